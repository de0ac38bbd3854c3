package com.zendelia.rongyt.ui.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.attachment.UserManager
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.dialog.TenantChooseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginActivityTest : AppTestBase() {

    private val scene = SmsCodeUseScene.H5_LOGIN.value

    @Test
    fun smsLoginWithTenantChoiceGoesToImproveUserInfoThenMain() {
        val login = launch(LoginActivity::class.java)
        val phone = "13800000002"
        login.findViewById<EditText>(R.id.phoneEdit).setText(phone)
        login.findViewById<View>(R.id.protocolCheckBox).performClick()
        login.findViewById<View>(R.id.getCodeText).performClick()
        await { login.findViewById<TextView>(R.id.getCodeText).text.endsWith("s后重新发送") }
        assertEquals("获取验证码成功", lastToast())

        login.findViewById<EditText>(R.id.codeEdit).setText(server.lastSmsCode(phone, scene))
        login.findViewById<View>(R.id.loginText).performClick()
        await { Screens.dialogs(login).any { it is TenantChooseDialog } }
        val tenants = Screens.dialogs(login).filterIsInstance<TenantChooseDialog>().single()
        // the list scrolls within its height: two of the phone's three tenants in sight
        assertEquals(3, tenants.requireView().findViewById<RecyclerView>(R.id.organRecyclerView).adapter?.itemCount)
        assertTrue(Screens.texts(tenants.requireView()).containsAll(listOf("北京融信渠道中心", "上海汇金服务中心")))
        click(tenants.requireView(), "北京融信渠道中心")
        tenants.requireView().findViewById<View>(R.id.okText).performClick()
        await { login.isFinishing }
        assertEquals("T001", UserManager.getUserInfo()?.tenantId)
        val next = nextStarted()!!
        assertEquals(ImproveUserInfoActivity::class.java.name, next.component?.className)

        // A new user of this tenant: name, identity and a loan service, saved, then the main screen.
        val improve = launch(ImproveUserInfoActivity::class.java, next)
        improve.findViewById<EditText>(R.id.nameEdit).setText("王五")
        click(improve.findViewById(R.id.goodPreference), "助贷服务")
        click(improve.findViewById(R.id.goodPreference), "民间配资")
        improve.findViewById<View>(R.id.saveText).performClick()
        await { improve.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("王五", UserManager.getUserInfo()?.userName)
    }

    @Test
    fun getCodeIsRefusedForABadPhoneOrAnUntickedAgreement() {
        val login = launch(LoginActivity::class.java)
        val phone = login.findViewById<EditText>(R.id.phoneEdit)
        val getCode = login.findViewById<View>(R.id.getCodeText)
        phone.setText("2380000000")
        getCode.performClick()
        assertEquals("请输入正确的手机号", lastToast())

        phone.setText("13800000009")
        Thread.sleep(600) // one tap in 500 ms
        getCode.performClick()
        assertEquals("请勾选登录协议", lastToast())
        assertNull(server.lastSmsCode("13800000009", scene))
    }

    @Test
    fun loginIsRefusedUntilTheShownAgreementBoxIsTicked() {
        val login = launch(LoginActivity::class.java)
        val box = login.findViewById<ImageView>(R.id.protocolCheckBox)
        login.findViewById<EditText>(R.id.phoneEdit).setText("13800000002")
        login.findViewById<EditText>(R.id.codeEdit).setText("123456")
        login.findViewById<View>(R.id.loginText).performClick()
        assertEquals("请勾选登录协议", lastToast())

        val unticked = box.drawable.current
        box.performClick()
        assertNotSame(unticked, box.drawable.current)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val login = launch(LoginActivity::class.java)
        val text = login.findViewById<TextView>(R.id.protocolText)
        val links = (text.text as android.text.Spanned).getSpans(0, text.length(), android.text.style.ClickableSpan::class.java)
        assertEquals(3, links.size)
        links.forEach { it.onClick(text) }
        repeat(3) { assertEquals(WebActivity::class.java.name, nextStarted()?.component?.className) }
    }

    @Test
    fun backOnImproveUserInfoSkipsToMain() {
        loginAs("13800000009")
        val improve = launch(ImproveUserInfoActivity::class.java)
        improve.findViewById<View>(R.id.saveText).performClick()
        assertEquals("请输入姓名", lastToast())
        improve.onBackPressedDispatcher.onBackPressed()
        await { improve.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** Taps the row or view showing [text] under [root]. */
    private fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root)!!
        while (!v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }
}
