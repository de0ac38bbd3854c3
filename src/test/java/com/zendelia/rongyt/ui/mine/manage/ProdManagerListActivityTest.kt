package com.zendelia.rongyt.ui.mine.manage

import android.content.Intent
import android.view.View
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.R
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.dialog.CommonAlertDialog
import com.zendelia.rongyt.ui.mine.openFromMine
import com.zendelia.rongyt.ui.report.InviteScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class ProdManagerListActivityTest : AppTestBase() {

    @After
    fun tearDown() = unsubscribeActivities()

    /** Submits the publish page's form, as the page shown in WebActivity would. */
    private fun submitPublishPage(page: Intent, form: String) {
        val http = URL(page.getStringExtra("url")).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(200, http.responseCode)
    }

    @Test
    fun manageOwnProducts() {
        loginAs("13800000001")
        val first = openFromMine(ProdManagerListActivity::class.java) { InviteScreens.click(it.window.decorView, "产品管理") }
        floatingButton(first).performClick()
        val publish = nextStarted()!!
        assertEquals("自主发布", publish.getStringExtra("title"))
        submitPublishPage(publish, "productName=%E6%98%9F%E6%B2%B3%E7%BB%8F%E8%90%A5%E8%B4%B7&productClassify=1")

        val list = launch(ProdManagerListActivity::class.java)
        await { "星河经营贷" in texts(list) }
        row(list.findViewById(R.id.recyclerView), 0).performClick()
        val detail = nextStarted()!!
        assertEquals(WebActivity::class.java.name, detail.component!!.className)
        assertEquals("产品详情", detail.getStringExtra("title"))
    }

    @Test
    fun anUnpublishedUserConfirmsBeforeTheSetUpPage() {
        loginAs("13900000009")
        val list = launch(ProdManagerListActivity::class.java)
        floatingButton(list).performClick()
        val alert = shown<CommonAlertDialog>(list)
        assertNull(nextStarted())
        alert.view<View>(R.id.submitText).performClick()
        val setUp = nextStarted()!!
        assertEquals("自主发布", setUp.getStringExtra("title"))
    }
}
