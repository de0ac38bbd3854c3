/*
 * Builds a location client set up for a single high-accuracy fix with address lookup and wraps it
 * in LocationClientWrapper. Any exception during construction is shown as a toast, tracked, and
 * turned into a null result.
 */
package app.toolkit

import android.content.Context
import app.store.ToastUtils2
import app.tracking.AppTracker
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.zendelia.rongyt.util.LocationClientWrapper

object LocationFactory {
    fun createLocationClient(context: Context): LocationClientWrapper? {
        return try {
            val client = LocationClient(context).apply {
                LocationClientOption().apply {
                    locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                    setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC)
                    setIsNeedAddress(true)
                    isOnceLocation = true
                    setNeedNewVersionRgc(true)
                }.also { option ->
                    locOption = option
                    AppTracker.track("开始创建定位服务")
                }
            }
            LocationClientWrapper(client)
        } catch (e: Exception) {
            ToastUtils2.show("定位失败:${e.message}")
            AppTracker.track("创建定位服务异常：$e")
            null
        }
    }
}
