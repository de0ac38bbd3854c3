/*
 * Sets up the analytics SDK (UMConfigure, MobclickAgent) and records privacy consent for the
 * location SDK. preInit only registers the app key and channel and turns on automatic page
 * collection; initAll runs the full analytics init and then sets LocationClient privacy agreement.
 * Both take the channel from the UMENG_CHANNEL manifest meta-data.
 */
package app.toolkit

import android.app.Application
import android.content.Context
import app.common.orDefault
import app.store.PackageInfoHelper
import app.tracking.AppTracker
import com.baidu.location.LocationClient
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object SdkInitializer {
    fun getChannel(context: Context):String{
        val channel = PackageInfoHelper.getMetaData(context, "UMENG_CHANNEL")
        // When orDefault finds no usable value, the channel falls back to "Umeng".
        return channel.orDefault("Umeng")
    }

    fun agreePrivacy() {
        try {
            // An exception is only tracked, so a failure here does not stop initAll.
            LocationClient.setAgreePrivacy(true)
        } catch (e: Exception) {
            AppTracker.track("初始化百度地图失败$e")
        }
    }

    fun initAll(application: Application) {
        initUmeng(application)
        agreePrivacy()
    }

    fun initUmeng(application: Application) {
        val channel = getChannel(application)
        AppTracker.track("=============初始化友盟,渠道=${channel}===============")
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            application,
            "YOUR_UMENG_APP_KEY",
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
    }

    fun preInit(application: Application) {
        preInitUmeng(application)
    }

    fun preInitUmeng(application: Application) {
        val channel = getChannel(application)
        AppTracker.track("=============预初始化友盟,渠道=${channel}===============")
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", channel)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
}
