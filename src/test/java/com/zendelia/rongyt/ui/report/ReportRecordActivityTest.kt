package com.zendelia.rongyt.ui.report

import android.content.Intent
import com.app.common.dialog.CommonNewAlertDialog
import com.google.android.material.tabs.TabLayout
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/** 报告记录, opened from the tool centre's 更多: the user's reports, each opening by its state, pending ones cancelled. */
class ReportRecordActivityTest : AppTestBase() {

    @Before
    fun freshFrames() = Taps.freshFrames()

    /** The next page of the app that was opened (permission requests left aside). */
    private fun awaitPage(): Intent {
        var page: Intent? = null
        await { nextStarted()?.takeIf { it.component?.packageName == "com.zendelia.rongyt" }?.also { page = it } != null }
        return page!!
    }

    /** A credit report as the tool centre makes it: [own] analyses an uploaded image, else it waits for a friend's. */
    private fun creditReport(own: Boolean): String {
        val vm = ReportAnalyticsViewModel()
        var reportId: String? = null
        if (own) {
            val image = File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "a.jpg").apply { writeBytes(byteArrayOf(1)) }
            vm.uploadFiles(listOf(image))
            await { vm.creditList.value!!.isNotEmpty() }
        }
        vm.parseCreditReport(if (own) 0 else 1, success = { reportId = it }, failed = {})
        await { reportId != null }
        return reportId!!
    }

    /** MainActivity -> 工具中心 -> 更多. */
    private fun openRecords(): ReportRecordActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        await { "更多" in texts(main) }
        Taps.click(main.window.decorView, "更多")
        val page = awaitPage()
        assertEquals(ReportRecordActivity::class.java.name, page.component!!.className)
        return launch(ReportRecordActivity::class.java, page)
    }

    @Test
    fun aPendingReportOpensTheInvitePostersAndIsCancelled() {
        loginAs("13800000001")
        creditReport(own = false)
        val records = openRecords()
        await { "等待好友使用" in texts(records) }
        Taps.click(records.window.decorView, "等待好友使用")
        assertEquals(ReportInviteFriendsPostersActivity::class.java.name, awaitPage().component!!.className)

        Taps.click(records.window.decorView, "取消")
        await { "确定取消报告吗？" in texts(records) }
        Taps.click(Screens.dialogs(records).single { it is CommonNewAlertDialog }.dialog!!.window!!.decorView, "确定")
        await { "等待好友使用" !in texts(records) }
        // The use it took is given back.
        await { records.viewModel.percentage.value == 3 }
    }

    @Test
    fun aFinishedReportOpensItsPage() {
        loginAs("13900000031")
        creditReport(own = true)
        val records = openRecords()
        // The stand-in server finishes an analysis a few seconds after it began; the tab reloads the list.
        Thread.sleep(3000)
        Taps.click(records.window.decorView, "AI征信报告")
        await { "已生成" in texts(records) }
        Taps.click(records.window.decorView, "已生成")
        val page = awaitPage()
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(true, page.getStringExtra("url")!!.startsWith("http"))
    }

    @Test
    fun theWaitingPageOpensTheReportOnceItIsFinished() {
        loginAs("13900000032")
        val id = creditReport(own = true)
        // The spinner turns forever: frames wait for the clock instead of moving it on.
        ShadowChoreographer.setPaused(true)
        val waiting = launch(ReportWaitResultActivity::class.java, Intent().putExtra("id", id))
        val page = awaitPage()
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(true, waiting.isFinishing)
    }
}
