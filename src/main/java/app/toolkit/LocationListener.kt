package app.toolkit

/**
 * 单次定位结果回调
 */
interface LocationListener {
    fun onLocated(appLocation: AppLocation)
}

/** 定位到的省、市、区 */
data class AppLocation(
    val province: String?,
    val city: String?,
    val district: String?,
)
