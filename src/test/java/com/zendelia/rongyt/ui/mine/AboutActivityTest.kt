package com.zendelia.rongyt.ui.mine

import com.zendelia.rongyt.R
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.dialog.AppUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

/** 关于: the agreement pages and the version check; the newer version is published in the second test. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AboutActivityTest : MineTestBase() {

    private fun openAbout(): AboutActivity {
        val main = openMine("13800000001")
        tap(main, "关于${main.getString(R.string.app_name)}")
        return follow(AboutActivity::class.java)
    }

    @Test
    fun a_withoutANewerVersionTheRowSaysSo() {
        val about = openAbout()
        tap(about, "用户协议")
        val web = started(WebActivity::class.java)!!
        assertEquals(server.baseUrl() + "h5/agreement/user", web.getStringExtra("url"))

        tap(about, "当前版本")
        assertTrue(toasted(about, "暂无新版本"))
        // the four rows are built once, however often the screen recomposes
        assertEquals(1, texts(about).lines().count { it.trim() == "当前版本" })
    }

    @Test
    fun b_theVersionRowOffersTheNewerVersion() {
        server.publishVersion(2, "1.1.0", false, "修复若干问题")
        val about = openAbout()
        await { runCatching { tap(about, "当前版本") }.isSuccess && texts(about).contains("修复若干问题") }

        val update = dialog(about, AppUpdateDialog::class.java)
        assertTrue(texts(about).contains("立即更新"))
        assertTrue(update.isAdded)
    }
}
