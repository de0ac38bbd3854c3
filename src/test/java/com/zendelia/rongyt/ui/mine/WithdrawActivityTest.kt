package com.zendelia.rongyt.ui.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.dialog.WithdrawalcfDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WithdrawActivityTest : AppTestBase() {

    /** Balance -> 提现 -> "全部" (balance 1234.50 less 34.50 pending) -> SMS code -> the balance falls by the amount. */
    @Test
    fun withdrawsWithAnSmsCodeAndTheBalanceFalls() {
        val phone = "13800000001"
        loginAs(phone)
        val balance = openFromMine(AccountBalanceActivity::class.java) { it.findViewById<View>(R.id.withdrawText).performClick() }
        val money = balance.findViewById<TextView>(R.id.moneyText)
        await { money.text == "1234.50" }
        balance.findViewById<View>(R.id.withdrawText).performClick()
        val intent = nextStarted()!!
        assertEquals(WithdrawActivity::class.java.name, intent.component!!.className)

        val withdraw = launch(WithdrawActivity::class.java, intent)
        await { texts(withdraw).contains("中国工商银行") && texts(withdraw).contains("可提现金额1200元") }
        withdraw.findViewById<View>(R.id.allText).performClick()
        assertEquals("1200", withdraw.findViewById<EditText>(R.id.moneyEdit).text.toString())
        withdraw.findViewById<View>(R.id.submitText).performClick()

        val dialog = Screens.dialogs(withdraw).single() as WithdrawalcfDialog
        val view = dialog.dialog!!.window!!.decorView
        view.findViewById<View>(R.id.getCodeText).performClick()
        await { view.findViewById<TextView>(R.id.getCodeText).text.endsWith("s后重新获取") }
        view.findViewById<EditText>(R.id.codeEdit).setText(server.lastSmsCode(phone, SmsCodeUseScene.WITHDRAWAL.value))
        view.findViewById<View>(R.id.submitText).performClick()
        await { withdraw.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).resultCode)

        shadowOf(balance).receiveResult(intent, Activity.RESULT_OK, null)
        await { money.text == "34.50" && texts(balance).contains("-1200.00元") }
    }

    /** An empty amount is refused before any SMS dialog opens. */
    @Test
    fun anEmptyAmountIsRefused() {
        loginAs("13800000001")
        val withdraw = launch(WithdrawActivity::class.java)
        await { texts(withdraw).contains("中国工商银行") }
        withdraw.findViewById<View>(R.id.submitText).performClick()
        assertEquals("请输入正确的提现金额", lastToast())
        assertTrue(Screens.dialogs(withdraw).isEmpty())
    }

    /** An amount over what can be withdrawn is cut to it, to the cent (12345678.91 is beyond a Float). */
    @Test
    fun anAmountOverTheBalanceIsCutToItExactly() {
        loginAs("13800000004")
        val withdraw = launch(WithdrawActivity::class.java)
        await { texts(withdraw).contains("可提现金额12345678.91元") }
        val edit = withdraw.findViewById<EditText>(R.id.moneyEdit)
        edit.setText("12345679")
        assertEquals("12345678.91", edit.text.toString())
    }
}
