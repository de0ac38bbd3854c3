package com.zendelia.rongyt.ui.report

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class ReportInviteFriendsActivityTest : AppTestBase() {

    private fun friendsSignUp(inviterId: String, vararg phones: String) = phones.forEach { phone ->
        InviteScreens.signUp(server.baseUrl() + "h5/invite/" + inviterId, phone) { server.lastSmsCode(it, 1) }
    }

    @Test
    fun showsHowManyFriendsSignedUp() {
        val me = loginAs("13800000001")
        friendsSignUp(me.id, "13900000011", "13900000012")
        // Mine -> VIP icon
        val main = launch(MainActivity::class.java)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        await { main.findViewById<View>(R.id.iv_vip)?.isShown == true }
        main.findViewById<View>(R.id.iv_vip).performClick()
        val started = nextStarted()!!
        assertEquals(ReportInviteFriendsActivity::class.java.name, started.component!!.className)
        val activity = launch(ReportInviteFriendsActivity::class.java, started)
        await { texts(activity).contains("目前已邀请 2 人") }
        assertTrue(texts(activity).contains("去邀请"))
    }

    @Test
    fun threeFriendsGiveAMonthOfMembership() {
        val me = loginAs("13800000003")
        friendsSignUp(me.id, "13900000021", "13900000022", "13900000023")
        loginAs("13800000003")
        val activity = launch(ReportInviteFriendsActivity::class.java)
        val text = texts(activity)
        assertTrue(text, text.contains("会员有效期至： " + LocalDate.now().plusMonths(1)))
        assertFalse(text.contains("去邀请"))
    }
}
