/*
 * Shows a list of products on one non-paged list screen built on BaseListActivity. LoanViewModel
 * supplies the records and ProdManagerAdapter renders them. Page changes call loadRecords, the
 * observed records LiveData is passed to setPageData, and tapping a row opens that product's
 * detail. onCreate adds a background image behind the list and a floating publish button.
 * Main-thread EventBus messages either refresh the page or reload user info.
 */
package com.zendelia.rongyt.ui.mine.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.attachment.UserManager
import app.common.dp
import app.common.setThrottledClickListener as setSafeClick
import com.app.base.bean.SimpleEventMessage
import com.app.base.ui.BaseListActivity
import com.app.common.R
import com.app.common.ui.LinearLayoutDecoration
import com.chad.library.adapter4.BaseQuickAdapter
import com.zendelia.rongyt.R as AppR
import com.zendelia.rongyt.adapter.ProdManagerAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.dialog.CommonAlertDialog
import com.zendelia.rongyt.vm.LoanViewModel
import navigation.ProductNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProdManagerListActivity : BaseListActivity<LoanViewModel, ProductBean>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ProdManagerListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val loanViewModel by viewModels<LoanViewModel>()
    /**
     * Lazy, so getAdapter and getProdAdapter hand back one shared instance, created on first use.
     */
    private val prodManagerAdapter by lazy {
        createAdapter()
    }
    private fun createAdapter(): ProdManagerAdapter {
        return ProdManagerAdapter()
    }

    private fun onPublishClick(view: View) {
        val userInfo = UserManager.getUserInfo()
        // Only a value of exactly 1 goes straight to publishing; null user info or any other value
        // takes the confirmation branch.
        if (userInfo?.isPublished == 1) {
            openPublishPage()
        } else {
            // Not published yet: confirm first, then go to the setup page
            CommonAlertDialog()
                .setConfirmCallback {
                    // This is the same destination as openPublishPage, so the dialog only adds a
                    // confirmation step before it.
                    ProductNavigator.openPublish(this)
                }
                .show2(supportFragmentManager)
        }
    }

    private fun openPublishPage() {
        ProductNavigator.openPublish(this)
    }

    private fun onProductsLoaded(list: List<ProductBean>?) {
        // The list's own size is passed as the total, so the whole result counts as a single page;
        // a null list passes null for both arguments.
        setPageData(list, list?.size)
    }
    override fun getTitleText(): String {
        return "产品管理"
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isEventActive(): Boolean {
        return true
    }

    override fun isDividerVisible(): Boolean {
        return true
    }

    override fun onPageChanged(page: Int) {
        viewModel.loadRecords(page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val publishBtn = ImageView(this).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Together with the end and bottom constraints, these margins pin the button near
                // the bottom-right corner, 85dp above the bottom edge.
                rightMargin = 4.dp
                bottomMargin = 85.dp
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            setImageResource(AppR.mipmap.ic_float_image_logo_release)
            // ConstraintLayout resolves constraints by child id, so a view added in code needs a
            // generated one.
            id = View.generateViewId()
        }

        val bgImageView = ImageView(this).apply {
            // With match-parent width and wrap-content height, this keeps the image's aspect
            // ratio, so its height follows the screen width.
            adjustViewBounds = true
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            setImageResource(AppR.mipmap.ic_channel_list_bg)
            id = View.generateViewId()
        }

        publishBtn.setSafeClick { onPublishClick(it) }
        // Index 0 places the background beneath the existing children so the list draws over it,
        // while the button added last draws on top of everything.
        binding.rootLayout.addView(bgImageView,0)
        binding.rootLayout.addView(publishBtn)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(msg: SimpleEventMessage) {
        // Any other type is ignored.
        if(msg.type == 20000){
            refreshPage()
        }else if(msg.type == 30000){
            viewModel.loadUserInfo(true)
        }
    }
    override fun getAdapter(): BaseQuickAdapter<ProductBean, *> {
        return getProdAdapter()
    }

    override val viewModel: LoanViewModel get() {
        return loanViewModel
    }

    override fun onItemClick(
        item: Any,
        view: View,
        position: Int
    ) {
        // This cast throws if the clicked item is not a ProductBean.
        item as ProductBean
        ProductNavigator.openProductDetail(this, item)
    }

    override fun getHeaderList(): List<LinearLayoutDecoration> {
        // Sets the list background as a side effect whenever the header list is requested.
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_bg))
        return listOf(
            LinearLayoutDecoration(
                16.dp,
                12.dp,
                includeBottomEdge = true
            )
        )
    }

    fun getProdAdapter(): ProdManagerAdapter {
        return prodManagerAdapter
    }

    /**
     * The extension receiver lets records refer to the view model's LiveData, and the observer is
     * tied to this activity's lifecycle.
     */
    override fun LoanViewModel.observeViewModel() {
        records.observe(this@ProdManagerListActivity) {
            onProductsLoaded(it)
        }
    }
}
