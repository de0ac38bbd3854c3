package com.zendelia.rongyt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.attachment.UserManager
import app.config.AppConfig
import com.app.common.bean.UserInfoBean
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.vm.UserViewModel
import com.blankj.utilcode.util.Utils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The jobs' tests: App from the manifest (Robolectric is the phone) against a stand-in server of their own. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        lateinit var server: StandInServer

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

    /** utilcode (toasts, activity list) follows this test's App, as its own provider makes it do at a process start;
     *  Compose draws on this test's Choreographer (Robolectric makes a new one per test). */
    @Before
    fun followTheApp() {
        Utils.init(RuntimeEnvironment.getApplication())
        com.zendelia.rongyt.ui.report.Taps.freshFrames()
    }

    /** A process ends with its screens: the next test's app starts with no subscriber of this one on the event bus. */
    @After
    fun endTheProcess() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds (answers come back on OkHttp's and the coroutines' threads). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The activity the app started last, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun texts(activity: Activity): String = Screens.describe(activity)

    /** The text of the last toast: the app's toasts (utilcode ToastUtils) show it in their own view. */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** SMS login through the app's own view model: the session is stored as the login screen stores it. */
    fun loginAs(phone: String): UserInfoBean {
        val vm = UserViewModel()
        vm.sendSmsCode(phone, SmsCodeUseScene.H5_LOGIN)
        await { server.lastSmsCode(phone, SmsCodeUseScene.H5_LOGIN.value) != null }
        val code = server.lastSmsCode(phone, SmsCodeUseScene.H5_LOGIN.value)
        vm.loadTenantList(phone, code)
        await { vm.tenantListLiveData.value != null }
        val tenant = vm.tenantListLiveData.value!!.firstOrNull()
        vm.loginByCode(phone, code, tenant?.tenantId ?: "")
        await { vm.userInfoLiveData.value != null }
        return UserManager.getUserInfo()!!
    }
}
