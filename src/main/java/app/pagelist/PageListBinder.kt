/*
 * Binds a paged list screen: setup wires the host's adapter, throttled clicks, empty view, refresh
 * layout and header and footer panels, then requests data. Refresh and load-more set page and pass
 * it to listHost.onPageChanged. The host's results return through applyData, which replaces the
 * list on page 1 and appends otherwise.
 */
package app.pagelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.tellafen.onItemChildClickThrottled
import app.tellafen.onItemClickThrottled
import com.app.base.R
import com.app.base.rv.ViewBindingItemContract
import com.app.base.ui.ListPageCallbacks
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 统一的分页集合 绑定器
 *
 */
class PageListBinder(
    private val context: Context,
    private val topPanel: FrameLayout,
    private val bottomPanel: FrameLayout,
    private val recyclerView: RecyclerView,
    private val refreshLayout: SmartRefreshLayout,
    private val rootLayout: View,
    private val listHost: ListPageCallbacks

) :
    OnLoadMoreListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener<Any>, BaseQuickAdapter.OnItemChildClickListener<Any> {

    /**
     * Every use is null-safe, so with no adapter, clicks and data updates do nothing.
     */
    private var listAdapter: BaseQuickAdapter<Any, *>? = null

    fun setup() {
        val concatAdapter = listHost.getConcatAdapter()
        @Suppress("UNCHECKED_CAST")
        listAdapter = listHost.getAdapter() as BaseQuickAdapter<Any, *>?

        //点击事件
        listAdapter?.onItemClickThrottled(block = this)

        // Only ViewBindingItemContract adapters get child clicks, with one throttled listener per
        // id in clickViewIds.
        val s = listAdapter as? ViewBindingItemContract<*, *>
        s?.clickViewIds?.forEach { viewId ->
            listAdapter?.onItemChildClickThrottled(viewId, block = this)
        }

        val emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty_view, null)
        emptyView.findViewById<TextView>(R.id.descText).text = listHost.getEmptyMessage()
        listAdapter?.stateView = emptyView

        // Kept off so the empty view stays hidden until applyData decides it from the item count.
        listAdapter?.isStateViewEnable = false

        // A host ConcatAdapter is attached instead when given; applyData still writes to
        // listAdapter.
        if (concatAdapter != null) {
            recyclerView.adapter = concatAdapter
        } else {
            recyclerView.adapter = listAdapter
        }
        recyclerView.layoutManager = listHost.getLayoutManager()

        listHost.getHeaderList()?.forEach {
            recyclerView.addItemDecoration(it)
        }
        refreshLayout.setOnRefreshLoadMoreListener(this)
        refreshLayout.setEnableLoadMore(listHost.isLoadMoreEnabled())
        refreshLayout.setEnableRefresh(listHost.isPagingEnabled())
        // Lets load-more fire even when a short page leaves the screen unfilled.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        refreshLayout.setEnableOverScrollDrag(true)

        // onLoadData always runs; the page-1 request follows only when isRefreshEnabled is true.
        listHost.onLoadData()
        if (listHost.isRefreshEnabled()) {
            refresh()
        }

        LayoutInflater.from(context).let { inflater ->
            val v = listHost.createHeaderView(
                inflater, topPanel
            ) ?: return@let
            val lp: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Unlike the footer below, the header keeps its own layout params; full width and
            // wrapped height is the fallback.
            val newLp: ViewGroup.LayoutParams = v.layoutParams ?: lp
            topPanel.visibility = View.VISIBLE
            topPanel.addView(v, newLp)
        }
        LayoutInflater.from(context).let { inflater ->
            val v = listHost.createFooterView(
                inflater, bottomPanel
            ) ?: return@let
            val newLp: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            bottomPanel.visibility = View.VISIBLE
            bottomPanel.addView(v, newLp)
        }

    }

    // 页码从 1 开始
    private var page = 1

    /**
     * Calls onRefresh directly, so page resets to 1 and the host is asked for it without starting
     * the refresh layout's own refresh.
     */
    fun refresh() {
        onRefresh(refreshLayout)
    }

    /**
     * The value of page, as last set by onRefresh or onLoadMore, decides replace or append, so
     * data should belong to that page.
     */
    fun applyData(
        data: List<Any?>?,
        total: Int?,
    ) {
        refreshLayout.finishRefresh()
        val list = data.let { if (it == null || it.isEmpty()) mutableListOf() else it }
        // Page 1 replaces the whole list. Later pages go through addAll(list) instead.
        if (page == 1) {
            listAdapter?.submitList(list.filterNotNull())
        } else {
            listAdapter?.addAll(list.filterNotNull())
        }

        val cur = listAdapter?.items?.size ?: 0
        // With total known, paging ends once the count reaches it: pages of 20 against a total of
        // 45 give 20, 40 and 45, ending at the third. Without total, paging ends on an empty page.
        if ((total != null && cur >= total) || (total == null && list.isEmpty())) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.finishLoadMore()
            // Clears a no-more-data state left from before, such as after a refresh.
            refreshLayout.setNoMoreData(false)
        }
        listAdapter?.isEmptyViewEnable =
            listHost.isEmptyViewEnabled() && cur == 0
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        listHost.onPageChanged(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        listHost.onPageChanged(page)
    }

    /**
     * Child-view clicks land here, since the library's child-click listener method is onItemClick.
     * They go to the host's onItemChildClick, and any exception is caught and dropped.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        try {
            listAdapter?.getItem(position)?.let {
                listHost.onItemChildClick(it, view, position)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Root item clicks arrive through onClick and go to the host's onItemClick.
     */
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        try {
            adapter.getItem(position)?.let {
                listHost.onItemClick(it, view, position)
            }
        } catch (e: Exception) {

        }
    }
}
