/*
 * Holds one province entry parsed from JSON, with its cities stored as one comma-separated string
 * that getCityList splits.
 */
package com.zendelia.rongyt.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Province(
    @SerializedName("province")
    val provinceName: String,          // 省份名称
    @SerializedName("citys")
    val cities: String,            // 城市列表
    @SerializedName("isAll")
    val isAll: Boolean
) : Serializable {
    fun getCityList(): List<String>{

        // Blank cities yields a list holding one empty string.
        return cities.split(",").map{
            it.trim()
        }
    }
}
