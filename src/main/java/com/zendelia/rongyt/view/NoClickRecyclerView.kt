/*
 * A RecyclerView that scrolls on a drag but does not take a plain tap as its own: onTouchEvent
 * declines the DOWN event, and it also declines an UP that ends a gesture with no MOVE.
 */
package com.zendelia.rongyt.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 忽略单纯点击的 RecyclerView。
 * 发生滑动时按正常滚动处理；未发生滑动的抬起事件不交给父类处理。
 */
class NoClickRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    // 记录触摸事件是否发生滑动
    private var hasMoved = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // 每次新的触摸开始时，允许父布局拦截触摸事件
        if (e.action == MotionEvent.ACTION_DOWN) {
            // Runs before RecyclerView's own intercept logic for each new gesture.
            parent.requestDisallowInterceptTouchEvent(false) // 允许父布局拦截
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                hasMoved = false // 重置滑动标志位
                // The parent class never receives DOWN here, so its own handling in this method
                // starts at the first MOVE.
                return false // 不消费 DOWN 事件
            }

            MotionEvent.ACTION_MOVE -> {
                hasMoved = true // 记录已发生滑动
                return super.onTouchEvent(e) // 处理为正常的滚动事件
            }

            MotionEvent.ACTION_UP -> {
                // A single MOVE is enough, so even a small drift before lifting passes the UP to
                // the parent class.
                return if(hasMoved){
                    super.onTouchEvent(e) // 滑动后，通过父类进行滚动处理
                }else{
                    false // 未滑动时不消费 UP 事件
                }
            }

            else -> return super.onTouchEvent(e) // 其他事件，交由父类处理
        }
    }
}
