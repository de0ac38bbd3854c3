/*
 * Sizes the view to the exact pixel bounds of its text's glyphs and draws the text with that box
 * at the top-left, leaving out padding and font spacing. onDraw reads textBounds, which onMeasure
 * fills in, so a measure pass must come first.
 */
package com.app.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NoPaddingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var textBounds: Rect? = null

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val left: Int = textBounds!!.left
        val top: Int = textBounds!!.top
        paint.color = currentTextColor
        // Bounds are relative to the baseline origin. For example, left 1 and top -20 draw at (-1,
        // 20), so the glyphs start at (0, 0).
        canvas.drawText(text, (-left).toFloat(), (-top).toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (textBounds == null) {
            textBounds = Rect()
        }
        val text = text.toString()
        paint.getTextBounds(text, 0, text.length, textBounds!!)
        val width = textBounds!!.width()
        val height = textBounds!!.height()
        // Replaces the size from super, ignoring the measure specs.
        setMeasuredDimension(width, height)
    }
}
