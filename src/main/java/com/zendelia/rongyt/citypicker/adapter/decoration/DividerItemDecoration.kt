/*
 * Draws a 1dp light-grey divider under each RecyclerView row except the rows at adapter positions
 * 0 and 1. getItemOffsets reserves a gap below each row, and onDraw paints a rectangle into that
 * gap, inset 16dp from each padded side. Both methods use the same position test, so the reserved
 * gaps and the painted lines match.
 */
package com.zendelia.rongyt.citypicker.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFEBEEF5")
    }

    /**
     * The 1dp height is converted to pixels with the screen density, for example 3f at density 3.
     * It is kept as a float for drawing and truncated to an int for the offset.
     */
    private val dividerHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view that has no adapter position gets RecyclerView.NO_POSITION (-1), which falls to
        // the else branch and still gets the gap.
        parent.getChildAdapterPosition(view).let {
            if(it == 0 || it == 1) {
                outRect.bottom = 0
            } else {
                outRect.bottom = dividerHeight.toInt()
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startX = parent.paddingLeft + SizeUtils.dp2px(16f)
        val stopX = parent.width - parent.paddingRight - SizeUtils.dp2px(16f)

        // The last visible child gets no divider
        (0 until parent.childCount - 1).forEach {
            val view = parent.getChildAt(it)

            val index = parent.getChildAdapterPosition(view)
            val startY = view.bottom.toFloat()

            if(index == 0 || index == 1) {
                return@forEach
            }
            // The rectangle runs from the child's bottom to bottom plus dividerHeight, which is
            // exactly the gap reserved in getItemOffsets.
            c.drawRect(startX.toFloat(), startY, stopX.toFloat(), view.bottom + dividerHeight, dividerPaint)
        }
    }
}
