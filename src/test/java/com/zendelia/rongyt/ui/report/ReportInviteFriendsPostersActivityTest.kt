package com.zendelia.rongyt.ui.report

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportInviteFriendsPostersActivityTest : AppTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(analytics: Boolean, id: String? = null, createTime: String? = null): ReportInviteFriendsPostersActivity {
        val intent = Intent(app, ReportInviteFriendsPostersActivity::class.java)
            .putExtra("analytics", analytics).putExtra("id", id).putExtra("createTime", createTime)
        return launch(ReportInviteFriendsPostersActivity::class.java, intent)
    }

    private fun shortLink(activity: ReportInviteFriendsPostersActivity): String? =
        ViewModelProvider(activity)[ReportAnalyticsViewModel::class.java].shortLinkResult.value?.shortLink

    private fun page(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    @Test
    fun posterCarriesTheShortLinkToCopyAndSave() {
        loginAs("13800000001")
        // tool centre -> "分享他人上传资料" once the remaining uses are known
        val main = launch(MainActivity::class.java)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        await { texts(main).contains("剩余3次") }
        InviteScreens.click(main.window.decorView, "分享他人上传资料")
        val started = nextStarted()!!
        assertEquals(ReportInviteFriendsPostersActivity::class.java.name, started.component!!.className)
        val activity = launch(ReportInviteFriendsPostersActivity::class.java, started)
        await { shortLink(activity) != null }
        val link = shortLink(activity)!!
        assertTrue(texts(activity), texts(activity).contains("好友查询后，会消耗您的次数哦"))
        // the friend who follows the link is asked for the credit material of the new invite order
        assertTrue(page(link).contains("邀请您上传征信资料"))
        // the poster's QR code (drawn once its image has loaded) holds the same link
        var qr: String? = null
        await { qr = runCatching { InviteScreens.qrText(activity.findViewById(R.id.composeView)) }.getOrNull(); qr != null }
        assertEquals(link, qr)

        InviteScreens.click(activity.window.decorView, "复制链接")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        InviteScreens.click(activity.window.decorView, "转发海报")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun taxInviteOrderIsMadeOnceAndReopenedFromTheRecordsWithItsDeadline() {
        loginAs("13800000002")
        val first = open(analytics = false)
        await { shortLink(first) != null }
        assertTrue(page(shortLink(first)!!).contains("邀请您查询企业税票报告"))
        val vm = ReportAnalyticsViewModel()
        vm.loadRecords(false, status = 2)
        await { vm.recordList.value != null }
        val order = vm.recordList.value!!.single()

        // from the records: the same order, counted down from its creation (12 hours)
        val created = LocalDateTime.now().minusHours(11).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val again = open(analytics = false, id = order.id, createTime = created)
        await { shortLink(again) != null }
        assertTrue(texts(again), Regex("请在 0(0:59:\\d\\d|1:00:00) 内完成，超时将会自动关闭任务").containsMatchIn(texts(again)))
        vm.loadRecords(false, status = 2)
        await { vm.recordList.value!!.size == 1 }
        assertTrue(page(shortLink(again)!!).contains("邀请您查询企业税票报告"))
    }

    @Test
    fun withNoUsesLeftNoOrderIsMadeAndThePosterHasNoLink() {
        loginAs("13800000003")
        System.setProperty("server.reportQuota", "0")
        try {
            val activity = open(analytics = true)
            val vm = ViewModelProvider(activity)[ReportAnalyticsViewModel::class.java]
            await { vm.loadingLiveData.value?.second == false }
            assertNull(shortLink(activity))
            vm.loadRecords(false, status = 1)
            await { vm.recordList.value != null }
            assertTrue(vm.recordList.value!!.isEmpty())
        } finally {
            System.clearProperty("server.reportQuota")
        }
    }

    @Test
    fun posterIsNotSavedWhenStorageIsRefused() {
        loginAs("13800000001")
        val activity = open(analytics = true)
        await { shortLink(activity) != null }
        InviteScreens.click(activity.window.decorView, "转发海报")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }
}
