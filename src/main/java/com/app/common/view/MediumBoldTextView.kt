/*
 * Thickens text by drawing the glyphs with both fill and stroke. The stroke width comes from the
 * tv_strokeWidth attribute and defaults to 0.
 */
package com.app.common.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.common.R

class MediumBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        val strokeWidth = typeArray.getFloat(R.styleable.MediumBoldTextView_tv_strokeWidth, 0f)
        typeArray.recycle()
        paint.strokeWidth = strokeWidth
        // The stroke is laid over each glyph outline, so a larger width gives heavier text.
        paint.style = Paint.Style.FILL_AND_STROKE
    }
}
