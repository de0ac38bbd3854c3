/*
 * Dialog counterpart of the paged list base, on the shared BaseListBinding layout. initView runs
 * setupRefreshLayout and then sets up a PageListBinder built from the dialog's context, its
 * binding's views and this dialog as ListPageCallbacks. The list callbacks not overridden here
 * keep their inherited defaults.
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

abstract class BaseListDialog<VM : BaseViewModel, D> : CommonBaseDialog<VM, BaseListBinding>(), ListPageCallbacks {

    /**
     * The binder is created on first access in initView. After that, the same instance is reused
     * for the life of this dialog object.
     */
    private val pageHelperLazy = lazy { createPageHelper(this) }
    private val pageHelper: PageListBinder
        get() = pageHelperLazy.value

    companion object {
        private fun createPageHelper(dialog: BaseListDialog<*, *>): PageListBinder {
            // requireContext and requireBinding throw if the dialog is not attached or has no
            // binding; the first access happens in initView, after inflation.
            return PageListBinder(dialog.requireContext(),
                dialog.requireBinding().topPanel,
                dialog.requireBinding().bottomPanel,
                dialog.requireBinding().recyclerView,
                dialog.requireBinding().refreshLayout,
                dialog.requireBinding().rootLayout,
                dialog
            )
        }
    }

    override fun isLoadMoreEnabled(): Boolean = super.isLoadMoreEnabled()
    override fun getFirstPageIndex(): Int = super.getFirstPageIndex()
    /**
     * Item clicks are ignored unless a subclass overrides this.
     */
    override fun onItemClick(item: Any, view: View, position: Int) = Unit

    /**
     * Builds a new vertical layout manager on each call, using the attached context.
     */
    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * Runs the inherited onPageInit; overriding without calling super drops that call.
     */
    open fun setupRefreshLayout() {
        super.onPageInit()
    }

    override fun onLoadData() = super.onLoadData()

    override fun BaseListBinding.initView() {
        setupRefreshLayout()
        // The first access here builds the binder, after setupRefreshLayout has run.
        pageHelper.setup()
    }

    /**
     * Child-view clicks are ignored unless a subclass overrides this.
     */
    override fun onItemChildClick(item: Any, view: View, position: Int) = Unit

    override fun isRefreshEnabled(): Boolean = super.isRefreshEnabled()
    override fun getEmptyMessage(): String = super.getEmptyMessage()
    override fun isPagingEnabled(): Boolean = super.isPagingEnabled()
    override fun getConcatAdapter(): ConcatAdapter? = super.getConcatAdapter()
    override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup): View? = super.createHeaderView(inflater, parent)
    override fun getHeaderList(): List<RecyclerView.ItemDecoration>? = super.getHeaderList()
    override fun createFooterView(inflater: LayoutInflater, parent: ViewGroup): View? = super.createFooterView(inflater, parent)
    override fun isEmptyViewEnabled(): Boolean = super.isEmptyViewEnabled()

}
