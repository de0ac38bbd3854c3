/*
 * A vertical touch index that draws "顶部" followed by A–Z, each in an equal-height slot.
 * onSizeChanged computes the slot height, onDraw centres each label in its slot, and onTouchEvent
 * maps the finger's y position to a slot. When the touched slot changes, it highlights that slot,
 * shows the label in the optional overlay TextView and reports it to the listener; release or
 * cancel clears both. Nothing is selected until setOnIndexSelectedListener has been called.
 */
package com.zendelia.rongyt.citypicker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.zendelia.rongyt.R
import kotlin.math.abs
import app.common.DimensionUtils

class SideIndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr){
    /**
     * 索引表的字母
     */
    private val letters = INDEX_LETTERS.toCollection(ArrayList())

    /**
     * 选中的位置
     */
    private var selectedIndex = -1

    /**
     * 宽高度
     */
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * 每个BarItem的高度
     */
    private var itemHeight = 0F
    /**
     * 顶部padding
     */
    private var topOffset = 0F

    private var normalTextColor: Int = Color.parseColor("#FF496580")
    private var selectedTextColor: Int = Color.BLACK
    private var textSize: Int = SizeUtils.dp2px(10f)
    private var navigationBarHeight = 0

    /**
     * 画笔
     */
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The label is needed here because inside apply a bare textSize would refer to the Paint's
        // own property.
        textSize = this@SideIndexBar.textSize.toFloat()
        color = normalTextColor
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * 选中画笔
     */
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = this@SideIndexBar.textSize.toFloat()
        color = selectedTextColor
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    interface OnIndexSelectedListener {
        fun onIndexSelected(str: String, pos: Int)
    }

    /**
     * 索引选中监听器
     */
    private var listener: OnIndexSelectedListener? = null
    private var overlayView: TextView? = null

    init {
        initAttributes(context, attrs)
    }

    /**
     * 设置自定义属性
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // The paints were built by their initializers before this init block ran, so their size
        // and colour are overwritten below with the styled values.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomIndexBar)
        textSize = ta.getDimensionPixelSize(R.styleable.CustomIndexBar_cpIndexBarTextSize, DimensionUtils.dp(10))
        normalTextColor = ta.getColor(R.styleable.CustomIndexBar_cpIndexBarNormalTextColor, Color.parseColor("#FF496580"))
        // The default for the selected colour is the same value as the normal default.
        selectedTextColor = ta.getColor(R.styleable.CustomIndexBar_cpIndexBarSelectedTextColor, Color.parseColor("#FF496580"))
        ta.recycle()
        normalPaint.textSize = textSize.toFloat()
        normalPaint.color = normalTextColor
        selectedPaint.textSize = textSize.toFloat()
        selectedPaint.color = selectedTextColor
    }

    /**
     * Returns this so the setters can be chained.
     */
    fun setOnIndexSelectedListener(listener: OnIndexSelectedListener): SideIndexBar {
        this@SideIndexBar.listener = listener
        return this@SideIndexBar
    }

    fun setOverlayView(overlay: TextView): SideIndexBar {
        overlayView = overlay
        return this@SideIndexBar
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val len = letters.size
        (0 until len).forEach {
            val letter = letters[it]

            // x centres the label horizontally. The y baseline centres the text box within its
            // slot. Worked: itemHeight 40, font top -28 and bottom 8 give (40+36)/2-8 = 30, so the
            // text spans 2 to 38 inside 0 to 40, then it is shifted down by the slot index times
            // itemHeight.
            canvas.drawText(letter,
                    (viewWidth - normalPaint.measureText(letter)) / 2,
                    (itemHeight + (normalPaint.fontMetrics.bottom - normalPaint.fontMetrics.top)) / 2 - normalPaint.fontMetrics.bottom + (it * itemHeight) + topOffset,
                    if(it == selectedIndex) selectedPaint else normalPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        // A height change of exactly navigationBarHeight is taken as is. Any other change keeps
        // the larger of the new and old heights. On first layout oldh is 0, so h=1080 gives
        // max(1080, 0) = 1080.
        if (abs(h - oldh) == navigationBarHeight) viewHeight = h else viewHeight = Math.max(height, oldh)
        // Worked: 1080 / 27 gives slots 40px high.
        itemHeight = viewHeight.toFloat() / letters.size
        topOffset = (viewHeight - itemHeight * letters.size) /2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Called on every touch event, not only on release.
        performClick()

        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selectedIndex = -1

            overlayView?.visibility = GONE

            invalidate()
            return true
        }

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Worked: y=95 with itemHeight 40 gives 2, which is "B". A finger dragged far above
            // gives a negative value that is clamped to 0, and one below the bar is clamped to 26
            // ("Z").
            var index = (event.y / itemHeight).toInt()
            val len = letters.size

            if (index < 0) {
                index = 0
            } else if (index >= len) {
                index = len - 1
            }

            // The listener fires only when the slot changes, so dragging within one letter reports
            // it once.
            if (listener != null && index in 0..<len && index != selectedIndex) {
                selectedIndex = index

                overlayView?.apply {
                    visibility = View.VISIBLE
                    setText(letters[index])
                }

                listener?.onIndexSelected(letters[index], index)

                invalidate()
            }
            // DOWN and MOVE are always consumed so the view keeps receiving the rest of the
            // gesture.
            return true
        }

        return true
    }

    override fun performClick() = super.performClick()

    /**
     * Read only in onSizeChanged, so it affects the next size change only.
     */
    fun setNavigationBarHeight(height: Int) {
        this@SideIndexBar.navigationBarHeight = height
    }

    companion object {
        /**
         * a-z的字母
         */
        val INDEX_LETTERS = arrayOf("顶部", // 0
                "A", // 1
                "B", // 2
                "C", // 3
                "D", // 4
                "E", // 5
                "F", // 6
                "G", // 7
                "H", // 8
                "I", // 9
                "J", // 10
                "K", // 11
                "L", // 12
                "M", // 13
                "N", // 14
                "O", // 15
                "P", // 16
                "Q", // 17
                "R", // 18
                "S", // 19
                "T", // 20
                "U", // 21
                "V", // 22
                "W", // 23
                "X", // 24
                "Y", // 25
                "Z") // 26
    }
}
