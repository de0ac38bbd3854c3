package com.zendelia.rongyt.ui.mine

import com.zendelia.rongyt.Screens
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.attachment.UserManager
import com.app.common.dialog.CommonAlertDialog
import com.zendelia.rongyt.R
import com.zendelia.rongyt.dialog.CommonBottomInputDialog
import com.zendelia.rongyt.dialog.DestroyAccountDialog
import com.zendelia.rongyt.dialog.GoodPreferenceBottomDialog
import com.zendelia.rongyt.dialog.RealAuthenticationBottomInputDialog
import com.zendelia.rongyt.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** 设置: profile edit, preferences (擅长偏好), real-name verification, logout and account deletion, each from the "我的" tab. */
class SettingActivityTest : MineTestBase() {

    private fun openSetting(phone: String): Pair<com.zendelia.rongyt.MainActivity, SettingActivity> {
        val main = openMine(phone)
        tap(main, "设置")
        return main to follow(SettingActivity::class.java)
    }

    private fun edit(setting: SettingActivity, row: Int, value: String) {
        setting.findViewById<android.view.View>(row).performClick()
        val input = dialog(setting, CommonBottomInputDialog::class.java)
        input.root().findViewById<EditText>(R.id.contentEdit).setText(value)
        click(input.root(), "确定")
    }

    @Test
    fun editsNameAndCompanyAndMineShowsTheNewName() {
        val (main, setting) = openSetting("13800000001")
        await { texts(setting).contains("张三") }
        assertTrue(texts(setting).lines().map { it.trim() }.containsAll(listOf("姓名", "公司名称", "实名认证", "擅长偏好")))

        edit(setting, R.id.nameView, "王五")
        await { texts(setting).contains("王五") }
        edit(setting, R.id.companyNameView, "北京新星咨询有限公司")
        await { texts(setting).contains("北京新星咨询有限公司") }

        // event 40000 reloads the "我的" header
        await { main.findViewById<TextView>(R.id.userNameText).text.toString() == "王五" }
        assertEquals("北京新星咨询有限公司", UserManager.getUserInfo()!!.name)
    }

    private fun openPreferences(setting: SettingActivity): android.view.View {
        click(setting.window.decorView, "擅长偏好")
        return dialog(setting, GoodPreferenceBottomDialog::class.java).root()
    }

    /** The texts of [sheet] a person sees once the panels have slid (200 ms). */
    private fun seen(sheet: android.view.View): List<String> {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return Screens.texts(sheet)
    }

    @Test
    fun aLoanServiceUserSavesOtherServices() {
        val (_, setting) = openSetting("13900000019")
        var sheet = openPreferences(setting)
        click(sheet, "助贷服务")
        click(sheet, "民间配资")
        click(sheet, "确定")
        await { UserManager.getUserInfo()!!.loanServerList == listOf(4001) }

        Thread.sleep(600) // one tap of a row in 500 ms
        sheet = openPreferences(setting)
        assertFalse(seen(sheet).contains("客户类型"))
        // the lists scroll, so 确定 keeps its room below them
        assertTrue(sheet.findViewById<android.view.View>(R.id.submitText).height > 0)
        click(sheet, "民间配资")
        click(sheet, "律所服务")
        click(sheet, "确定")
        // the stored user and the row are what the server sends back
        await { UserManager.getUserInfo()!!.loanServerList == listOf(4009) }
        assertEquals(2, UserManager.getUserInfo()!!.identityType)
        assertTrue(Screens.texts(setting.window.decorView).contains("律所服务"))
    }

    @Test
    fun theIdentityAndCustomerTypesChooseThePanels() {
        val (_, setting) = openSetting("13900000020")
        val sheet = openPreferences(setting)
        assertTrue(seen(sheet).containsAll(listOf("您的身份", "助贷中介", "助贷服务", "贷款客户")))
        assertFalse(seen(sheet).any { it in listOf("客户类型", "企业资质", "民间配资") })

        click(sheet, "助贷中介")
        click(sheet, "企业")
        assertTrue(seen(sheet).containsAll(listOf("客户类型", "企业资质", "纳税")))
        assertFalse(seen(sheet).any { it in listOf("个人资质", "商户资质", "民间配资") })

        click(sheet, "助贷服务")
        assertTrue(seen(sheet).contains("民间配资"))
        assertFalse(seen(sheet).any { it in listOf("客户类型", "企业资质") })

        // back to customer types: none chosen, so no qualifications
        click(sheet, "贷款客户")
        assertTrue(seen(sheet).contains("客户类型"))
        assertFalse(seen(sheet).any { it in listOf("企业资质", "民间配资") })
    }

