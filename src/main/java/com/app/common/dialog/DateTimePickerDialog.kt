/*
 * A bottom sheet that lets the user pick a date, a time or both, and passes the chosen moment in
 * epoch milliseconds to the callback set with setOnConfirm. create stores the display type, title
 * and bounds in the arguments bundle, and the lazy fields read them back on first use. displayType
 * selects which of wheels 0 to 5 the picker shows. initView applies the bounds and wheel formats,
 * and for type 3 it also sets up a separate time-slot wheel. onConfirmClick zeroes hour, minute
 * and second for hidden wheels, or swaps in the slot time for type 3, before dismissing.
 */
package com.app.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.common.orEmpty
import app.common.setThrottledClickListener
import app.store.ToastUtils2
import com.app.base.ui.BaseDialog
import com.app.common.databinding.DialogDateTimePickerBinding
import timeslot.TimeSlotValues
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 多功能日期时间选择器
 *
 * displayType 取值：
 * - 1: 年-月
 * - 2: 年-月-日
 * - 3: 年-月-日 + 时间段（按"时间段离散值"选择）
 * - 4: 年-月-日 时:分:秒
 * - 5: 年
 * - 6: 时:分:秒
 * - 7: 时:分
 *
 * 各滚轮编号：0 年、1 月、2 日、3 时、4 分、5 秒
 */
class DateTimePickerDialog : BaseDialog<DialogDateTimePickerBinding>() {


    /**
     * Slot times used on confirm for type 3. The range wheel's value is taken as an index into
     * this array, so wheel position 2 means 15:00.
     */
    private val timeSlots = arrayOf("10:00", "12:00", "15:00", "19:00")

    private val titleText by lazy { readTitleArg() }
    private val minTime by lazy { readMinArg() }
    private val maxTime by lazy { readMaxArg() }

    private val isRange by lazy { isRangeDisplay() }
    private val displayType by lazy { readDisplayTypeArg() }
    private val displayTypes by lazy { fieldsForDisplayType() }
    /**
     * Called with the picked milliseconds. When it is null, confirming still dismisses without
     * reporting anything.
     */
    private var onConfirm: ((Long) -> Unit)? = null

    /**
     * Only ever false in this class, so initView always takes the branch that adds per-wheel
     * suffix formatters.
     */
    private var labelShown = false


    override fun getGravity(): Int = Gravity.BOTTOM
    override fun DialogDateTimePickerBinding.initListener() {
        cancelText.setThrottledClickListener { onCancelClick() }
        confirmText.setThrottledClickListener { onConfirmClick(this) }
    }

