/*
 * A centered text view that moves its compound drawables inward after each normal draw, so the
 * drawables and text appear as one centered group instead of sitting against the padding edges.
 * The text bounds and the drawables' intrinsic sizes give the spare space on each axis. Half of
 * that space, less the drawable padding, becomes the offset. Any exception during this step is
 * swallowed.
 */
package com.app.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("AppCompatCustomView")
class CenterDrawableTextView	@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:
Int = 0)
	: AppCompatTextView(context, attrs, defStyleAttr) {
	/**
	 * A single Rect is created on first draw and reused by getTextBounds on every later draw.
	 */
	private val rectLazy = lazy<Rect> {
		Rect()
	}
	private val rect: Rect by rectLazy

	init {
		gravity = Gravity.CENTER
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		try {
			paint.getTextBounds(text.toString(), 0, text.toString().length, rect)
			val textWidth = rect.width()
			val textHeight = rect.height()

			// compoundDrawables is ordered left, top, right, bottom, and any slot may be null.
			val leftDrawable = compoundDrawables[0]
			val topDrawable = compoundDrawables[1]
			val rightDrawable = compoundDrawables[2]
			val bottomDrawable = compoundDrawables[3]
			val drawableWidth = (leftDrawable?.intrinsicWidth ?: 0) + (rightDrawable?.intrinsicWidth ?: 0)
			val drawableHeight = (topDrawable?.intrinsicHeight ?: 0) + (bottomDrawable?.intrinsicHeight ?: 0)
			// Example: width 200, left drawable 24 wide, no padding, text 100 wide and drawable
			// padding 8 give (200-24-100)/2-8 = 30, so the left drawable starts 30 px inward.
			val deltaX: Int = (width - drawableWidth - paddingLeft - paddingRight - textWidth) / 2 - compoundDrawablePadding
			val deltaY: Int = (height - drawableHeight - paddingTop - paddingBottom - textHeight) / 2 - compoundDrawablePadding

			//Center drawable
			leftDrawable?.setBounds(deltaX, 0, deltaX + leftDrawable.intrinsicWidth, leftDrawable.intrinsicHeight)
			// The right drawable is shifted by the negative offset, which moves it left toward the
			// text; bottom mirrors this vertically.
			rightDrawable?.setBounds(-deltaX, 0, -deltaX + rightDrawable.intrinsicWidth, rightDrawable.intrinsicHeight)
			topDrawable?.setBounds(0, deltaY, topDrawable.intrinsicWidth, deltaY + topDrawable.intrinsicHeight)
			bottomDrawable?.setBounds(0, -deltaY, bottomDrawable.intrinsicWidth, -deltaY + bottomDrawable.intrinsicHeight)
		} catch (e: Exception) {
		}
	}
}
