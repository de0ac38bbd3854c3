/*
 * Builds the account screen for the signed-in business user. The header uses view binding for
 * balance, avatar, name and phone, and a Compose area below it shows this month's performance
 * cards and a menu list. initView starts both view model loads and fills the header from the
 * UserManager cache. Each businessUserInfoLiveData emission then ends the pull-to-refresh and
 * rebinds the header, while monthlyPerformanceLiveData feeds the Compose area through
 * observeAsState. Every card and menu tap goes to handleMenuClick by index, and pull-to-refresh or
 * an event of type 40000 reloads the data.
 */
package com.zendelia.rongyt.ui.mine

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import agreement.AgreementType
import app.attachment.UserManager
import app.common.formatThousands
import app.common.maskPhone
import app.common.orDefault
import app.common.setThrottledClickListener
import app.common.stringOrDefault
import app.common.trimDecimal
import image.loadImage
import app.store.MmkvStore
import com.app.base.bean.EventBusMessage
import com.app.base.bean.SimpleEventMessage
import com.app.base.ui.CommonBaseFragment
import com.app.common.bean.UserInfoBean
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.rongyt.R
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.bean.GeneralItemType
import com.zendelia.rongyt.bean.MonthlyPerformanceBean
import com.zendelia.rongyt.component.dinText
import com.zendelia.rongyt.component.generalItemView
import com.zendelia.rongyt.databinding.FragmentMineBinding
import com.zendelia.rongyt.dialog.RealAuthenticationBottomInputDialog
import com.zendelia.rongyt.ui.mine.manage.EntryManagerListActivity
import com.zendelia.rongyt.ui.mine.manage.ProdManagerListActivity
import com.zendelia.rongyt.ui.report.ReportInviteFriendsActivity
import com.zendelia.rongyt.ui.report.ReportRecordActivity
import com.zendelia.rongyt.vm.UserViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MineFragment : CommonBaseFragment<UserViewModel, FragmentMineBinding>(), OnRefreshListener {

    /**
     * viewModels() creates the instance lazily and scopes it to this fragment; the override below
     * gives the base class that same instance, so the loads and observers all share one view
     * model.
     */
    private val userViewModel: UserViewModel by viewModels()
    override val viewModel: UserViewModel get() = userViewModel
    override fun observeViewModel() {
        // The fragment itself is passed as the lifecycle owner, so updates are delivered only
        // while the fragment is active.
        getViewModel().businessUserInfoLiveData.observe(this) {
            onUserInfoChanged(it)
        }
    }

    override fun isEventActive(): Boolean = true

    /**
     * Every user info emission, including the one from the first load, ends the refresh spinner
     * with success, even when the bean is null.
     */
    private fun onUserInfoChanged(it: UserInfoBean?) {
        binding.smartRefreshLayout.finishRefresh(true)
        bindUserInfo(it)
    }

    /**
     * One tappable tile with a grey background: a small title, a large amount below it, and an
     * icon pinned to the bottom-right corner. The caller's modifier sets the size and weight, and
     * the click handler wraps the whole tile.
     */
    @Composable
    private fun amountCard(
        title: String,
        amount: String,
        drawableRes: Int,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {}
    ) {
        Surface(
            modifier = modifier.clickable { onClick() },
            color = colorResource(R.color.color_f5f6fa),
            shape = RoundedCornerShape(8.dp)
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The title and amount are chained top to bottom at the left edge, while the icon
                // is anchored to the bottom-end corner independently, so long amounts can run
                // under the icon.
                val (tvTitle, tvAmount, ivLogo) = createRefs()
                Text(
                    text = title,
                    color = colorResource(com.app.common.R.color.color_666666),
                    fontSize = 12.sp,
                    modifier = Modifier.constrainAs(tvTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                        .padding(top = 8.dp, start = 12.dp)
                )
                // The title's 12dp start padding sits inside its own box, which starts at the
                // parent edge. Linking to tvTitle.start and adding another 12dp therefore lines
                // both texts up at 12dp from the tile's left.
                dinText(
                    text = amount,
                    modifier = Modifier
                        .constrainAs(tvAmount) {
                            top.linkTo(tvTitle.bottom)
                            start.linkTo(tvTitle.start)
                        }
                        .padding(top = 10.dp, start = 12.dp),
                    color = colorResource(com.app.common.R.color.color_333333),
                    fontSize = 24.sp,
                )
                Image(
                    painter = painterResource(drawableRes),
                    contentDescription = "logo",
                    modifier = Modifier.constrainAs(ivLogo) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    })
            }
        }
    }

    @Composable
    private fun performanceSection(
        list: SnapshotStateList<GeneralItemType>,
        performanceData: MonthlyPerformanceBean?
    ) {
        // The section has two white cards: the monthly figures on top, then the menu rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            Surface(
                shape = RoundedCornerShape(5.dp),
                color = colorResource(R.color.white),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
            ) {
                Column(
                    modifier = Modifier.padding(vertical = 16.dp, horizontal = 18.dp)
                ) {
                    Text(
                        text = "本月业绩",
                        color = colorResource(com.app.common.R.color.color_333333),
                        fontSize = 14.sp
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                    ) {
                        // A tap on this tile goes to menu case 6, and the bill tile goes to case
                        // 7. These numbers sit just past the six list indices, so they must stay
                        // clear of the list range.
                        amountCard(
                            "进件订单(笔)",
                            performanceData?.intoOrder.stringOrDefault("0"),
                            R.mipmap.ic_home_into_count,
                            Modifier
                                .weight(1f)
                                .height(62.dp),
                            onClick = { handleMenuClick(6) }
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        amountCard(
                            "账单金额(元)",
                            performanceData?.billAmount.orDefault("0").trimDecimal().toString(),
                            R.mipmap.ic_home_bill_amount,
                            Modifier
                                .weight(1f)
                                .height(62.dp),
                            onClick = { handleMenuClick(7) })
                    }
                }
            }
            Surface(
                shape = RoundedCornerShape(5.dp),
                color = colorResource(R.color.white),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                ) {
                    // Each row's list position is the case number handed to handleMenuClick, so
                    // the order of items built in initView must match cases 0–5. A divider is
                    // drawn only between rows, so six rows get five dividers.
                    list.forEachIndexed { index, item ->
                        generalItemView(item, onClick = { handleMenuClick(index) })
                        if (index != list.lastIndex)
                            Divider(thickness = 0.8.dp, color = Color(0xFFEEEEEE))
                    }
                }
            }
        }
    }

    /**
     * Routes taps by number. Cases 0–5 are menu rows in list order, and cases 6–7 are the two
     * performance tiles. Any other number does nothing.
     */
    private fun handleMenuClick(i: Int) {
        when (i) {
            0 -> ReportRecordActivity.start(requireContext(), null)
            1 -> ProdManagerListActivity.start(requireContext())
            2 -> EntryManagerListActivity.start(requireContext())
            3 -> {
                // 银行卡管理
                val info = UserManager.getUserInfo()
                // Only realNameStatus 1 opens the bank card list. A null cached user or any other
                // status shows a centred toast and the verification dialog instead.
                if (info?.realNameStatus == 1) {
                    BankCardListActivity.start(requireContext())
                } else {
                    val message = "需要进行实名认证"
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(message)
                    // When the dialog is confirmed, user info is reloaded so the header and status
                    // follow the new verification state.
                    RealAuthenticationBottomInputDialog(0).setOnConfirmListener {
                        refreshOnAuthDone()
                    }.show2(childFragmentManager)
                }

            }

            4 -> SettingActivity.start(requireContext())
            5 -> AboutActivity.start(requireContext())
            6 -> {
                val type = AgreementType.INCOMING_ORDER
                // The page address is read from local storage under the agreement's key. A missing
                // value becomes an empty string, and the page still opens with the agreement's
                // title.
                val url = MmkvStore.getString(type.key).orEmpty()
                WebActivity.start(requireContext(), type.title, url)
            }

            7 -> {
                val type = AgreementType.BILLING_MANAGEMENT
                val url = MmkvStore.getString(type.key).orEmpty()
                WebActivity.start(requireContext(), type.title, url)
            }
        }
    }

    private fun openAccountBalance() {
        AccountBalanceActivity.start(requireContext())
    }

    private fun openInviteFriends() {
        ReportInviteFriendsActivity.start(requireContext(), null)
    }

    /**
     * Only user info is reloaded; the observer in observeViewModel then rebinds the header and
     * ends any refresh.
     */
    private fun refreshOnAuthDone() {
        getViewModel().loadBusinessUserInfo()
    }

    private fun bindUserInfo(bean: UserInfoBean?) {
        // Each step is a safe call, so a null bean or amount falls through to orDefault("0").
        // Otherwise the amount is trimmed of decimals first and then grouped in thousands.
        binding.balanceText.text =
            bean?.accountAmount?.trimDecimal()?.formatThousands().orDefault("0")
        binding.headImage.loadImage(bean?.headPortrait, R.mipmap.ic_head_def)
        binding.userNameText.text = bean?.userName.orDefault("-")
        // The phone number is never shown in full here; it always goes through maskPhone,
        // including when it is null.
        binding.userPhoneText.text = bean?.userPhone.maskPhone()
    }

    override fun FragmentMineBinding.initListener() {
        // Both header actions use the throttled listener, so rapid repeated taps do not open
        // several screens.
        withdrawText.setThrottledClickListener { openAccountBalance() }
        ivVip.setThrottledClickListener { openInviteFriends() }
    }

    /**
     * For type 40000 on this channel, the header is rebound from the local UserManager cache
     * without any network load. The base handler runs first.
     */
    override fun onEventMessage(message: EventBusMessage<*>) {
        super.onEventMessage(message)
        when (message.type) {
            40000 -> {
                bindUserInfo(UserManager.getUserInfo())
            }
        }
    }

    /**
     * Handlers run on the main thread, so the load started here and the binding that follows stay
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: SimpleEventMessage) {
        when (message.type) {
            // Unlike onEventMessage, the same type here reloads user info through the view model,
            // and the header updates when the result arrives.
            40000 -> {
                getViewModel().loadBusinessUserInfo()
            }
        }
    }

    override fun FragmentMineBinding.initView() {
        // Both loads start before the cached info is bound. The header shows cached values at
        // once, and the observer replaces them when the fresh result arrives.
        getViewModel().loadBusinessUserInfo()
        getViewModel().loadMonthlyPerformance()
        bindUserInfo(UserManager.getUserInfo())
        binding.smartRefreshLayout.setOnRefreshListener(this@MineFragment)
        composeContainer.setContent {
            // remember keeps the list across recompositions, so it is built once for this
            // composition. The about row's title reads the app name from resources when the list
            // is created.
            val list = remember {
                mutableStateListOf<GeneralItemType>().apply {
                    addAll(
                        listOf(
                            GeneralItemType.CommonItemType(
                                tvName = "报告记录",
                                leftLogo = R.mipmap.ic_report_mine_logo
                            ),
                            GeneralItemType.CommonItemType(
                                tvName = "产品管理",
                                leftLogo = R.mipmap.ic_mine_prod
                            ),
                            GeneralItemType.CommonItemType(
                                tvName = "入驻申请",
                                leftLogo = R.mipmap.ic_mine_entry
                            ),
                            GeneralItemType.CommonItemType(
                                tvName = "银行卡管理",
                                leftLogo = R.mipmap.ic_mine_card
                            ),
                            GeneralItemType.CommonItemType(
                                tvName = "设置",
                                leftLogo = R.mipmap.ic_mine_setting
                            ),
                            GeneralItemType.CommonItemType(
                                tvName = "关于${getString(R.string.app_name)}",
                                leftLogo = R.mipmap.ic_mine_about
                            )
                        )
                    )
                }
            }
            // The initial value is null, so the cards show "0" until the first performance result
            // arrives, and each later emission recomposes the section.
            val performance by getViewModel().monthlyPerformanceLiveData.observeAsState(null)
            performanceSection(list, performance)
        }
    }

    /**
     * Both data sets reload, but only the user info emission ends the spinner (see
     * onUserInfoChanged). A performance result alone never stops it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().loadBusinessUserInfo()
        getViewModel().loadMonthlyPerformance()
    }

}