    override fun DialogDateTimePickerBinding.initView() {
        // 设置标题
        titleView.text = titleText.orEmpty()

        // 设置最小/最大时间
        minTime?.let { dateTimePicker.setMinMillisecond(it) }
        maxTime?.let { dateTimePicker.setMaxMillisecond(it) }
        // 设置时段选择器
        dateTimeRangePicker.isVisible = isRange
        dateTimeRangePicker.wheelItemCount = 5
        // The wheels stop at their ends instead of cycling from the last slot back to the first.
        dateTimeRangePicker.wrapSelectorWheel = false

        if (isRange) {

            dateTimeRangePicker.apply {

                // 设置显示值
                displayedValues = TimeSlotValues.labels()

                // 设置范围
                maxValue = TimeSlotValues.labels().size - 1
                minValue = 0

                // 根据当前时间自动选择初始值
                value = TimeSlotValues.indexFor(System.currentTimeMillis())

                // 防止自动聚焦
                isFocusable = true
                isFocusableInTouchMode = true
                // Stops focus from reaching the wheel's child views, such as its inner text field.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }
        // 设置日期时间选择器
        dateTimePicker.setDisplayType(*displayTypes)

        // 显示标签
        dateTimePicker.showLabel(labelShown)

        // 配置各个picker
        if (!labelShown) {
            displayTypes.forEach { type ->
                val picker = dateTimePicker.getPicker(type)
                picker?.apply {
                    wheelItemCount = 5
                    wrapSelectorWheel = false
                }
                // 使用后缀
                val suffix = when (type) {
                    0 -> "年"
                    1 -> "月"
                    2 -> "日"
                    3 -> "时"
                    4 -> "分"
                    5 -> "秒"
                    else -> ""
                }
                if (suffix.isNotEmpty()) {
                    // Pads the value to two digits and appends the suffix, so a month value of 5
                    // shows as "05月".
                    picker?.setFormatter { value ->
                        String.format(Locale.getDefault(), "%02d$suffix", value)
                    }
                }
            }
        }


    }



    private fun onConfirmClick(binding: DialogDateTimePickerBinding) {
        val millisecond = binding.dateTimePicker.millisecond
        val selectCalendar = Calendar.getInstance()
        selectCalendar.clear()
        selectCalendar.timeInMillis = millisecond

        // 未显示的时/分/秒滚轮对应字段清零
        if (!displayTypes.contains(3)) {
            // With type 1 (wheels 0 and 1), the hour, minute and second of the picked time are all
            // set to 0 here and below. Milliseconds are left as they are.
            selectCalendar[Calendar.HOUR_OF_DAY] = 0
        }
        if (!displayTypes.contains(4)) {
            selectCalendar[Calendar.MINUTE] = 0
        }
        if (!displayTypes.contains(5)) {
            selectCalendar[Calendar.SECOND] = 0
        }
        val result = selectCalendar.timeInMillis
        // For type 3, the day of result is formatted as yyyy-MM-dd, joined with the slot text and
        // reparsed in the default time zone, so index 1 gives that day at 12:00.
        if (isRange) {
            val timeMillis: Long? = try {
                val selectedIndex = binding.dateTimeRangePicker.value
                val selectedTimeStr = timeSlots[selectedIndex]
                val calendar = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("${SimpleDateFormat("yyyy-MM-dd").format(result)} $selectedTimeStr")
                calendar?.time
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A parse failure, or an index past the four slots, ends in null through the catch. In
            // that case the dialog shows a toast and stays open.
            if (timeMillis != null && timeMillis >= 0) {
                onConfirm?.invoke(timeMillis)
            } else {
                ToastUtils2.show("时间选择错误")
                return
            }

        } else {
            onConfirm?.invoke(result)
        }
        dismissSafely()
    }

    private fun onCancelClick() {
        dismissSafely()
    }

    private fun readTitleArg() = arguments?.getString("title")
    /**
     * Bundle.getLong returns 0 for a missing key, so min and max are null when arguments is
     * null or lacks the key.
     */
    private fun readMinArg() = arguments?.takeIf { it.containsKey("min") }?.getLong("min")
    private fun readMaxArg() = arguments?.takeIf { it.containsKey("max") }?.getLong("max")
    /**
     * getInt returns 0 for a missing key, so the default of 1 applies only when arguments is null.
     * A value of 0 leads to an empty field list.
     */
    private fun readDisplayTypeArg() = arguments?.getInt("displayType") ?: 1

    private fun isRangeDisplay() = displayType == 3
    /**
     * Maps displayType to wheel numbers. Type 3 shares type 2's date wheels, and unknown types
     * give an empty array.
     */
    private fun fieldsForDisplayType(): IntArray {
        return when (displayType) {
            // 年-月
            1 -> intArrayOf(0, 1)

            // 年-月-日
            2 -> intArrayOf(0, 1, 2)

            // 日期 + 时间段滚轮（实际时间点由 dialog 内部 timeSlots 决定）
            3 -> intArrayOf(0, 1, 2)

            // 年-月-日 时:分:秒
            4 -> intArrayOf(0, 1, 2, 3, 4, 5)

            // 年
            5 -> intArrayOf(0)

            // 时:分:秒
            6 -> intArrayOf(3, 4, 5)

            // 时:分
            7 -> intArrayOf(3, 4)

            else -> intArrayOf()
        }
    }

    /**
     * Returns this so the call can be chained after create.
     */
    fun setOnConfirm(block: ((Long) -> Unit)?): DateTimePickerDialog {
        this.onConfirm = block
        return this
    }

    companion object {
        /**
         * 创建日期时间选择器
         * @param displayType 显示类型
         * @param title 标题
         * @param min 最小时间（毫秒）
         * @param max 最大时间（毫秒）
         */
        fun create(
            displayType: Int,
            title: String = "",
            min: Long? = null,
            max: Long? = null
        ): DateTimePickerDialog = DateTimePickerDialog().apply {
            // min and max are written only when non-null, which is what lets readMinArg and
            // readMaxArg return null.
            arguments = Bundle().apply {
                putInt("displayType", displayType)
                putString("title", title)
                min?.let { putLong("min", it) }
                max?.let { putLong("max", it) }
            }
        }
    }
}
