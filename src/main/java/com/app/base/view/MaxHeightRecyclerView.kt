/*
 * Limits a RecyclerView's height. The XML attribute maxInnerHeight gives an absolute cap and takes
 * priority. Otherwise, on first measure, the cap is maxRatioHeight times the screen height,
 * defaulting to 0.3. The cap replaces the incoming height spec with AT_MOST, so content shorter
 * than the cap still wraps.
 */
package com.app.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.app.base.R

/**
 * 可控制最大高度的RecyclerView
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    // 可控制的最大高度，生效时优先级高于maxRatioHeight
    private var maxInnerHeight: Int
    // 按手机屏幕高度的可控制比例，生效时优先级低
    private var maxRatioHeight: Float

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).apply {
            maxInnerHeight = getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxInnerHeight, 0)
            maxRatioHeight = getFloat(R.styleable.MaxHeightRecyclerView_maxRatioHeight, 0.3f)
        }.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // 计算最大高度
        if (maxInnerHeight <= 0) {
            val screenHeight = resources.displayMetrics.heightPixels
            maxInnerHeight = (screenHeight * maxRatioHeight).toInt()
        }
        // 重置测量尺寸
        var heightSpec = heightSpec
        // If the ratio is 0 the cap stays 0 and the parent's spec is kept; otherwise the parent's
        // mode is discarded, even EXACTLY.
        if (maxInnerHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxInnerHeight, MeasureSpec.AT_MOST)
        }
        setMeasuredDimension(widthSpec, heightSpec) // 重置尺寸
        super.onMeasure(widthSpec, heightSpec)
    }
}
