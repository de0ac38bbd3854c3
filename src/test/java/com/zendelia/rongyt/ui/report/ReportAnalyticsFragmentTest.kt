package com.zendelia.rongyt.ui.report

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.material.tabs.TabLayout
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.WebActivity
import com.app.common.dialog.CommonNewAlertDialog
import com.zendelia.rongyt.dialog.CommonBottomDialog
import com.zendelia.rongyt.dialog.InviteFriendsBottomDialog
import com.zendelia.rongyt.dialog.ReportFilesListDialog
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Tool centre (MainActivity's second tab): upload and analyse credit reports, and the enterprise (tax) query. */
class ReportAnalyticsFragmentTest : AppTestBase() {

    private lateinit var main: MainActivity
    private lateinit var fragment: ReportAnalyticsFragment

    @Before
    fun freshFrames() = Taps.freshFrames()

    @After
    fun clearSettings() {
        System.clearProperty("picker.dir")
        System.clearProperty("server.reportQuota")
    }

    private fun openToolCentre(phone: String) {
        loginAs(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        main = launch(MainActivity::class.java)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        await { main.supportFragmentManager.fragments.any { it is ReportAnalyticsFragment && it.isResumed } }
        fragment = main.supportFragmentManager.fragments.filterIsInstance<ReportAnalyticsFragment>().single()
        await { "剩余3次" in screen() }
    }

    private fun screen() = texts(main)

    private inline fun <reified D> dialogView() = Screens.dialogs(main).single { it is D }.dialog!!.window!!.decorView

    /** 添加 -> 选择图片: the gallery holds [names]. */
    private fun addImages(vararg names: String) {
        val dir = File(main.filesDir, "gallery").apply { deleteRecursively(); mkdirs() }
        names.forEach { File(dir, it).writeBytes(byteArrayOf(1, 2, 3)) }
        System.setProperty("picker.dir", dir.path)
        Taps.clickIconAfter(fragment.view, "简版征信")
        await { "选择图片" in screen() }
        Taps.click(dialogView<CommonBottomDialog>(), "选择图片")
    }

    /** 添加 -> 选择文件: the system file chooser answers with a PDF of [pages] pages. */
    private fun addPdf(pages: Int) {
        Taps.clickIconAfter(fragment.view, "简版征信")
        await { "选择文件" in screen() }
        Taps.click(dialogView<CommonBottomDialog>(), "选择文件")
        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.intent.action)
        assertEquals("application/pdf", chooser.intent.type)
        val pdf = File(main.cacheDir, "report.pdf").apply { writeText("%PDF-1.4\n" + "<< /Type /Page >>\n".repeat(pages)) }
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
    }

    /** The next page the app opened (permission requests left aside), or null. */
    private fun nextPage(): Intent? {
        while (true) {
            val next = nextStarted() ?: return null
            if (next.component?.packageName == main.packageName) return next
        }
    }

    private fun awaitPage(): Intent {
        var page: Intent? = null
        await { nextPage()?.also { page = it } != null }
        return page!!
    }

    @Test
    fun eachAnalysisTakesOneUseAndAtZeroTheInvitePathAppears() {
        openToolCentre("13800000001")
        addImages("a.jpg", "b.png")
        await { "2个文件" in screen() }
        addPdf(3)
        await { "3个文件" in screen() }
        assertEquals(45, fragment.viewModel.remainingSlots)

        for (left in 2 downTo 0) {
            if (left < 2) {
                addImages("c.jpg")
                await { "1个文件" in screen() }
            }
            Taps.click(fragment.view, "开始分析")
            val page = awaitPage()
            assertEquals(WebActivity::class.java.name, page.component!!.className)
            await { "剩余${left}次" in screen() }
            assertTrue("个文件" !in screen())
        }

        Taps.click(fragment.view, "开始分析")
        await { "您的剩余使用次数为0，邀请3个用户注册，即可免费无限制使用" in screen() }
        Taps.click(dialogView<CommonNewAlertDialog>(), "去邀请")
        await { Screens.dialogs(main).any { it is InviteFriendsBottomDialog } }
        assertEquals(null, nextPage())
    }

    @Test
    fun aCompanyIsFoundAndItsAuthorisationPageOpens() {
        openToolCentre("13800000003")
        Taps.click(fragment.view, "查询报告")
        await { "开始查询" in screen() }
        Taps.type(fragment.view, "北京星河")
        await { "北京星河科技有限公司" in screen() && "北京星河信息咨询有限公司" in screen() }
        Taps.click(fragment.view, "北京星河信息咨询有限公司")
        Taps.click(fragment.view, "开始查询")
        val page = awaitPage()
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("税票报告", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.startsWith(server.baseUrl() + "h5/authorize?orderNo="))
        await { "剩余2次" in screen() }
    }

    @Test
    fun aNameWithoutMatchesGetsNoQuery() {
        openToolCentre("13900000021")
        Taps.click(fragment.view, "查询报告")
        await { "开始查询" in screen() }
        Taps.type(fragment.view, "不存在的公司")
        Taps.click(fragment.view, "开始查询")
        await { "无该公司的税号数据" in screen() }
        assertEquals(null, nextPage())
    }

    @Test
    fun analysingWithoutFilesAsksForThem() {
        openToolCentre("13900000022")
        Taps.click(fragment.view, "开始分析")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请上传报告资料", lastToast())
        assertEquals(null, nextPage())
    }

    @Test
    fun anAnalysisTheServerRefusesShowsParseFailed() {
        openToolCentre("13900000023")
        addImages("a.jpg")
        await { "1个文件" in screen() }
        // The uses ran out since the count was shown (spent elsewhere).
        System.setProperty("server.reportQuota", "0")
        Taps.click(fragment.view, "开始分析")
        await { lastToast() == "解析失败" }
        assertEquals(null, nextPage())
    }

    @Test
    fun theFilesListDeletesOneFileAndClearsAll() {
        openToolCentre("13900000024")
        addImages("a.jpg", "b.jpg", "c.jpg")
        await { "3个文件" in screen() }
        Taps.click(fragment.view, "查看详情")
        await { "删除" in screen() }
        Taps.click(dialogView<ReportFilesListDialog>(), "删除")
        await { "2个文件" in screen() }
        assertEquals(48, fragment.viewModel.remainingSlots)
        Taps.click(dialogView<ReportFilesListDialog>(), "清空")
        await { "个文件" !in screen() }
        assertEquals(50, fragment.viewModel.remainingSlots)
    }

    @Test
    fun theSimpleTypeStaysChosenAfterTheQueryTab() {
        openToolCentre("13900000025")
        Taps.click(fragment.view, "简版征信")
        Taps.click(fragment.view, "查询报告")
        await { "开始查询" in screen() }
        Taps.click(fragment.view, "上传征信文件")
        await { "简版征信" in screen() }
        addImages("a.jpg")
        await { "1个文件" in screen() }
        assertEquals(1, fragment.viewModel.taxList.value?.size)
    }
}
