package com.zendelia.rongyt.dialog

import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.ui.report.InviteScreens
import com.zendelia.rongyt.ui.report.ReportInviteFriendsActivity
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class InviteFriendsBottomDialogTest : AppTestBase() {

    @Test
    fun dialogShowsTheServersInviteQrAndSavesThePoster() {
        val me = loginAs("13800000001")
        val activity = launch(ReportInviteFriendsActivity::class.java)
        InviteScreens.click(activity.window.decorView, "去邀请")
        await { Screens.dialogs(activity).any { it is InviteFriendsBottomDialog } }
        val dialog = Screens.dialogs(activity).single() as InviteFriendsBottomDialog
        await { texts(activity).contains("邀请注册") }
        val qr = ViewModelProvider(dialog)[ReportAnalyticsViewModel::class.java].fileUrl
        await { qr.value != null }
        // the QR code leads to this user's sign-up page
        assertEquals(server.baseUrl() + "h5/invite/" + me.id, InviteScreens.qrText(qr.value!!))

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        InviteScreens.click(dialog.dialog!!.window!!.decorView) // 保存海报
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        await { server.burialPointCount(TrackingPoint.REPORT_INVITE_SHARE_POSTER.code) == 1 }
    }
}
