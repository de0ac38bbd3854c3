/*
 * Base fragment for a paged list screen. Most ListPageCallbacks queries are answered by passing
 * itself to ListPageCallbacks.Defaults, while onPageChanged and getAdapter are left to subclasses.
 * On initView it runs onPageInit, then builds a PageListBinder from the binding's top and bottom
 * panels, RecyclerView, refresh layout and root layout, passing itself as the callbacks, and calls
 * setup on it. The binder is cached until the next initView.
 */
package com.app.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.databinding.BaseListBinding
import com.app.base.vm.BaseViewModel
import app.pagelist.PageListBinder

/**
 * 分页列表 Fragment 基类
 */
abstract class BaseListFragment<VM : BaseViewModel, D : Any> : CommonBaseFragment<VM, BaseListBinding>(),
    ListPageCallbacks {

    /**
     * Cached binder tied to the views of one binding, so it is cleared each time initView runs for
     * a new binding.
     */
    private var pageListBinder: PageListBinder? = null

    fun getViews(): PageListBinder {
        // Built from the current binding and the attached context on first use, then reused until
        // initView clears it.
        return pageListBinder ?: createViews(this).also { pageListBinder = it }
    }

    override fun onPageInit() = ListPageCallbacks.Defaults.onPageInit(this)

    override fun BaseListBinding.initView() {
        // Clearing the old binder makes getViews rebuild it from this binding's views, not from
        // views of an earlier binding.
        pageListBinder = null
        onPageInit()
        // onPageInit has already run by the time the binder is created and set up.
        getViews().setup()
    }

    override fun isLoadMoreEnabled() = ListPageCallbacks.Defaults.isLoadMoreEnabled(this)

    override fun getFirstPageIndex() = ListPageCallbacks.Defaults.getFirstPageIndex(this)

    override fun onItemClick(item: Any, view: View, position: Int) = Unit

    open override fun getLayoutManager(): LinearLayoutManager {
        // Needs an attached fragment, because requireContext throws otherwise; a
        // LinearLayoutManager built this way lays items out vertically.
        return LinearLayoutManager(requireContext())
    }

    open override fun onLoadData() = ListPageCallbacks.Defaults.onLoadData(this)

    open override fun onItemChildClick(item: Any, view: View, position: Int) = Unit

    open override fun isRefreshEnabled() = ListPageCallbacks.Defaults.isRefreshEnabled(this)

    open override fun getEmptyMessage(): String {
        return ListPageCallbacks.Defaults.getEmptyMessage(this)
    }

    open override fun isPagingEnabled() = ListPageCallbacks.Defaults.isPagingEnabled(this)

    open override fun getConcatAdapter(): ConcatAdapter? {
        return ListPageCallbacks.Defaults.getConcatAdapter(this)
    }

    open override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup): View? {
        return ListPageCallbacks.Defaults.createHeaderView(this, inflater, parent)
    }

    open override fun getHeaderList(): List<RecyclerView.ItemDecoration>? {
        return ListPageCallbacks.Defaults.getHeaderList(this)
    }

    open override fun createFooterView(inflater: LayoutInflater, parent: ViewGroup): View? {
        return ListPageCallbacks.Defaults.createFooterView(this, inflater, parent)
    }

    open override fun isEmptyViewEnabled() = ListPageCallbacks.Defaults.isEmptyViewEnabled(this)

    companion object {
        private fun createViews(fragment: BaseListFragment<*, *>): PageListBinder {
            val context = fragment.requireContext()
            val headerViewGroup = fragment.requireBinding().topPanel
            val footerViewGroup = fragment.requireBinding().bottomPanel
            val recyclerView = fragment.requireBinding().recyclerView
            val refreshLayout = fragment.requireBinding().refreshLayout
            val emptyViewGroup = fragment.requireBinding().rootLayout
            // The fragment itself goes last, as the callbacks object the binder is given.
            return PageListBinder(
                context,
                headerViewGroup,
                footerViewGroup,
                recyclerView,
                refreshLayout,
                emptyViewGroup,
                fragment
            )
        }
    }
}
