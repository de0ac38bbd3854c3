/*
 * A ViewPager whose pages cannot be swiped. It never intercepts touches, so its children receive
 * them. Events that reach the pager itself are consumed without paging.
 */
package com.app.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSlideViewPager @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ViewPager(context, attr) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true without calling super means the pager's own drag handling never runs.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //不拦截事件
        return false
    }
}
