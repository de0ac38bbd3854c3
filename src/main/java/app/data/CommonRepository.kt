/*
 * Builds request maps for shared endpoints (event reporting, SMS codes, version check) and passes
 * each to a lazily created ApiService obtained from HttpManager. Every method is a suspend call
 * that returns the service's BaseBean wrapper unchanged, and the service instance is the only
 * state held.
 */
package app.data

import app.attachment.UserManager
import com.app.common.bean.BaseBean
import com.zendelia.rongyt.bean.AppVersionBean
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.net.ApiService
import network.HttpManager

class CommonRepository {

    /**
     * Created on first access and then reused by every call on this repository instance.
     */
    val apiService: ApiService by lazy { createApiService() }

    companion object {
        private fun createApiService(): ApiService {
            return HttpManager.create(ApiService::class.java)
        }
    }

    /**
     * 上报埋点
     */
    suspend fun reportBurialPoint(buriedPoint: Int): BaseBean<Any> {
        // The channel id is read from UserManager at call time, and the String cast throws if that
        // value is not a String, null included.
        return apiService.burialPoint(
            mapOf(
                "buriedPoint" to buriedPoint,
                "channelId" to UserManager.getChannelId() as String
            )
        )
    }

    /**
     * 获取验证码(多场景)
     */
    suspend fun sendSmsCode(phone: String, serviceType: SmsCodeUseScene): BaseBean<Any> {
        return apiService.sendSmsCode(
            mapOf(
                "phone" to phone,
                "serviceType" to serviceType.value,
            )
        )
    }

    /**
     * 检查App版本
     */
    suspend fun checkAppVersion(versionCode: Long): BaseBean<AppVersionBean> {
        // agentType is always sent as 1 next to the caller's versionCode.
        return apiService.version(
            mapOf(
                "agentType" to 1,
                "versionCode" to versionCode
            )
        )
    }
}