    @Test
    fun verifiesRealNameWithNameAndIdCard() {
        val (_, setting) = openSetting("13800000002")
        await { texts(setting).contains("未认证") }

        setting.findViewById<android.view.View>(R.id.realText).performClick()
        val auth = dialog(setting, RealAuthenticationBottomInputDialog::class.java)
        auth.root().findViewById<EditText>(R.id.contentEdit).setText("李四")
        auth.root().findViewById<EditText>(R.id.contentIdEdit).setText("11010519491231002X")
        click(auth.root(), "提交")

        await { texts(setting).contains("已认证") }
        assertEquals(1, UserManager.getUserInfo()!!.realNameStatus)
    }

    @Test
    fun anIdCardOfWrongFormIsNotSent() {
        val (_, setting) = openSetting("13900000015")
        setting.findViewById<android.view.View>(R.id.realText).performClick()
        val auth = dialog(setting, RealAuthenticationBottomInputDialog::class.java)
        auth.root().findViewById<EditText>(R.id.contentEdit).setText("李四")
        auth.root().findViewById<EditText>(R.id.contentIdEdit).setText("1234")
        click(auth.root(), "提交")

        // the code lets any non-empty ID through; the server refuses its form
        await { toasted(setting, "请检查身份证是否输入正确") }
        assertTrue(auth.isAdded)
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val (_, setting) = openSetting("13800000003")
        click(setting.window.decorView, "退出登录")
        click(dialog(setting, CommonAlertDialog::class.java).root(), "退出")

        await { setting.isFinishing }
        assertNotNull(started(LoginActivity::class.java))
        await { UserManager.token == null }
        assertEquals("已退出登录", lastToast())
    }

    @Test
    fun deletesTheAccountWithTheSmsCode() {
        val phone = "13900000016"
        val before = loginAs(phone).id
        val (_, setting) = openSetting(phone)
        click(setting.window.decorView, "注销账号")
        val destroy = dialog(setting, DestroyAccountDialog::class.java)
        click(destroy.root(), "获取验证码")
        await { server.lastSmsCode(phone, 2) != null }
        destroy.root().findViewById<EditText>(R.id.codeEdit).setText(server.lastSmsCode(phone, 2))
        // submitting counts only once the app has the server's answer to "get code"
        await { Screens.dialogs(setting).any { it is CommonAlertDialog } || run { click(destroy.root(), "注销账号"); false } }
        click(dialog(setting, CommonAlertDialog::class.java).root(), "确认注销")

        await { UserManager.getUserInfo() == null }
        assertNotNull(started(LoginActivity::class.java))
        assertEquals("账号已注销", lastToast())
        // the server dropped the account: the same phone logs into a new one
        assertNotEquals(before, loginAs(phone).id)
    }

    /** The dialog on its own screen, so no reload from the server replaces the stored user under it. */
    private fun destroyDialog(): Pair<FragmentActivity, DestroyAccountDialog> {
        val host = launch(FragmentActivity::class.java)
        DestroyAccountDialog().show2(host.supportFragmentManager)
        return host to dialog(host, DestroyAccountDialog::class.java)
    }

    @Test
    fun aNegativeBalanceBlocksDeletion() {
        val phone = "13900000017"
        loginAs(phone)
        UserManager.saveUserInfo(UserManager.getUserInfo()!!.apply { accountAmount = "-0.50" })
        val (setting, destroy) = destroyDialog()
        click(destroy.root(), "获取验证码")
        await { server.lastSmsCode(phone, 2) != null }
        destroy.root().findViewById<EditText>(R.id.codeEdit).setText(server.lastSmsCode(phone, 2))
        click(destroy.root(), "注销账号")

        assertTrue(toasted(setting, "该账户余额存在异常，无法注销账户"))
        assertFalse(texts(setting).contains("确认注销"))
    }

    @Test
    fun deletionAsksForTheCodeFirst() {
        loginAs("13900000018")
        val (host, destroy) = destroyDialog()
        click(destroy.root(), "注销账号")

        assertTrue(toasted(host, "请先获取验证码"))
        assertNull(server.lastSmsCode("13900000018", 2))
    }
}
