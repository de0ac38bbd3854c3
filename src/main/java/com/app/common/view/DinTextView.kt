/*
 * Shows text in the font from the asset fonts/din.otf. If creating or applying the typeface
 * throws, the exception is swallowed and the inherited typeface stays.
 */
package com.app.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DinTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        loadTypeface()
    }

    /**
     * Called from init, so each new instance reads the asset again.
     */
    private fun loadTypeface() {
        try {
            val typeface: Typeface? = Typeface.createFromAsset(context.assets, "fonts/din.otf")
            setTypeface(typeface)
        } catch (e: Exception) {
            // 加载字体失败
        }
    }
}
