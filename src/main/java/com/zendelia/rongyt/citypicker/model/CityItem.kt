/*
 * The row kinds of the city list: one location and history row, one hot-cities row, and plain rows
 * that each wrap a BaseCity.
 */
package com.zendelia.rongyt.citypicker.model

sealed class CityItem {
    data class LocationItem(var locationCity: LocatedCity?, var historyCities: List<LocatedCity>?): CityItem()

    data class HotCities(val hotcities: List<HotCity>): CityItem()

    data class NormalCity(val citys: BaseCity): CityItem()
}
