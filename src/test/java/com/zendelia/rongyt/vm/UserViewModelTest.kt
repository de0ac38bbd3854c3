package com.zendelia.rongyt.vm

import android.os.Looper
import app.attachment.LogHandler
import app.attachment.LogRelay
import app.attachment.UserManager
import app.config.AppConfig
import com.tencent.mmkv.MMKV
import com.zendelia.rongyt.bean.SmsCodeUseScene
import http.HeaderInterceptor
import network.HttpManager
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import token.TokenInterceptor

/**
 * SMS login through UserViewModel, the app's HttpManager (interceptors, Gson with DataTypeAdapter)
 * and the stand-in server; a session the server no longer knows is relayed as login expired.
 */
@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(AppConfig.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(AppConfig.BASE_URL_PROPERTY)
        }
    }

    private val expired = mutableListOf<Pair<Int, String>>()

    @Before
    fun setUp() {
        // What App.onCreate does for the network layer
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HttpManager.init(AppConfig.getBaseUrl())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(TokenInterceptor())
            .addInterceptor(HttpLoggingInterceptor())
        LogRelay.setLogHandler(object : LogHandler {
            override fun handle(code: Int, message: String) {
                expired += code to message
            }
        })
    }

    @Test
    fun smsLoginKeepsTheSessionUntilTheServerDropsIt() {
        val phone = "13800000001"
        val vm = UserViewModel()

        vm.sendSmsCode(phone, SmsCodeUseScene.H5_LOGIN)
        await { vm.withdrawalOkLiveData.value == true }
        val code = server.lastSmsCode(phone, SmsCodeUseScene.H5_LOGIN.value)

        vm.loadTenantList(phone, code)
        await { vm.tenantListLiveData.value != null }
        val tenant = vm.tenantListLiveData.value!!.single()
        assertEquals("T001", tenant.tenantId)

        vm.loginByCode(tenant.phone!!, tenant.code!!, tenant.tenantId)
        await { vm.userInfoLiveData.value != null }
        assertNotNull(UserManager.token)
        assertEquals(phone, UserManager.getUserInfo()?.userPhone)

        // The token header carries the session: the server answers with this user.
        vm.loadBusinessUserInfo()
        await { vm.businessUserInfoLiveData.value != null }
        assertEquals(phone, vm.businessUserInfoLiveData.value?.userPhone)
        assertTrue(expired.isEmpty())

        // Logged out on the server only: the next request comes back login-expired.
        vm.logout()
        await { vm.logoutLiveData.value != null }
        vm.loadBusinessUserInfo()
        await { expired.isNotEmpty() }
        assertEquals(401, expired.single().first)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer from the stand-in server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
