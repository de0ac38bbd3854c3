/*
 * Contract between a paged list screen and its list binder: queries for layout manager, adapters,
 * header, footer, paging and empty state, plus click and page-change callbacks. onPageChanged,
 * getLayoutManager, getAdapter and both click callbacks must be implemented; the other members
 * have interface defaults. Defaults repeats those default values as plain functions, so a class
 * that overrides the members, such as BaseListFragment, can still return them explicitly.
 */
package com.app.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 分页列表回调接口
 */
interface ListPageCallbacks {
    /** 页面初始化回调 */
    fun onPageInit() = Unit

    /** 加载数据回调 */
    fun onLoadData() = Unit

    /** 页面切换回调 */
    fun onPageChanged(page: Int)

    /** 获取首页页码 */
    fun getFirstPageIndex(): Int = 0

    /** 是否开启下拉刷新 */
    fun isRefreshEnabled(): Boolean = true

    /** 是否开启分页加载 */
    fun isPagingEnabled(): Boolean = true

    /** 是否开启加载更多 */
    fun isLoadMoreEnabled(): Boolean = true

    /** 获取 Blank 布局显示消息 */
    fun getEmptyMessage(): String = "\u6682\u65E0\u6570\u636E"

    /** 获取 RecyclerView 的 LayoutManager */
    fun getLayoutManager(): LinearLayoutManager?

    /** 获取自定义 Footer 视图 */
    fun createFooterView(inflater: LayoutInflater, parent: ViewGroup): View? = null

    /** 获取自定义 Header 视图 */
    fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup): View? = null

    /** 子类自定义 Header 数据列表 */
    fun getHeaderList(): List<RecyclerView.ItemDecoration>? = null

    /** 提供 ConcatAdapter */
    fun getConcatAdapter(): ConcatAdapter? = null

    /** 提供主内容 Adapter */
    fun getAdapter(): BaseQuickAdapter<*, *>?

    /** Item 点击回调 */
    fun onItemClick(item: Any, view: View, position: Int)

    /** Item 子控件点击回调 */
    fun onItemChildClick(item: Any, view: View, position: Int)

    /** 是否显示空布局 */
    fun isEmptyViewEnabled(): Boolean = true

    /** 默认实现 */
    object Defaults {
        /**
         * Each function here takes the callbacks object but never reads it; every result equals
         * the matching interface default.
         */
        fun onPageInit(callbacks: ListPageCallbacks) = Unit

        fun onLoadData(callbacks: ListPageCallbacks) = Unit

        /**
         * Pages count from 0 unless getFirstPageIndex is overridden.
         */
        fun getFirstPageIndex(callbacks: ListPageCallbacks): Int = 0

        fun isRefreshEnabled(callbacks: ListPageCallbacks): Boolean = true

        fun isPagingEnabled(callbacks: ListPageCallbacks): Boolean = true

        fun isLoadMoreEnabled(callbacks: ListPageCallbacks): Boolean = true

        /**
         * Same string as the interface default, so both paths give the same empty message.
         */
        fun getEmptyMessage(callbacks: ListPageCallbacks): String = "\u6682\u65E0\u6570\u636E"

        /**
         * A null result means no custom header view is supplied.
         */
        fun createHeaderView(callbacks: ListPageCallbacks, inflater: LayoutInflater, parent: ViewGroup): View? = null

        fun getHeaderList(callbacks: ListPageCallbacks): List<RecyclerView.ItemDecoration>? = null

        fun createFooterView(callbacks: ListPageCallbacks, inflater: LayoutInflater, parent: ViewGroup): View? = null

        /**
         * null: no ConcatAdapter of the page's own is supplied.
         */
        fun getConcatAdapter(callbacks: ListPageCallbacks): ConcatAdapter? = null

        fun isEmptyViewEnabled(callbacks: ListPageCallbacks): Boolean = true
    }
}
