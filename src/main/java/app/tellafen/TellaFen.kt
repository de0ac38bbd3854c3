package app.tellafen

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Item子视图防抖点击
 */
@JvmName("Base1")
fun BaseQuickAdapter.onItemChildClickThrottled(
    position: Int,
    intervalMillis: Long = 500,
    block: BaseQuickAdapter.b_2
) = h(position, object : ThrottledClickListener(intervalMillis) {
    // Each call builds a new listener, so every child view id throttles on its own, 500 ms by
    // default.
    override fun onThrottledClick(adapter: BaseQuickAdapter, view: View, position: Int) =
        block.b(adapter, view, position)
})

/**
 * 防抖点击事件包裹
 */
@JvmName("Base")
fun BaseQuickAdapter.onItemClickThrottled(
    intervalMillis: Long = 500,
    block: BaseQuickAdapter.c_2
) = F(object : ThrottledClickListener(intervalMillis) {
    // Root clicks get their own listener, separate from child-view listeners.
    override fun onThrottledClick(adapter: BaseQuickAdapter, view: View, position: Int) =
        block.a(adapter, view, position)
})
