package com.zendelia.rongyt.vm

import app.attachment.UserManager
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.ui.login.ImproveUserInfoActivity
import com.zendelia.rongyt.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * SMS login through UserViewModel, the app's HttpManager (interceptors, Gson with DataTypeAdapter)
 * and the stand-in server; a session the server no longer knows is relayed as login expired,
 * and App's handler logs out and opens the login screen.
 */
class UserViewModelTest : AppTestBase() {

    @Test
    fun smsLoginKeepsTheSessionUntilTheServerDropsIt() {
        val phone = "13800000001"
        val vm = UserViewModel()

        vm.sendSmsCode(phone, SmsCodeUseScene.H5_LOGIN)
        await { vm.smsCodeSentLiveData.value == true }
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

        // Logged out on the server only: the next screen's request comes back login-expired.
        vm.logout()
        await { vm.logoutLiveData.value != null }
        launch(ImproveUserInfoActivity::class.java)
        await { nextStarted()?.component?.className == LoginActivity::class.java.name }
        assertNull(UserManager.token)
        assertEquals("登录已过期，请重新登录", lastToast())
    }
}
