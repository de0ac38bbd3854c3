/*
 * Base activity for a paged list screen on the shared BaseListBinding layout. Its initView runs
 * setupRefreshLayout and then sets up a PageListBinder, which is given the panels, recycler view
 * and refresh layout and calls back into this activity through ListPageCallbacks. Subclasses push
 * results in with setPageData and reload with refreshPage, and both go through that same binder.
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

abstract class BaseListActivity<VM : BaseViewModel, D> : CommonBaseActivity<VM, BaseListBinding>(), ListPageCallbacks {

    /**
     * The binder is built lazily, on first use in initView, because it needs binding's views to
     * exist. It is then kept for the life of the activity.
     */
    private val pageHelperLazy = lazy { createPageHelper(this) }
    private val pageHelper: PageListBinder
        get() = pageHelperLazy.value

    companion object {
        /**
         * Passes the activity both as the context and as the ListPageCallbacks implementation.
         */
        private fun createPageHelper(activity: BaseListActivity<*, *>): PageListBinder {
            return PageListBinder(activity,
                activity.binding.topPanel,
                activity.binding.bottomPanel,
                activity.binding.recyclerView,
                activity.binding.refreshLayout,
                activity.binding.rootLayout,
                activity
            )
        }
    }

    override fun isLoadMoreEnabled(): Boolean = super.isLoadMoreEnabled()
    override fun getFirstPageIndex(): Int = super.getFirstPageIndex()

    /**
     * Clicks are ignored unless a subclass overrides this or onItemChildClick.
     */
    override fun onItemClick(item: Any, view: View, position: Int) = Unit

    /**
     * Returns a new vertical LinearLayoutManager on each call.
     */
    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Runs the inherited onPageInit; a subclass overriding this replaces that call unless it calls
     * super.
     */
    open fun setupRefreshLayout() {
        super.onPageInit()
    }

    override fun onLoadData() = super.onLoadData()

    override fun BaseListBinding.initView() {
        // The first access here builds the binder, after setupRefreshLayout has run.
        setupRefreshLayout()
        pageHelper.setup()
    }

    override fun onItemChildClick(item: Any, view: View, position: Int) = Unit

    override fun isRefreshEnabled(): Boolean = super.isRefreshEnabled()
    /**
     * Delegates to the binder; calling it before initView would build the binder at that moment.
     */
    fun refreshPage() {
        pageHelper.refresh()
    }

    /**
     * Hands one page of results and the optional total to the binder; either may be null.
     */
    fun setPageData(data: List<D>?, total: Int?) {
        pageHelper.applyData(data, total)
    }

    override fun getEmptyMessage(): String = super.getEmptyMessage()
    override fun isPagingEnabled(): Boolean = super.isPagingEnabled()
    override fun getConcatAdapter(): ConcatAdapter? = super.getConcatAdapter()
    override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup): View? = super.createHeaderView(inflater, parent)
    override fun getHeaderList(): List<RecyclerView.ItemDecoration>? = super.getHeaderList()
    override fun createFooterView(inflater: LayoutInflater, parent: ViewGroup): View? = super.createFooterView(inflater, parent)
    override fun isEmptyViewEnabled(): Boolean = super.isEmptyViewEnabled()

}
