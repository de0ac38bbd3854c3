/*
 * Sets up process-wide services once, when the application starts. onCreate first stores the
 * instance, then initializes storage, analytics and crash reporting. It then builds the HTTP
 * client and installs the handler that receives relayed log codes. Next it configures the list
 * footer and the update checker. Last comes SDK setup: preInit always runs, but initAll runs here
 * only when no agreement is still needed.
 */
package com.zendelia.rongyt

import app.tracking.AppTracker as AnalyticsService
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.entity.UpdateError
import com.zendelia.rongyt.ui.login.LoginActivity
import com.zendelia.rongyt.util.AppDataUtil
import app.store.ToastUtils2
import crash.BuglyManager
import app.config.AppConfig
import app.store.PackageInfoHelper
import app.common.orEmpty as orEmptyText
import http.HeaderInterceptor
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import network.HttpManager
import app.toolkit.SdkInitializer
import app.toolkit.FileDownloader
import app.attachment.LogHandler
import app.attachment.LogRelay
import app.attachment.UserManager
import token.TokenInterceptor
import update.Downloader

class App : Application() {

    companion object {
        /**
         * lateinit and assigned at the start of onCreate, so any read before Application.onCreate
         * runs throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: App

        /**
         * Failure listener for the update checker; a null error or null message goes through
         * orEmptyText, and the same text is both tracked and shown as a toast.
         */
        private fun onUpdateError(e: UpdateError?) {
            val msg = e?.message.orEmptyText()
            AnalyticsService.track(msg)
            ToastUtils2.show(msg)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // 储存框架初始化
        MMKV.initialize(this)
        AnalyticsService.initialize(this)
        BuglyManager.config(this)
        // The logging interceptor uses BODY only when the FLAG_DEBUGGABLE bit is set in the app's
        // flags, and NONE otherwise.
        HttpManager.init(AppConfig.getBaseUrl())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(TokenInterceptor())
            .addInterceptor(LoggingInterceptor().setLevel(
                if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) LoggingInterceptor.Level.BODY
                else LoggingInterceptor.Level.NONE
            ))
        // Every code dispatched through LogRelay (for example the web page's login-expired call)
        // ends up in AppUpdateLogger.handle.
        LogRelay.setLogHandler(AppUpdateLogger())
        // 列表加载更多的底部（到最后一页时显示没有更多）
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        initUpdate()
        SdkInitializer.preInit(this)
        // When an agreement is still needed, initAll is skipped in this method and only preInit
        // has run.
        val needAgreement = AppDataUtil.needAgreement()
        if (!needAgreement) {
            SdkInitializer.initAll(this)
        }
    }

    private fun initUpdate() {
        Downloader.builder()
            .wifiOnly(true)
            .autoMode(false)
            .forceInstall(true)
            .cancelOnTouchOutside(false)
            .param("versionCode", PackageInfoHelper.getVersionCode(this))
            .param("appKey", packageName)
            .onUpdateFailure { error -> onUpdateError(error) } // 设置版本更新出错的监听
            .multiVersion(false)
            .httpService(FileDownloader())
            .init(this)
    }

    /**
     * handle ignores the code: every call clears the user, shows the message, then opens the login
     * screen from the first listed activity. With an empty list, firstOrNull gives null, which is
     * not an AppCompatActivity, so no navigation happens.
     */
    private class AppUpdateLogger : LogHandler {
        override fun handle(code: Int, message: String) {
            UserManager.clear()
            ToastUtils2.show(message)
            val currentActivity: Activity? = ActivityUtils.getActivityList().firstOrNull()
            if (currentActivity !is LoginActivity && currentActivity is AppCompatActivity) {
                // 如果当前不在登录界面，则跳转到登录界面
                LoginActivity.start(currentActivity, true)
            }
        }
    }
}
