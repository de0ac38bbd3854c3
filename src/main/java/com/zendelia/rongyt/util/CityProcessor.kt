/*
 * Builds two lookup maps from division JSON and uses them to group a comma-separated city list by
 * province. init must run before groupCitiesByProvince, because both maps are lateinit and reading
 * them earlier throws.
 */
package com.zendelia.rongyt.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.bean.Province

object CityProcessor {
    private lateinit var cityToProvince: Map<String, String>
    private lateinit var provinceToCities: Map<String, List<String>> // 每个省的完整城市列表

    // 初始化数据
    fun init(divisionJson: String) {
        val gson = Gson()
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val divisions = gson.fromJson<Map<String, Any>>(divisionJson, type)

        // The entry under "86" maps province codes to names, and each code is then used as a key
        // to find that province's cities.
        val provinceMap = divisions["86"] as Map<String, String>
        val cityToProvince = mutableMapOf<String, String>()
        val provinceToCities = mutableMapOf<String, List<String>>()

        for ((provinceCode, provinceName) in provinceMap) {
            val cities = (divisions[provinceCode] as? Map<String, *>)?.values?.filterIsInstance<String>()?.toList() ?: emptyList()
            provinceToCities[provinceName] = cities
            // When a city name appears under two provinces, the province processed last wins.
            cities.forEach { city -> cityToProvince[city] = provinceName }
        }

        this.cityToProvince = cityToProvince
        this.provinceToCities = provinceToCities
    }

    /**
     * 逗号分隔的城市字符串，按省级分组
     */
    fun groupCitiesByProvince(input: String): List<Province> {
        val inputCities = input.split(",").map { it.trim() }

        val groupMap = inputCities.groupBy { city ->
            cityToProvince[city] ?: "未知"
        }.filterKeys { it != "未知" } // 排除"未知"省份

        return groupMap.map { (province, cities) ->
            val allCitiesInProvince = provinceToCities[province] ?: emptyList()
            val cityString = cities.joinToString(",")
            // Province cities [x, y] with the input "x, y, z" give true. A province with no known
            // cities is always true, because all() on an empty list is true.
            val isSelectAll = allCitiesInProvince.all { inputCities.contains(it) }
            Province(province, cityString, isSelectAll)
        }
    }
}
