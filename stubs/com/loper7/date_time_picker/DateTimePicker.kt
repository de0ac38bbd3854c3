// Stand-in for loper7 DateTimePicker (io.github.loper7:date-time-picker), not served by Maven Central: a row of
// wheels, display types 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second, whose values make the picked time.
package com.loper7.date_time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val labels = arrayOf("年", "月", "日", "时", "分", "秒")
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val pickers = Array(6) { NumberPicker(context) }
    private val calendar = Calendar.getInstance()

    /** 0 means no limit. */
    private var minMillisecond = 0L
    private var maxMillisecond = 0L

    /** The picked time, to the second: what the wheels show, inside the limits. */
    val millisecond: Long
        get() {
            readWheels()
            refresh()
            return calendar.timeInMillis
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        calendar.set(Calendar.MILLISECOND, 0)
        pickers.forEach { picker ->
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            picker.setOnValueChangedListener { _, _, _ ->
                readWheels()
                refresh()
            }
        }
        showLabel(true)
        refresh()
    }

    /** A time of 0 or less sets no limit. */
    fun setMinMillisecond(time: Long) {
        minMillisecond = time.coerceAtLeast(0)
        refresh()
    }

    /** A time of 0 or less sets no limit. */
    fun setMaxMillisecond(time: Long) {
        maxMillisecond = time.coerceAtLeast(0)
        refresh()
    }

    /** Shows only the wheels of these types; none given keeps all. */
    fun setDisplayType(vararg types: Int) {
        if (types.isEmpty()) return
        pickers.forEachIndexed { type, picker -> picker.visibility = if (type in types) VISIBLE else GONE }
    }

    /** Shows each wheel's unit after its numbers. */
    fun showLabel(show: Boolean) {
        pickers.forEachIndexed { type, picker ->
            picker.setFormatter(if (show) android.widget.NumberPicker.Formatter { "$it${labels[type]}" } else null)
        }
    }

    fun getPicker(type: Int): NumberPicker? = pickers.getOrNull(type)

    private fun readWheels() {
        // The day is set last and kept inside the month, so 31 January moved to February gives its last day.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        for (type in 0..5) {
            if (type != 2) calendar.set(fields[type], pickers[type].value - if (type == 1) 1 else 0)
        }
        calendar.set(Calendar.DAY_OF_MONTH, pickers[2].value.coerceAtMost(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    /** Brings the time inside the limits and the wheels' ranges and values in line with it. */
    private fun refresh() {
        if (minMillisecond > 0 && calendar.timeInMillis < minMillisecond) calendar.timeInMillis = minMillisecond
        if (maxMillisecond > 0 && calendar.timeInMillis > maxMillisecond) calendar.timeInMillis = maxMillisecond
        calendar.set(Calendar.MILLISECOND, 0)
        val yearOf = { time: Long -> Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR) }
        val ranges = arrayOf(
            (if (minMillisecond > 0) yearOf(minMillisecond) else 1900)..(if (maxMillisecond > 0) yearOf(maxMillisecond) else 2100),
            1..12,
            1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
            0..23,
            0..59,
            0..59
        )
        pickers.forEachIndexed { type, picker ->
            picker.minValue = ranges[type].first
            picker.maxValue = ranges[type].last
            picker.value = calendar.get(fields[type]) + if (type == 1) 1 else 0
        }
    }
}
