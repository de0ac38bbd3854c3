/*
 * Shows the account balance, the pending withdrawal amount and a paged list of withdrawal records
 * filtered by month. Every load goes through loadData, which fetches the balance only on the first
 * page and always requests the record page for dateText and pageNo. The two LiveData observers
 * then fill the header and the list. A pull-to-refresh, a new month or an OK result resets pageNo
 * to 1, while load-more increments it. Withdrawing needs real-name status 1; any other status
 * shows a verification dialog instead.
 */
package com.zendelia.rongyt.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attachment.UserManager
import app.common.setThrottledClickListener
import app.common.orDefault
import app.store.DateUtils
import com.app.base.ui.CommonBaseActivity
import com.app.common.dialog.DateTimePickerDialog
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zendelia.rongyt.R
import com.zendelia.rongyt.adapter.BalanceAdapter
import com.zendelia.rongyt.databinding.ActivityAccountBalanceBinding
import com.zendelia.rongyt.dialog.RealAuthenticationBottomInputDialog
import com.zendelia.rongyt.vm.UserViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AccountBalanceActivity : CommonBaseActivity<UserViewModel, ActivityAccountBalanceBinding>(), OnRefreshLoadMoreListener {

    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Built on first use and set to show the shared empty layout when its state view is enabled.
     */
    private val adapter: BalanceAdapter by lazy { return@lazy createAdapter() }
    private fun createAdapter(): BalanceAdapter {
        val bindingLambda = BalanceAdapter().apply {
            setStateViewLayout(this@AccountBalanceActivity, com.app.base.R.layout.base_empty_view)
        }
        return bindingLambda
    }

    /**
     * Page index of the record list; 1 means a fresh load that replaces the list and also reloads
     * the balance.
     */
    private var pageNo = 1
    /**
     * Selected month in the year-month format, sent as the filter with every page request; it
     * stays null until initView sets it to the current month.
     */
    private var dateText: String? = null

    companion object {
        fun start(context: Context) {
            val i = Intent(context, AccountBalanceActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun ActivityAccountBalanceBinding.initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this@AccountBalanceActivity)
        withdrawText.setThrottledClickListener { onWithdrawClick(it) }
        titleTimeText.setThrottledClickListener { onDateClick(it) }

        // Tapping the titleTimeText view inside an item opens the same month picker as the header
        // does.
        adapter.addOnItemChildClickListener(R.id.titleTimeText) { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        adapter.setOnItemClickListener { adapter, view, position ->

            onItemDetailClick(adapter, view, position)
        }
    }

    /**
     * A date change and an OK result also call this directly, so resetting pageNo here is what
     * makes them reload from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so after the first page loadData asks for page
        // 2.
        ++pageNo
        loadData()
    }

    override fun ActivityAccountBalanceBinding.initView() {
        // The default filter is the current month, shown in the header before the first load.
        dateText = DateUtils.formatMillis(System.currentTimeMillis(), DateUtils.getYearMonthFormat())
        binding.titleTimeText.text = dateText

        // pageNo is still 1 here, so this requests both the balance and the first page of records.
        loadData()

        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AccountBalanceActivity)
            adapter = this@AccountBalanceActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                        // 获取当前可见的第一个item的数据
                        val time = this@AccountBalanceActivity.adapter.getItem(firstVisibleItemPosition)?.simpleTime
                        time?.takeIf { it.isNotBlank() }?.let { this@initView.titleTimeText.text = it }
                    }
                }
            })
        }
    }

    private fun loadData() {
        if (pageNo == 1) {
            // Load-more pages skip the balance request.
            userViewModel.loadAccountBalance()
        }
        userViewModel.loadWithdrawalPage(dateText, pageNo)
    }

    override fun UserViewModel.observeViewModel() {
        accountBalanceLiveData.observe(this@AccountBalanceActivity) { bean ->

            binding.apply {
                // Missing values fall back to "0". The pending row is hidden only for exactly the
                // string "0", so a value like "0.00" still shows it.
                moneyText.text = bean.accountAmount.orDefault("0")
                val withdrawalPendingAudit = bean.withdrawalPendingAudit.orDefault("0")
                llTxState.isVisible = withdrawalPendingAudit != "0"
                freezeMoneyText.text = withdrawalPendingAudit + "元"
            }

        }

        withdrawalPageLiveData.observe(this@AccountBalanceActivity) { pageBean ->

            var list = pageBean?.records
            val total = pageBean?.total

            // Called for every page result, including load-more results.
            binding.smartRefreshLayout.finishRefresh()

            // A null page or null records becomes an empty list, so the code below needs no null
            // checks.
            if (list.isNullOrEmpty()) list = mutableListOf()

            // The pageNo current when the result arrives decides whether the list is replaced or
            // appended to.
            if (pageNo == 1) {
                // 2.1 刷新 adapter data
                adapter.submitList(list)

                list.firstOrNull()?.simpleTime?.takeIf { it.isNotBlank() }?.let {
                    // 2.2 更新date
                    binding.titleTimeText.text = it
                }

            } else {
                // 2.2 添加获取到的data
                adapter.addAll(list)
            }
            // Counts all loaded records, not only those on this page.
            val itemCount = adapter.items.size

            // With a total, loading stops once the loaded items reach it, for example total 25
            // after pages of 20 and 5. Without a total, it stops when a page comes back empty.
            if (total?.let { itemCount >= it } ?: list.isEmpty()) {
                // 3. 所有数据加载完成
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // 加载完成
                binding.smartRefreshLayout.finishLoadMore()
                // Clears a no-more-data state left from an earlier month, so load-more works again
                // after a refresh.
                binding.smartRefreshLayout.setNoMoreData(false)
            }

            // 4. 更新empty状态
            adapter.isStateViewEnable = itemCount == 0

        }
    }

    override fun getTitleText(): String? {
        return "账户余额"
    }

    private fun onWithdrawClick(view: View) {

        val realNameStatus = UserManager.getUserInfo()?.realNameStatus
        // Only status 1 opens the withdraw screen, through the launcher so its result can trigger
        // a refresh; a null or any other status shows the toast and the dialog.
        if (realNameStatus != null && realNameStatus == 1) {
            activityResultLauncher?.launch(WithdrawActivity.newIntent(this@AccountBalanceActivity))
        } else {
            ToastUtils.make().setGravity(17, 0, 0).show("需要进行实名认证")
            RealAuthenticationBottomInputDialog(0).setOnConfirmListener {
                // After verification is confirmed, only the user info is reloaded; the withdraw
                // screen is not opened.
                reloadUserInfo()
            }.show2(supportFragmentManager)
        }
    }

    private fun reloadUserInfo() {
        // 刷新
        userViewModel.loadBusinessUserInfo()
    }

    private fun onDateClick(it: View) {
        showDatePicker()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showDatePicker()
    }

    private fun onItemDetailClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Records without an id open nothing.
        this.adapter.getItem(position)?.id?.let {
            WithdrawalDetailActivity.start(this@AccountBalanceActivity, it)
        }
    }

    private fun showDatePicker() {
        DateTimePickerDialog.create(1).setOnConfirm {
            onDateChanged(it)
        }.show2(supportFragmentManager)
    }

    private fun onDateChanged(it: Long) {
        DateUtils.run {
            // Only the year and month are kept, so any day within a month gives the same filter.
            dateText = formatMillis(it, getYearMonthFormat())
            binding.titleTimeText.text = dateText
        }

        // The new month resets paging and reloads both balance and records.
        onRefresh(binding.smartRefreshLayout)
    }

    override fun onActivityResultReceived(resultCode: Int?, data: Intent?) {
        // A result other than RESULT_OK keeps the current list as it is.
        if (resultCode == RESULT_OK) {
            onRefresh(binding.smartRefreshLayout)
        }
    }

    /**
     * Exposes the same instance used throughout, so the base class and observeViewModel work on
     * shared state.
     */
    override val viewModel: UserViewModel get() = userViewModel

    override fun needsActivityResult(): Boolean {
        return true
    }
}
