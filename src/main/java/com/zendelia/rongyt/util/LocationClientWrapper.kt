/*
 * Wraps a LocationClient so that a screen receives a province, city and district through
 * LocationListener. requestLocation registers the callback and ties its cleanup to the owner's
 * lifecycle. startLocating must then be called to begin, and the client is stopped as soon as a
 * result arrives.
 */
package com.zendelia.rongyt.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.store.ToastUtils2
import app.toolkit.AppLocation
import app.toolkit.LocationListener
import app.tracking.AppTracker
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient

class LocationClientWrapper(private val client: LocationClient) {

    fun requestLocation(owner: LifecycleOwner, locationListener: LocationListener) {

        val bdLocationListener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                try {
                    AppTracker.track("定位成功：${location?.getCity()}")
                    // Stopping on the first callback makes each start deliver a single result. A
                    // null location still reaches the listener as an AppLocation whose fields are
                    // all null.
                    client.stop()
                    val prov = location?.getProvince()
                    val city = location?.getCity()
                    val district = location?.getDistrict()
                    val locationResult = AppLocation(prov, city, district)
                    locationListener.onLocated(locationResult)
                }catch (e:Exception) {
                    AppTracker.track("定位异常：$e")
                    ToastUtils2.show("定位失败")
                }
            }
        }
        // Each call registers another listener on the same client, and each one is removed only on
        // its own owner's ON_DESTROY.
        client.registerLocationListener(bdLocationListener)

        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    AppTracker.track("界面关闭，停止定位")
                    client.stop()
                    client.unRegisterLocationListener(bdLocationListener)
                }
            }
        })
    }

    fun startLocating() {
        AppTracker.track("开始定位")
        client.start()
    }
}
