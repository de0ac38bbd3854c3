package com.zendelia.rongyt.ui.mine.manage

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.dialog.ChannelEntryDialog
import com.zendelia.rongyt.dialog.CityPickerDialogNew
import com.zendelia.rongyt.dialog.CommonAlertDialog
import com.zendelia.rongyt.ui.mine.manage.detail.EntryManagerDetailActivity
import com.zendelia.rongyt.ui.mine.openFromMine
import com.zendelia.rongyt.ui.report.InviteScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test

class EntryManagerListActivityTest : AppTestBase() {

    @After
    fun tearDown() = unsubscribeActivities()

    @Test
    fun applyForAProductFromTheAddButton() {
        loginAs("13800000001")
        val list = openFromMine(EntryManagerListActivity::class.java) { InviteScreens.click(it.window.decorView, "入驻申请") }
        floatingButton(list).performClick()
        val dialog = shown<ChannelEntryDialog>(list)
        await { dialog.view<TextView>(R.id.usernameTextView).text.toString() == "张三" }
        assertEquals("北京市 - ", dialog.view<TextView>(R.id.jobInfoTextView).text.toString())

        dialog.view<EditText>(R.id.searchEdit).setText("车主贷")
        row(dialog.view(R.id.recyclerView), 0).performClick()
        assertEquals("车主贷", dialog.view<TextView>(R.id.searchText).text.toString())
        // Picking closes the results panel.
        assertFalse(dialog.view<View>(R.id.recyclerView).isShown)
        dialog.view<View>(R.id.cityTv).performClick()
        val picker = shown<CityPickerDialogNew>(list)
        row(picker.view(R.id.provinceRecyclerView), picker.provinceAdapter.items.indexOfFirst { it.content == "上海市" }).performClick()
        picker.view<View>(R.id.okText).performClick()
        dialog.view<EditText>(R.id.editText).setText("专做上海车抵")
        dialog.view<EditText>(R.id.editNumText).setText("wx_zhang")
        dialog.view<View>(R.id.submitText).performClick()

        // The dialog closes and event 20000 reloads the list; the row opens the detail, which holds all that was typed.
        await { Screens.dialogs(list).isEmpty() && "车主贷" in texts(list) }
        assertTrue(texts(list), "审核中" in texts(list))
        row(list.findViewById(R.id.recyclerView), 0).performClick()
        val detail = launch(EntryManagerDetailActivity::class.java, nextStarted())
        await { detail.viewModel.channelLiveData.value != null }
        val entry = detail.viewModel.channelLiveData.value!!
        assertEquals("上海市", entry.city)
        assertEquals("专做上海车抵", entry.introduce)
        assertEquals("wx_zhang", entry.wechatOrPhone)
    }

    @Test
    fun anUnpublishedUserIsSentToPublishingFirst() {
        loginAs("13900000009")
        val list = launch(EntryManagerListActivity::class.java)
        floatingButton(list).performClick()
        val alert = shown<CommonAlertDialog>(list)
        assertNull(nextStarted())
        alert.view<View>(R.id.submitText).performClick()
        val page = nextStarted()!!
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("自主发布", page.getStringExtra("title"))
    }

    @Test
    fun theApplicationNeedsAProductAndACity() {
        loginAs("13800000001")
        val list = launch(EntryManagerListActivity::class.java)
        floatingButton(list).performClick()
        val dialog = shown<ChannelEntryDialog>(list)
        // Fewer than three characters search nothing.
        dialog.view<EditText>(R.id.searchEdit).setText("车主")
        assertEquals(View.GONE, dialog.view<View>(R.id.cons_search_end).visibility)
        dialog.view<View>(R.id.submitText).performClick()
        assertEquals("请选择平台产品", lastToast())

        dialog.view<EditText>(R.id.searchEdit).setText("车主贷")
        row(dialog.view(R.id.recyclerView), 0).performClick()
        Thread.sleep(600) // the submit button takes one tap in 500 ms
        dialog.view<View>(R.id.submitText).performClick()
        assertEquals("请选择入驻城市", lastToast())
        assertTrue(dialog.isAdded)
    }
}
