package com.zendelia.rongyt.ui.mine

import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.dialog.RealAuthenticationBottomInputDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** 我的: the user and this month's figures from the server; the cards and the bank-card row. */
class MineFragmentTest : MineTestBase() {

    @Test
    fun showsTheUserAndOpensTheOrderPageSignedForTheSession() {
        val main = openMine("13800000001")
        await { shows(main, "张三", "450.5") }

        tap(main, "进件订单(笔)")
        val page = started(WebActivity::class.java)!!
        assertTrue(page.getStringExtra("url")!!.startsWith(server.baseUrl() + "h5/order/incoming?e="))
    }

    @Test
    fun bankCardsAskAnUnverifiedUserForRealName() {
        val main = openMine("13800000002")
        tap(main, "银行卡管理")

        dialog(main, RealAuthenticationBottomInputDialog::class.java)
        assertEquals(null, started(BankCardListActivity::class.java))
    }
}
