/*
 * Formats millisecond durations as HH:mm:ss and computes the time left in a 12-hour window that
 * starts at a creation timestamp.
 */
package app.toolkit

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeFormatter {
    fun formatDuration(millis: Long): String {
        // Hours do not wrap at 24, so 90,061,000 ms gives "25:01:01".
        var hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun hoursToMillis(hours: Int): Long {
        return TimeUnit.HOURS.toMillis(hours.toLong())
    }

    // 剩余时间 = 创建时间 + 12 小时 - 当前时间
    fun getRemainingTime(createTimeStr: String?): String {
        try {
            // A null string counts as created now, which leaves about 12 hours; an unparsable
            // string throws and falls through to "00:00:00". The parse uses the default time zone.
            val createTime: Long = if (createTimeStr != null) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                format.parse(createTimeStr).time
            } else {
                System.currentTimeMillis()
            }
            val targetMillis = createTime + hoursToMillis(12)
            val remainingMillis = targetMillis - System.currentTimeMillis()
            // A window that has ended, or ends exactly now, gives "00:00:00".
            if (remainingMillis > 0) {
                return formatDuration(remainingMillis)
            }
        } catch (_: Exception) {
        }
        return "00:00:00"
    }

}
