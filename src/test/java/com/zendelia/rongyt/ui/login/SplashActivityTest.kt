package com.zendelia.rongyt.ui.login

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.dialog.AppDownloadDialog
import com.zendelia.rongyt.dialog.AppUpdateDialog
import com.zendelia.rongyt.dialog.ProtocolDialog
import com.zendelia.rongyt.util.AppDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class SplashActivityTest : AppTestBase() {

    @Test
    fun firstRunAgreesToTheAgreementAndGoesToLoginLaterStartsSkipTheDialog() {
        val splash = launch(SplashActivity::class.java)
        val protocol = Screens.dialogs(splash).single() as ProtocolDialog
        assertTrue(Screens.texts(protocol.requireView()).containsAll(listOf("同意", "不同意")))

        protocol.requireView().findViewById<View>(R.id.submitText).performClick()
        await { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        assertFalse(AppDataUtil.needAgreement())

        val again = launch(SplashActivity::class.java)
        assertTrue(Screens.dialogs(again).isEmpty())
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun declineAndConfirmClosesTheApp() {
        val splash = launch(SplashActivity::class.java)
        val protocol = Screens.dialogs(splash).single()
        protocol.requireView().findViewById<View>(R.id.cancelText).performClick()
        await { Screens.dialogs(splash).size == 2 }
        click(Screens.dialogs(splash).last(), "退出应用")
        await { splash.isFinishing }
        assertNull(nextStarted())
        assertTrue(AppDataUtil.needAgreement())
    }

    @Test
    fun loggedInStartShowsTheUpdateAndDownloadsIt() {
        AppDataUtil.setAgreed()
        loginAs("13800000001")
        server.publishVersion(99, "9.9.9", false, "修复已知问题")
        val splash = launch(SplashActivity::class.java)
        await { Screens.dialogs(splash).any { it is AppUpdateDialog } }
        assertTrue(texts(splash).contains("修复已知问题"))
        assertNull(nextStarted())

        val update = Screens.dialogs(splash).single() as AppUpdateDialog
        update.requireView().findViewById<View>(R.id.updateText).performClick()
        await { update.requireView().findViewById<TextView>(R.id.updateText).text == "安装" }
        assertTrue(File(splash.cacheDir, "rongyt-9.9.9.apk").length() > 0)
        assertTrue(Screens.dialogs(splash).none { it is AppDownloadDialog })
    }

    @Test
    fun loggedInStartWithoutUpdateOpensMain() {
        AppDataUtil.setAgreed()
        loginAs("13800000001")
        val splash = launch(SplashActivity::class.java)
        await { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(nextStarted())
    }

    /** Taps the view showing [text] in [dialog] (or its clickable parent). */
    private fun click(dialog: DialogFragment, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(dialog.dialog!!.window!!.decorView)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }
}
