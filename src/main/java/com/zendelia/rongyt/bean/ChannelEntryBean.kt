/*
 * Serializable channel entry application record with derived display values. provinces parses the
 * JSON text kept in city into a Province list on every read, independent of provincesList. The
 * three status getters each map auditStatus codes 0, 1 and 2 to a label, a text color and a
 * background color, so they stay consistent only if all three are changed together.
 */
package com.zendelia.rongyt.bean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.R
import java.io.Serializable

data class ChannelEntryBean(
    val auditPersonId: Any,
    val auditRemark: String,
    val auditStatus: Int,
    val channelId: String,
    val channelName: String,
    val city: String,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val id: String,
    val introduce: String,
    val phone: String,
    val productId: String,
    val productName: String,
    val tenantId: String,
    val updateBy: String,
    val updateTime: String,
    val wechatOrPhone: String,
    val productLogoUrl: String,//产品logo
    var provincesList: List<Province>? = null
) : Serializable {
    // city 字段保存的是省份列表的 JSON
    val provinces: List<Province>
        get() {
            // The TypeToken keeps the generic List<Province> type so Gson builds Province
            // elements; a null result becomes an empty list, while malformed JSON makes Gson
            // throw.
            val type = object : TypeToken<List<Province>>() {}.type
            val list = Gson().fromJson<List<Province>>(city, type)
            return list ?: emptyList()
        }

    val stateStr: String
        get() {
            // Any code other than 0, 1 or 2 keeps this default, so it reads the same as code 0.
            var str = "审核中"
            when (auditStatus) {
                0 -> {
                    str = "审核中"
                }

                1 -> {
                    str = "入驻中"
                }

                2 -> {
                    str = "审核拒绝"
                }
            }
            return str
        }

    val tvStateColor: Int
        get() {
            // Code 1 and any unknown code share the common module's blue, while 0 and 2 use this
            // module's colors.
            val res = when (auditStatus) {
                0 -> {
                    R.color.color_f7ba1e
                }

                1 -> {
                    com.app.common.R.color.color_5687ff
                }

                2 -> {
                    R.color.color_f44d4d
                }

                else -> {
                    com.app.common.R.color.color_5687ff
                }
            }
            return res
        }

    val stateBgColor: Int
        get() {
            // Unknown codes fall back to the same background as code 1.
            return when (auditStatus) {
                0 -> {
                    R.color.color_fffce8
                }

                1 -> {
                    R.color.color_f5f8ff
                }

                2 -> {
                    R.color.color_fde2e2
                }

                else -> {
                    R.color.color_f5f8ff
                }
            }

        }
}
