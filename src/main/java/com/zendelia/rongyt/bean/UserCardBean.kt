/*
 * Holds a user's card profile as read-only fields and turns a last-activity time string into an
 * activity label. The label method reads only its argument and the clock, not the card's own
 * fields, and returns an empty string whenever it cannot place the time.
 */
package com.zendelia.rongyt.bean

import java.text.SimpleDateFormat
import java.util.Locale

data class UserCardBean(
    val approvalId: Any,
    val approvalStatus: Int,
    val avatar: String,
    val cardId: Any,
    val city: String,
    val company: String,
    val effectiveStatus: Int,
    val expertiseProducts: String,
    val flairList: List<Any>,
    val flairListStr: String,
    val identityType: Int,
    val loanServerList: List<Int>,
    val mainProducts: String,
    val mobile: String,
    val name: String,
    val position: String,
    val realNameStatus: Int,
    val viewCount: String,
    val wechat: String
) {
    fun getCardActiveStatusText(dateString: String?): String {
        if (dateString.isNullOrEmpty()) return ""
        val currentTime = System.currentTimeMillis()
        val triggerTime: Long
        try {
            // The pattern needs a time part after the date. Dashes are rewritten to slashes, so
            // dashed and slashed dates both parse.
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            // 将传入的日期字符串转换为Date对象
            val mDate = sdf.parse(dateString.replace("-", "/"))
            if (mDate == null) {
                return ""
            }
            triggerTime = mDate.time
        } catch (e: Exception) {
            return ""
        }
        // 计算时间差（毫秒）
        val hoursSince = (currentTime - triggerTime) / (60 * 60 * 1000)
        val daysSince = (currentTime - triggerTime) / (24 * 60 * 60 * 1000)

        // Branches are tried in order. A future time gives negative values and takes the first
        // label, and anything older than seven days yields an empty string.
        val label = when {
            hoursSince <= 12 -> "刚刚活跃"
            hoursSince <= 24 -> "今天活跃"
            daysSince <= 3 -> "最近活跃"
            daysSince <= 7 -> "本周活跃"
            else -> ""
        }
        return label
    }
}
