package app.store

import app.common.orEmpty
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 日期扩展
 */
object DateUtils {

  // 格式化：yyyy-MM-dd HH:mm:ss
  private const val FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
  // 格式化：yyyy-MM-dd
  private const val FORMAT_DATE = "yyyy-MM-dd"
  // 格式化：yyyy/MM/dd
  private const val FORMAT_DATE_SLASH = "yyyy/MM/dd"
  // 格式化：yyyy-MM
  private const val FORMAT_YEAR_MONTH = "yyyy-MM"
  // 格式化：yyyy
  private const val FORMAT_YEAR = "yyyy"
  // 格式化：HH:mm:ss
  private const val FORMAT_TIME_SECONDS = "HH:mm:ss"
  // 格式化：HH:mm
  private const val FORMAT_TIME = "HH:mm"

  /**
   * 格式化：yyyy-MM
   */
  fun getYearMonthFormat(): String {
    return FORMAT_YEAR_MONTH
  }

  /**
   * 格式化：yyyy-MM-dd HH:mm:ss
   */
  fun getDateTimeFormat(): String {
    return FORMAT_DATE_TIME
  }

  /**
   * 毫秒数转日期字符串
   */
  fun formatMillis(millis: Long, format: String?): String {
    var dayString: String? = null
    try {
      // An invalid or null pattern throws here and leaves dayString null.
      dayString = SimpleDateFormat(format).format(millis)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Zero millis always gives an empty string, even when formatting succeeded. A failed format
    // gives null, which orEmpty turns into "".
    return if (millis == 0L) "" else dayString.orEmpty()
  }

  /**
   * 日期字符串转毫秒数
   */
  fun parseToMillis(time: String, format: String): Long? {
    // Pattern errors are not caught here. Only a ParseException is caught, and it yields null.
    val dateFormat: DateFormat = SimpleDateFormat(format)
    var date: Date? = null
    try {
      date = dateFormat.parse(time)
    } catch (e: ParseException) {
    }
    return date?.time
  }
}
