package com.zendelia.rongyt.vm

import android.os.Looper
import com.tencent.mmkv.MMKV
import com.zendelia.rongyt.bean.SmsCodeUseScene
import network.HttpManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import token.TokenInterceptor
import java.io.File

/**
 * The report upload slots: each tab counts its own uploaded images, and removing files gives
 * back as many slots as they held, on that tab only.
 */
@RunWith(RobolectricTestRunner::class)
class ReportUploadCountTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun removingOnOneTabLeavesTheOtherTabsCount() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        HttpManager.init(server.baseUrl()).addInterceptor(TokenInterceptor())
        login("13800000003")
        val vm = ReportAnalyticsViewModel()

        vm.currentTab = 1
        vm.uploadFiles(listOf(image("a.jpg"), image("b.jpg")))
        await { vm.creditList.value!!.size == 2 }
        assertEquals(48, vm.remainingSlots)

        vm.currentTab = 2
        vm.uploadFiles(listOf(image("c.png")))
        await { vm.taxList.value!!.size == 1 }
        assertEquals(49, vm.remainingSlots)
        vm.updateList(false, single = vm.taxList.value!!.single())
        assertEquals(50, vm.remainingSlots)

        vm.currentTab = 1
        assertEquals(48, vm.remainingSlots)
        vm.reloadList()
        assertEquals(50, vm.remainingSlots)
    }

    private fun login(phone: String) {
        val user = UserViewModel()
        user.sendSmsCode(phone, SmsCodeUseScene.H5_LOGIN)
        await { user.smsCodeSentLiveData.value == true }
        user.loginByCode(phone, server.lastSmsCode(phone, SmsCodeUseScene.H5_LOGIN.value), "T002")
        await { user.userInfoLiveData.value != null }
    }

    private fun image(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer from the stand-in server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
