/*
 * Extension helpers that turn loosely formatted strings, numbers and nulls into display text or
 * numeric values. Most wrap their work in try/catch and fall back to the input, an empty string or
 * a caller-given default, so bad input gives a fallback value instead of an exception. Masking,
 * emoji detection, thousands grouping and ISO date comparison follow the same pattern.
 */
package app.common

import java.math.BigDecimal
import java.text.DecimalFormat
import java.time.LocalDate
import java.util.regex.Pattern

/** 对象转字符串，为 null 或空白时返回默认值 **/
fun Any?.stringOrDefault(default: String = ""): String {
    // Kotlin's Any?.toString() gives the text "null" for a null receiver, so the next check maps
    // it to the default, together with blank text.
    val str = toString()
    return if (str.isBlank() || "null" == str) default else str
}

/** 为 null 或空白时返回空字符串 **/
fun String?.orEmpty(): String {
    return orDefault("")
}
/**
 * Whitespace-only input also counts as missing, so "  " gives defaultValue; orEmpty delegates here
 * with an empty default.
 */
fun String?.orDefault(defaultValue: String): String {
    return if (this == null || isBlank()) defaultValue else this
}

/**
 * 把10000变成10000，10000.0变成10000,10000.00变成10000,10000.10变成10000.1,10000.010变成10000.01
 * @return BigDecimal的string类型
 */
fun String.trimDecimal(): String = try {
    // A value whose float form equals zero, such as "0.000", gives "0". Otherwise trailing zeros
    // are stripped and plain notation avoids exponents, so "1.20E+3" gives "1200". Unparsable text
    // is returned unchanged.
    if (BigDecimal(this).toFloat() == 0f) "0" else BigDecimal(this).stripTrailingZeros().toPlainString()
} catch (e: Exception) {
    this
}

/**
 * Same rule as trimDecimal for an existing BigDecimal, but an exception yields an empty string
 * instead of the input.
 */
fun BigDecimal.formatPlain() = try {
    if (this.toFloat() == 0f) "0" else this.stripTrailingZeros().toPlainString()
} catch (e: Exception) {
    ""
}

/**
 * 字符串转float 要判断是否是null
 * 转float，如果为""或为无效等输入，则返回值就为0
 */
fun String?.toSafeFloat(): Float {
    // Null, empty, blank or non-numeric text all end in the catch and give 0f.
    return try {
        orEmpty().toFloat()
    } catch (e: Exception) {
        0f
    }
}

/**
 * 转long，如果为""或为无效等输入，则返回值就为0
 */
fun String?.toSafeLong(default: Long = 0): Long = try {
    // Parsing through BigDecimal accepts decimals and truncates toward zero, so "12.9" gives 12
    // and "-3.7" gives -3. Blank or non-numeric text throws and gives default.
    if (isNullOrEmpty()) default else BigDecimal(this).toLong()
} catch (e: Exception) {
    default
}

/**
 * 转int，如果为""或为无效等输入，则返回值就为0
 */
fun String?.toSafeInt(default: Int = 0): Int = try {
    // Same rules as toSafeLong, truncated to Int, so "7.99" gives 7.
    if (isNullOrEmpty()) default else BigDecimal(this).toInt()
} catch (e: Exception) {
    default
}

/**
 * 移除字符串中的“市”字
 */
fun String.removeCitySuffix(): String = try {
    // Removes every occurrence of the character, not only a trailing one, so "市中心市" becomes "中心".
    this.replace("市", "")
} catch (e: Exception) {
    this
}


/**
 * 判断是否是零值，要避免空指针
 */
fun String?.isZeroValue(): Boolean = isNullOrEmpty() || this.toBigDecimalOrNull()?.signum() == 0

/**
 * 身份证号
 */
fun String?.maskIdCard(): String = try {
    // Only an 18-character value that fits the pattern is masked, keeping the first two and last
    // two characters, so "123456789012345678" becomes "12**************78". Any other length is
    // returned as is, with null turned into an empty string.
    if (this == null || this.length != 18) this.orEmpty() else this.replace(
        Regex("(\\d{2})\\d{14}(\\d[0-9Xx])"),
        "$1**************$2"
    )
} catch (e: Exception) {
    this.orEmpty()
}

/**
 * 手机号
 */
fun String?.maskPhone(): String = try {
    // Applies only to 11-character input and keeps the first three and last four digits, so
    // "12345678901" becomes "123****8901". Other lengths pass through unchanged.
    if (this == null || this.length != 11) this.orEmpty() else this.replace(
        Regex("(\\d{3})\\d{4}(\\d{4})"),
        "$1****$2"
    )
} catch (e: Exception) {
    this.orEmpty()
}

fun String.containsEmoji(): Boolean {
    val emoji = "(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|" +
            "[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|" +
            "[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|" +
            "[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|" +
            "[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|" +
            "[\u0023\u002A\u0030-\u0039]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|" +
            "[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|" +
            "[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|" +
            "[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|" +
            "[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|\uD83C\uDCCF\uFE0F?|" +
            "[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)"
    val p = Pattern.compile(emoji)
    // find() returns true when any part of the string matches, not only when the whole string
    // does.
    return p.matcher(this).find()
}

/**千分位格式化**/
fun String.formatThousands(): String {
    return try {
        // Only the integer part is grouped and the fraction is appended as written, so
        // "1234567.50" gives "1,234,567.50" and "-1234" gives "-1,234". Non-numeric text falls
        // through to the catch and is returned unchanged.
        if (this.contains(".")) {
            //拆分小数点
            val split = this.split(".").toTypedArray()
            //获取整数部分
            val left = split[0]
            //获取小数部分
            val right = split[1]
            //千分位格式化后
            val formatLeft = DecimalFormat("#,###").format(BigDecimal(left))
            formatLeft + "." + right
        } else {
            DecimalFormat("#,###").format(BigDecimal(this))
        }
    } catch (e: Exception) {
        this
    }
}

/**
 * 获取小数点后的值
 */
fun String?.getDecimalPart(): String {
    return try {
        // The part after the last dot, so "a.b.pdf" gives "pdf"; with no dot, "12" gives "".
        this.orEmpty().substringAfterLast(".", "")
    } catch (e: Exception) {
        ""
    }
}

/**
 * 将中间用****代替
 */
fun String.maskCenter(): String {
    // Keeps four characters at each end and stars the rest, so "1234567890" gives "1234**7890".
    // Strings shorter than 8 are not masked, and a length of exactly 8 gives no stars.
    return if (this.length < 8) {
        this
    } else {
        val start = this.substring(0, 4)
        val end = this.substring(this.length - 4)
        start + "*".repeat(this.length - 8) + end
    }
}

/**
 * 判断日期是否在今天之后
 */
fun String.isFutureDate() = try {
    // The string must be ISO yyyy-MM-dd. Today's date and unparsable text both give false, and
    // "today" comes from the device's default time zone.
    val currentDate = LocalDate.now()
    LocalDate.parse(this).isAfter(currentDate)
} catch (e: Exception) {
    false
}
