/*
 * Shows the channel entries as a list with load-more turned off. Each page request goes to
 * ChannelViewModel.loadPage, and the result comes back through pageLiveData into setPageData.
 * onCreate adds a full-width top image behind the existing content and a floating add button over
 * it. The add button leads to ChannelEntryDialog for a published user, or else to an alert whose
 * confirm opens the publish flow. Tapping a row opens that entry's detail. An EventBus message of
 * type 20000 reloads the list, and type 30000 is answered by posting type 40000.
 */
package com.zendelia.rongyt.ui.mine.manage

import app.attachment.UserManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.base.bean.SimpleEventMessage
import com.app.base.ui.BaseListActivity
import com.app.common.ui.LinearLayoutDecoration
import com.zendelia.rongyt.R
import com.zendelia.rongyt.adapter.EntryManagerAdapter
import com.zendelia.rongyt.bean.ChannelEntryBean
import com.zendelia.rongyt.dialog.ChannelEntryDialog
import com.zendelia.rongyt.dialog.CommonAlertDialog
import com.zendelia.rongyt.ui.mine.manage.detail.EntryManagerDetailActivity
import com.zendelia.rongyt.vm.ChannelViewModel
import app.store.EventBusHelper
import app.common.DimensionUtils
import app.common.setThrottledClickListener
import navigation.ProductNavigator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class EntryManagerListActivity :
    BaseListActivity<ChannelViewModel, ChannelEntryBean>() {

    override val viewModel: ChannelViewModel by viewModels()
    private val entryAdapter: EntryManagerAdapter by lazy {
        EntryManagerAdapter()
    }
    override fun getAdapter(): EntryManagerAdapter = entryAdapter
    override fun isEventActive(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The floating button is pinned to the bottom-end corner, 4dp from the end and 85dp above
        // the bottom. Both views are built in code, so each gets a generated id.
        val float = ImageView(this).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                rightMargin = DimensionUtils.dp(4)
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = DimensionUtils.dp(85)
            }
            setImageResource(R.mipmap.ic_float_image_logo_entry)
            id = View.generateViewId()
        }
        val top_image = ImageView(this).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // adjustViewBounds lets the wrap_content height follow the image's aspect ratio across
            // the full width.
            adjustViewBounds = true
            setImageResource(R.mipmap.ic_channel_list_bg)
            id = View.generateViewId()
        }
        float.setThrottledClickListener(listener = { v -> onAddClick(v) })
        // Inserting at index 0 makes the background image the first child, so it is drawn beneath
        // the existing content. The float button is appended last, so it is drawn above
        // everything.
        binding.rootLayout.addView(top_image, 0)
        binding.rootLayout.addView(float)
    }

    private fun onAddClick(v: View) {
        val userInfo = UserManager.getUserInfo()
        // Only isPublished == 1 opens the entry dialog; a null user or any other value shows the
        // alert instead.
        if (userInfo?.isPublished == 1) {
            ChannelEntryDialog().show2(supportFragmentManager)
        } else {
            CommonAlertDialog().setConfirmCallback {
                ProductNavigator.openPublish(this)
            }.show2(supportFragmentManager)
        }
    }

    override fun getTitleText(): String = "入驻管理"

    override fun isLoadMoreEnabled() = false

    override fun isDividerVisible() = true

    override fun getHeaderList(): List<LinearLayoutDecoration> {
        // This builder also sets the list background as a side effect each time the decorations
        // are requested.
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(this, com.app.common.R.color.color_bg))
        // A single decoration gives 16dp vertical and 12dp horizontal spacing. includeTopEdge also
        // spaces the first row from the top.
        return listOf(
            LinearLayoutDecoration(
                verticalSpacing = DimensionUtils.dp(16),
                horizontalSpacing = DimensionUtils.dp(12),
                includeTopEdge = true
            )
        )
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EntryManagerListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun ChannelViewModel.observeViewModel() {
        pageLiveData.observe(this@EntryManagerListActivity) { data ->
            setPageData(data?.records, data?.records?.size)
        }
    }

    override fun onPageChanged(pageNumber: Int) {
        viewModel.loadPage(page = pageNumber)
    }

    // The rows declare no clickViewIds, so a tap on the row opens the detail.
    override fun onItemClick(item: Any, view: View, position: Int) {
        // The cast throws if the adapter ever delivers an item that is not a ChannelEntryBean.
        item as ChannelEntryBean
        EntryManagerDetailActivity.launch(this, item.id)
    }

    /**
     * The handler runs on the main thread, which refreshPage's view work needs. Message types
     * other than the two handled are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: SimpleEventMessage) {
        when (message.type) {
            20000 -> {
                refreshPage()
            }

            30000 -> {
                EventBusHelper.post(SimpleEventMessage(40000))
            }
        }
    }
}
