/*
 * A ConstraintLayout that measures itself as a square. The side is the smaller of its default
 * width and height, or the width alone when the height comes out as 0.
 */
package com.app.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.min

/**
 * @Description 正方形ConstraintLayout
 */
open class SquareConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
        // 再按照正方型的逻辑重新测量
        val childWidthSize = measuredWidth
        val childHeightSize = measuredHeight
        var finalSize = childWidthSize
        if (childHeightSize > 0) {   //childHeightSize有值的情况下，取较小的一方为准。
            finalSize = min(finalSize, childHeightSize)
        }
        // For example, width 300 and height 200 give 200, while width 300 and height 0 give 300.
        // The same exact spec is passed for both dimensions.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(finalSize, MeasureSpec.EXACTLY)
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec)
    }
}
