/*
 * A click filter that forwards a root or child item click to onThrottledClick only if
 * intervalMillis has passed since the last forwarded one. Both callbacks share lastClickTime.
 */
package app.tellafen

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 简单防抖
 */
abstract class ThrottledClickListener<T : Any>(
    private val intervalMillis: Long
) : BaseQuickAdapter.OnItemClickListener<T>, BaseQuickAdapter.OnItemChildClickListener<T>{

    private var lastClickTime: Long = 0

    // Item子视图点击
    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime
        // Dropped clicks leave lastClickTime unchanged: with 500 ms, clicks at 1000, 1300 and 1600
        // forward the first and third. A negative delta, from a clock set back, also forwards.
        if (delta >= intervalMillis || delta < 0) {
            lastClickTime = now
            onThrottledClick(adapter, view, position)
        }
    }

    // Item根视图点击
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime
        if (delta >= intervalMillis || delta < 0) {
            lastClickTime = now
            onThrottledClick(adapter, view, position)
        }
    }


    /**
     * 点击事件
     */
    abstract fun onThrottledClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)
}
