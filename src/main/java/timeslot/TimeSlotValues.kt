package timeslot

import java.util.Calendar

/**
 * 预约时段：10:00、12:00、15:00、19:00
 */
object TimeSlotValues {

    private val hours = intArrayOf(10, 12, 15, 19)

    /** 时段滚轮显示的文字，顺序与时段一致 */
    fun labels(): Array<String> = hours.map { "%02d:00".format(it) }.toTypedArray()

    /** [millis] 之后的第一个时段的下标，已过最后一个时段时为最后一个 */
    fun indexFor(millis: Long): Int {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        val minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        val index = hours.indexOfFirst { it * 60 > minutes }
        return if (index == -1) hours.size - 1 else index
    }
}
