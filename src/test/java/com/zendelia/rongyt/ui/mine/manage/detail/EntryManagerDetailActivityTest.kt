package com.zendelia.rongyt.ui.mine.manage.detail

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.data.ChannelRepository
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.R
import com.zendelia.rongyt.dialog.ChannelEntryDialog
import com.zendelia.rongyt.dialog.CityPickerDialogNew
import com.zendelia.rongyt.ui.mine.manage.awaitTexts
import com.zendelia.rongyt.ui.mine.manage.unsubscribeActivities
import com.zendelia.rongyt.ui.mine.manage.row
import com.zendelia.rongyt.ui.mine.manage.shown
import com.zendelia.rongyt.ui.mine.manage.view
import com.zendelia.rongyt.vm.LoanViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class EntryManagerDetailActivityTest : AppTestBase() {

    @After
    fun tearDown() = unsubscribeActivities()

    private lateinit var entryId: String

    /** A published user has applied for [productId] in 北京市. */
    private fun applied(productId: String) {
        loginAs("13800000001")
        var done = false
        LoanViewModel().joinChannel(city = "北京市", productId = productId, remark = "房抵专做", wechatOrPhone = "13800000001") { done = true }
        await { done }
        entryId = runBlocking { ChannelRepository().getPage(1) }.data!!.records.first().id
    }

    private fun openDetail(): EntryManagerDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EntryManagerDetailActivity::class.java).putExtra("id", entryId)
        return launch(EntryManagerDetailActivity::class.java, intent).also { detail ->
            await { detail.viewModel.channelLiveData.value != null }
        }
    }

    @Test
    fun editTheEntryFromItsDetail() {
        applied("3007")
        val detail = openDetail()
        awaitTexts(detail, "入驻详情", "房抵e贷")
        // The city is grouped by province from area_data.json.
        assertEquals("北京市:北京市:true", detail.viewModel.channelLiveData.value!!.provincesList!!.joinToString { "${it.provinceName}:${it.cities}:${it.isAll}" })

        detail.findViewById<View>(R.id.tv_edit).performClick()
        val dialog = shown<ChannelEntryDialog>(detail)
        assertEquals("房抵专做", dialog.view<EditText>(R.id.editText).text.toString())
        assertEquals("13800000001", dialog.view<EditText>(R.id.editNumText).text.toString())
        // The picker opens on 北京市: a second tap drops it, then 广东省 is taken whole.
        dialog.view<View>(R.id.fl_city).performClick()
        val picker = shown<CityPickerDialogNew>(detail)
        val provinces = picker.view<androidx.recyclerview.widget.RecyclerView>(R.id.provinceRecyclerView)
        row(provinces, picker.provinceAdapter.items.indexOfFirst { it.content == "北京市" }).performClick()
        row(provinces, picker.provinceAdapter.items.indexOfFirst { it.content == "广东省" }).performClick()
        picker.view<View>(R.id.okText).performClick()
        dialog.view<EditText>(R.id.editText).setText("房抵、经营贷")
        dialog.view<View>(R.id.submitText).performClick()

        // Event 20000 reloads the detail.
        await { detail.viewModel.channelLiveData.value!!.provincesList!!.map { it.provinceName } == listOf("广东省") }
        assertEquals("房抵、经营贷", detail.viewModel.channelLiveData.value!!.introduce)
    }

    @Test
    fun aRejectedEntryShowsWhyAndAnApprovedOneCannotBeEdited() {
        applied("3004")
        server.auditEntry(entryId, 2, "城市不在服务范围")
        val rejected = openDetail()
        awaitTexts(rejected, "城市不在服务范围")
        assertEquals(View.VISIBLE, rejected.findViewById<View>(R.id.tv_edit).visibility)

        server.auditEntry(entryId, 1, "")
        val approved = openDetail()
        assertEquals(View.GONE, approved.findViewById<View>(R.id.tv_edit).visibility)
    }
}
