package com.zendelia.rongyt.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.common.dialog.DateTimePickerDialog
import com.blankj.utilcode.util.Utils
import com.loper7.date_time_picker.DateTimePicker
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.dialog.RealAuthenticationBottomInputDialog
import com.zendelia.rongyt.dialog.WithdrawalQsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AccountBalanceActivityTest : AppTestBase() {

    /** WithdrawalDetailActivity.start goes through blankj's ActivityUtils: point it at this test's App. */
    @Before
    fun initUtils() = Utils.init(RuntimeEnvironment.getApplication())

    /** The records of a month picked in the date dialog; a record opens its detail, whose "?" explains. */
    @Test
    fun showsTheRecordsOfAMonthWithADetail() {
        loginAs("13800000001")
        val balance = openFromMine(AccountBalanceActivity::class.java) { it.findViewById<View>(R.id.withdrawText).performClick() }
        // Newest first; the header follows the first row's month and a row of another month heads its group.
        await { listOf("2025-11", "审核中", "-34.50元", "2025-10", "-150.25元").all { texts(balance).contains(it) } }

        balance.findViewById<View>(R.id.titleTimeText).performClick()
        val picker = Screens.dialogs(balance).single() as DateTimePickerDialog
        val wheels = picker.dialog!!.window!!.decorView.findViewById<DateTimePicker>(R.id.dateTimePicker)
        wheels.getPicker(0)!!.value = 2025
        wheels.getPicker(1)!!.value = 10
        picker.dialog!!.window!!.decorView.findViewById<View>(R.id.confirmText).performClick()
        val rows = balance.findViewById<RecyclerView>(R.id.recyclerView)
        await { rows.childCount == 1 && texts(balance).contains("-150.25元") && !texts(balance).contains("审核中") }
        assertEquals("2025-10", balance.findViewById<TextView>(R.id.titleTimeText).text)

        rows.getChildAt(0).performClick()
        val intent = nextStarted()!!
        assertEquals(WithdrawalDetailActivity::class.java.name, intent.component!!.className)
        val detail = launch(WithdrawalDetailActivity::class.java, intent)
        await { detail.findViewById<TextView>(R.id.orderNo).text == "TX202510081015008002" }
        assertEquals("提现成功", detail.findViewById<TextView>(R.id.shState).text)
        assertEquals("150.25", detail.findViewById<TextView>(R.id.actualSettleAmount).text)

        detail.findViewById<View>(R.id.iv_qs).performClick()
        assertTrue(Screens.dialogs(detail).single() is WithdrawalQsDialog)
    }

    /** A user without real-name verification is asked for it instead of opening Withdraw. */
    @Test
    fun withdrawingAsksAnUnverifiedUserForRealName() {
        loginAs("13800000003")
        val balance = launch(AccountBalanceActivity::class.java)
        await { balance.findViewById<TextView>(R.id.moneyText).text == "0.00" }
        balance.findViewById<View>(R.id.withdrawText).performClick()
        assertEquals(null, nextStarted())
        assertTrue(Screens.dialogs(balance).single() is RealAuthenticationBottomInputDialog)
    }
}
