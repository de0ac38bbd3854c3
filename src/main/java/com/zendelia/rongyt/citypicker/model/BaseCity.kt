/*
 * Holds a city's name, province, pinyin and code. It derives from the pinyin the section key that
 * groups rows under the floating title bar.
 */
package com.zendelia.rongyt.citypicker.model

import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern

open class BaseCity(
    /**
     * 区县名称
     */
    var name: String = "",
    /**
     * 上级省份
     */
    var province: String = "",
    /**
     * 拼音
     */
    var pinyin: String = "",
    /**
     * 编码
     */
    var code: String = ""
) {
    /**
     * 获取悬浮菜单栏title需要的区域
     *
     * @return 字母
     */
    val section: String
        get() {
            // Worked cases: pinyin "beijing" gives "B", "定位/历史" gives the whole string, and an
            // empty pinyin or one starting with a digit gives "#".
            var ret = "#"
            if (!TextUtils.isEmpty(pinyin)) {
                val first = pinyin.substring(0, 1)
                val pattern = Pattern.compile("[a-zA-Z]")
                if (pattern.matcher(first).matches()) {
                    ret = first.uppercase(Locale.ROOT)
                } else if (TextUtils.equals(first, "定") || TextUtils.equals(first, "国")) { //'定位/历史'和'国内热门城市'直接使用完整的pinyin作为分区
                    ret = pinyin
                }
            }
            return ret
        }
}
