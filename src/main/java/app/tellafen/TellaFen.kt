/*
 * Extension functions that register ThrottledClickListener wrappers on a BaseQuickAdapter. Each
 * call creates its own listener and interval, so clicks forward to block at most once per
 * intervalMillis, 500 by default.
 */
package app.tellafen

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Item子视图防抖点击
 */
@JvmName("Base1")
fun <T : Any> BaseQuickAdapter<T, *>.onItemChildClickThrottled(
    position: Int,
    intervalMillis: Long = 500,
    block: BaseQuickAdapter.OnItemChildClickListener<T>
) = addOnItemChildClickListener(position, object : ThrottledClickListener<T>(intervalMillis) {
    // The position argument is passed on as the child view id; PageListBinder passes each id from
    // clickViewIds.
    override fun onThrottledClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) =
        block.onItemClick(adapter, view, position)
})

/**
 * 防抖点击事件包裹
 */
@JvmName("Base")
fun <T : Any> BaseQuickAdapter<T, *>.onItemClickThrottled(
    intervalMillis: Long = 500,
    block: BaseQuickAdapter.OnItemClickListener<T>
) = setOnItemClickListener(object : ThrottledClickListener<T>(intervalMillis) {
    override fun onThrottledClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) =
        block.onClick(adapter, view, position)
})
