/*
 * RecyclerView that passes short taps it receives on to an ancestor as a click. An ancestor can be
 * the item view of an enclosing RecyclerView or just the direct parent, chosen by the
 * parentIsRecyclerView attribute. A touch counts as a tap when the finger moves less than 3dp
 * between down and up. The tap is then consumed; every other event falls through to normal
 * RecyclerView handling.
 */
package com.app.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import com.app.common.R
import app.common.dp
import kotlin.math.abs

class NoInterceptParentClickRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f
    private var parentIsRecyclerView = true

    init {
        // The touch listener runs before the view's own onTouchEvent, and returning true there
        // skips it.
        setOnTouchListener(this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NoInterceptParentClickRecyclerView)
        parentIsRecyclerView = typeArray.getBoolean(R.styleable.NoInterceptParentClickRecyclerView_parentIsRecyclerView, true)
        typeArray.recycle()
    }

    /**
     * 通过递归，向上查找作为RecyclerView直接子View的祖先View
     */
    private fun findClickableParent(v: ViewParent?): View? {
        // Example: inner list → FrameLayout → item layout L → outer RecyclerView. The walk returns
        // L; it yields null once a parent without its own parent is reached.
        if (v?.parent != null) {
            if (v.parent is RecyclerView && v is View) {
                return v
            }
            return findClickableParent(v.parent)
        } else {
            return null
        }
    }

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return false
        }
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates stay stable even if the view moves during the gesture.
            downX = event.rawX
            downY = event.rawY
        } else if (event?.action == MotionEvent.ACTION_UP) {
            val disX: Float = abs(downX - event.rawX)
            val disY: Float = abs(downY - event.rawY)
            if (disX < 3.dp && disY < 3.dp) {
                val parentView: View? = if (parentIsRecyclerView) {
                    //获取外层RecyclerView中的条目View
                    findClickableParent(parent)
                } else {
                    parent as? View
                }
                if (parentView != null) {
                    parentView.performClick()
                    // Consuming the up event keeps the RecyclerView from also handling it.
                    return true
                }
            }
        }
        return false
    }
}
