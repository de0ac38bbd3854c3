package com.zendelia.rongyt.ui.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.R
import com.zendelia.rongyt.ui.report.InviteScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BankCardListActivityTest : AppTestBase() {

    /** Mine's bank cards: the add row below the cards opens AddBankCard, a number finds its bank, save lists the card. */
    @Test
    fun addsACardByItsNumber() {
        loginAs("13800000001")
        val list = openFromMine(BankCardListActivity::class.java) { InviteScreens.click(it.window.decorView, "银行卡管理") }
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        await { rows.adapter!!.itemCount == 2 && texts(list).contains("中国工商银行") }

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val addIntent = nextStarted()!!
        assertEquals(AddBankCardActivity::class.java.name, addIntent.component!!.className)
        val add = launch(AddBankCardActivity::class.java, addIntent)
        add.findViewById<EditText>(R.id.accountText).setText("张三")
        add.findViewById<EditText>(R.id.cardNumberEdit).setText("6217000010002223333")
        await { add.findViewById<TextView>(R.id.backNameText).text == "中国建设银行" }
        add.findViewById<View>(R.id.saveText).performClick()
        await { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        await { rows.adapter!!.itemCount == 3 && texts(list).contains("中国建设银行") }
    }

    /** Opened from Withdraw's card row (choose mode), a tapped card goes back to the caller instead of the editor. */
    @Test
    fun inChooseModeATappedCardReturnsToTheCaller() {
        loginAs("13800000001")
        val withdraw = launch(WithdrawActivity::class.java)
        await { texts(withdraw).contains("中国工商银行") }
        withdraw.findViewById<View>(R.id.bankLayout).performClick()
        val list = launch(BankCardListActivity::class.java, nextStarted())
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        await { rows.findViewHolderForAdapterPosition(0) != null && rows.adapter!!.itemCount >= 2 }

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals("9001", (shadowOf(list).resultIntent.getSerializableExtra("bankCard") as com.zendelia.rongyt.bean.BankCardBean).id)
    }

    /** Outside choose mode a tapped card opens the editor with it. */
    @Test
    fun aTappedCardOpensTheEditor() {
        loginAs("13800000001")
        val list = launch(BankCardListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        await { rows.findViewHolderForAdapterPosition(0) != null && rows.adapter!!.itemCount >= 2 }

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = launch(AddBankCardActivity::class.java, nextStarted())
        assertTrue(texts(edit).contains("编辑银行卡"))
        assertEquals("6222020200112233445", edit.findViewById<EditText>(R.id.cardNumberEdit).text.toString())
    }
}
