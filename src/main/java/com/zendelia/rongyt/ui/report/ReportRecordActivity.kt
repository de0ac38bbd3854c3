/*
 * Shows a paginated list of report records in a Compose screen hosted by this activity, with type
 * tabs, a status dropdown, pull-to-refresh and loading when the list end is reached. The launch
 * intent's "type" extra seeds the view model's reportType, which initView uses for the first load.
 * Tab clicks, refreshes and dropdown choices all reload through loadRecords with the current
 * reportType. The view model's recordList LiveData fills the list and also clears the refresh and
 * load-more flags each time it emits, while hasMore gates paging and picks the footer. Tapping a
 * record routes it by type and status to the invite page, a toast or the report viewer, and its
 * cancel action asks for confirmation before calling cancelReport.
 */
package com.zendelia.rongyt.ui.report

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import app.store.ToastUtils2
import com.app.base.ui.BaseDialog
import com.app.base.ui.CommonBaseActivity
import com.app.common.dialog.CommonNewAlertDialog
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ReportBean
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.component.HistoryItemView as historyItemView
import com.zendelia.rongyt.databinding.ActivityReportRecordBinding
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel
import navigation.ProductNavigator

/**
 * 页面：报告记录
 */
class ReportRecordActivity : CommonBaseActivity<ReportAnalyticsViewModel, ActivityReportRecordBinding>() {

    /**
     * Activity-scoped view model. StatusMenuContent reaches it through the activity reference, so
     * the tabs and the dropdown read and write the same reportType and lastId.
     */
    override val viewModel: ReportAnalyticsViewModel by viewModels()

    companion object {
        /**
         * 启动报告记录页面
         */
        fun start(context: Context, type: Int?) {
            val intent = Intent(context, ReportRecordActivity::class.java)
            // A null type is read back below as the default 0, which initView treats as no
            // type filter.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first access, so later changes to the intent are not seen; a missing extra
     * gives 0.
     */
    private val typeLazy by lazy {
        intent.getIntExtra("type", 0)
    }

    // 首次组合时是否需要延迟同步选中的类型
    private var initialDelayPending = true

    /**
     * Feeds both the initial reportType in initView and the delayed tab highlight in Content,
     * which keeps the two in step.
     */
    fun getTypeValue() = typeLazy

    override fun getTitleText() = "报告记录"

    override fun ActivityReportRecordBinding.initView() {
        composeView.setContent {
            Content()
        }
        // type 为 0 时不按类型筛选
        viewModel.reportType = if(getTypeValue() == 0) null else getTypeValue()
        // Launch type 1 gives reportType 1 and type 0 gives null. This is the only loadRecords
        // call that passes true as the first argument; every later reload uses its default.
        viewModel.loadRecords(true, status = viewModel.reportType)
    }

    /**
     * Left empty: recordList is observed inside Content, where the observer can reach the Compose
     * refresh and load-more flags.
     */
    override fun ReportAnalyticsViewModel.observeViewModel() {
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content() {
        // 下拉刷新状态
        val (isRefreshing, setRefreshing) = remember { mutableStateOf(false) }
        // 加载更多状态
        val (isLoadingMore, setLoadingMore) = remember { mutableStateOf(false) }
        // LazyListState 用于监听滚动事件
        val listState = rememberLazyListState()
        // 检测是否需要加载更多
        val shouldLoadMore by remember(isLoadingMore) {
            // Keyed on isLoadingMore, so the derived state is rebuilt whenever that flag flips and
            // reads false while a page is loading. The count includes the leading empty item and
            // the footer item, so with 20 records the total is 22 and the threshold is 19. The
            // check turns true once the last visible index reaches 19, which is the 19th record.
            // With no records the total is 2, and before any layout the total is 0 with a fallback
            // index of 0. Both cases read true, so only the hasMore check below stops a load.
            derivedStateOf {
                val totalItemsCount = listState.layoutInfo.totalItemsCount
                val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleItemIndex >= totalItemsCount - 3 && !isLoadingMore
            }
        }

        // 观察报告列表数据
        val dataList by viewModel.recordList.observeAsState() 
        // 注册观察者以重置加载与刷新状态
        LaunchedEffect(Unit) {
            // The observer is tied to the activity's lifecycle and is added once, when Content
            // first enters composition. Each emission of recordList, whichever call produced it,
            // clears both the refresh flag and the load-more flag. No other code here clears them,
            // so the spinner and the loading footer end only when new data is published.
            viewModel.recordList.observe(this@ReportRecordActivity) {
                setRefreshing(false)
                setLoadingMore(false)
            }
        }

        // 监听触底加载
        LaunchedEffect(shouldLoadMore) {
            // Runs each time shouldLoadMore changes value. hasMore must be exactly true, so null
            // stops paging just as false does. Setting isLoadingMore re-keys the derived state
            // above, which then reads false until recordList emits, so one trip to the end asks
            // for one page.
            if (shouldLoadMore && viewModel.hasMore.value == true) {
                setLoadingMore(true)
                println("Loading More Started")
                viewModel.loadMore(false)
            }
        }

        // 定义下拉选项
        var selectedOption by remember { mutableStateOf("全部") }
        // Opened by tapping either the label or the arrow, and closed by a dismiss request or by a
        // menu item through setExpanded.
        var expanded by remember { mutableStateOf(false) }
        // 主布局
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 置顶的下拉菜单
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(colorResource(R.color.white))
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // 显示当前选择或选项名称
                Text(
                    text = selectedOption, // 显示选择的选项
                    color = colorResource(com.app.common.R.color.color_666666),
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { expanded = true }

                )

                // 下拉提示按钮
                Image(
                    painter = painterResource(id = R.mipmap.ic_report_record_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { expanded = true }
                        .padding(start = 4.dp)

                )

                // 下拉菜单
                DropdownMenu(
                    expanded = expanded, // 控制是否展开
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .background(colorResource(R.color.white))
                        .width(140.dp)
                ) {
                    // buildMenuItems is a member extension on ColumnScope, so it needs the
                    // StatusMenuContent receiver supplied by with and the ColumnScope of
                    // DropdownMenu's content at the same time. Its lambdas write back into the
                    // selectedOption and expanded held here, and a new StatusMenuContent is
                    // created on each recomposition of the menu.
                    with(
                        StatusMenuContent(
                            setSelectedOption = { selectedOption = it }, // 更新外部 selectedOption
                            setExpanded = { expanded = it }, // 设置外部 expanded 状态
                            activity =this@ReportRecordActivity
                        )
                    ) {
                        buildMenuItems()
                    }
                }

                // Takes the remaining width, so the three type tabs sit at the right end of the
                // bar.
                Spacer(modifier = Modifier.weight(1f))

                // Tab indices match the report types set on the view model: 0 maps to null, 1 to 1, 2 to
                // 2.
                var selectIndex by remember { mutableStateOf(0) } //记录选择的索引

                // initialDelayPending is a plain activity field rather than Compose state, so this
                // block runs only during the first composition of this activity instance, and
                // clearing it causes no recomposition. After 300 ms the launch type is copied into
                // selectIndex, so the highlighted tab matches the filter initView applied. For
                // example, a launch with type 2 highlights 全部 first and then 税票报告. A launch type
                // outside 0 to 2 leaves every tab unhighlighted. The Handler uses the looper of
                // the thread running composition.
                if (initialDelayPending) {
                    Handler().postDelayed({
                        selectIndex = getTypeValue()
                    }, 300)
                    initialDelayPending = false
                }
                // All three tabs follow this pattern. The selected one gets blue text, a tinted
                // fill and a blue border; the others get grey text and a border the same colour as
                // their fill. clickable comes after padding, so only the area inside the padding
                // responds to taps.
                Text(
                    text = "全部",
                    color = colorResource(if (selectIndex == 0) com.app.common.R.color.color_5687ff else com.app.common.R.color.color_666666),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .background(
                            colorResource(if (selectIndex == 0) R.color.color_1A5687FF else R.color.color_f6f6f6),
                            RoundedCornerShape(4.dp)
                        )
                        .border(
                            1.dp,
                            colorResource(if (selectIndex == 0) R.color.color_457FF8 else R.color.color_f6f6f6),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .clickable {
                            // Clears the type filter and reloads. lastId, which the dropdown sets,
                            // is left as it is, so the status choice and its label carry across
                            // tab changes; the same holds for the other two tabs.
                            selectIndex = 0
                            viewModel.reportType = null
                            viewModel.loadRecords(status = viewModel.reportType)
                        }
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "AI征信报告",
                    color = colorResource(if (selectIndex == 1) com.app.common.R.color.color_5687ff else com.app.common.R.color.color_666666),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .background(
                            colorResource(if (selectIndex == 1) R.color.color_1A5687FF else R.color.color_f6f6f6),
                            RoundedCornerShape(4.dp)
                        )
                        .border(
                            1.dp,
                            colorResource(if (selectIndex == 1) R.color.color_457FF8 else R.color.color_f6f6f6),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .clickable {
                            // Tab index 1 stands for reportType 1, and index 2 below stands for
                            // reportType 2.
                            selectIndex = 1
                            viewModel.reportType = 1
                            viewModel.loadRecords(status = viewModel.reportType)
                        }
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "税票报告",
                    color = colorResource(if (selectIndex == 2) com.app.common.R.color.color_5687ff else com.app.common.R.color.color_666666),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .background(
                            colorResource(if (selectIndex == 2) R.color.color_1A5687FF else R.color.color_f6f6f6),
                            RoundedCornerShape(4.dp)
                        )
                        .border(
                            1.dp,
                            colorResource(if (selectIndex == 2) R.color.color_457FF8 else R.color.color_f6f6f6),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .clickable {
                            selectIndex = 2
                            viewModel.reportType = 2
                            viewModel.loadRecords(status = viewModel.reportType)
                        }
                )
            }

            // 主体内容
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // 使用 Image 显示背景图
                Image(
                    painter = painterResource(id = R.mipmap.ic_share_prod_bg),
                    contentDescription = null,
                )
                // 使用 PullToRefreshBox 包装 LazyColumn 实现下拉刷新
                val pullToRefreshState = rememberPullToRefreshState()
                // onRefresh raises the flag before reloading with the current reportType. Only the
                // recordList observer lowers it again, and the custom indicator is driven by that
                // same flag.
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = {
                        setRefreshing(true)
                        viewModel.loadRecords(status = viewModel.reportType)
                    },
                    modifier = Modifier.fillMaxSize(),
                    state = pullToRefreshState,
                    // 使用 PullToRefreshDefaults.Indicator 显示刷新指示器
                    indicator = {
                        PullToRefreshDefaults.Indicator(
                            state = pullToRefreshState,
                            isRefreshing = isRefreshing,
                            modifier = Modifier.align(Alignment.TopCenter),
                            containerColor = colorResource(R.color.white),
                            color = colorResource(R.color.color_457FF8)
                        )
                    }
                ) {
                    // 垂直可滚动的报告列表
                    LazyColumn(modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                        state = listState
                    ) {
                        // Empty leading item: record i sits at list index i + 1, and this slot is
                        // counted in the totalItemsCount used by shouldLoadMore.
                        item{}
                        // 添加列表项
                        dataList?.let {
                            items(
                                count = it.size
                            ) { index ->
                                // 获取当前数据 ReportBean 对象
                                val item = it[index]
                                renderItem(item)
                                // Sits inside each item, so every card, the last one included, is
                                // followed by a 12 dp gap.
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                        }

                        // 底部状态项
                        if (isLoadingMore && viewModel.hasMore.value == true) {
                            // The footer choice reads hasMore.value directly instead of observing
                            // it, so a change to hasMore alone does not recompose this list. It is
                            // re-evaluated only when isLoadingMore, dataList or other observed
                            // state changes. The loading text needs both a load in progress and
                            // hasMore true; 没有更多了 needs hasMore not true and at least one record.
                            item {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Text(text = "加载中...", fontSize = 16.sp, color = Color.Gray)
                                }
                            }
                        } else if (viewModel.hasMore.value != true && !viewModel.recordList.value.isNullOrEmpty()) {
                            item {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Text(text = "没有更多了", fontSize = 16.sp, color = Color.Gray)
                                }
                            }
                        } else {
                            // Otherwise an empty footer item is added, so the list always ends
                            // with exactly one trailing item after the records.
                            item {
                            }
                        }
                    }
                }
            }


        }
    }

    // 报告详情项
    @Composable
    fun renderItem(item: ReportBean) {
        // 使用 Compose UI 显示报告信息
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(com.app.common.R.color.white), shape = RoundedCornerShape(12.dp)
                )
        ) {
            // Each click first logs a tracking code: the credit code when model is 1, and the tax
            // code for any other model. A record with type 1 and status 0 opens the invite-poster
            // page with its id and createTime instead of showing a toast. The cancel action only
            // shows a confirmation dialog. cancelReport runs from its OK button with the record's
            // id and model, the fixed 50 and the current reportType, and the cancel button does
            // nothing further.
            historyItemView(item, clickEvent = {
                viewModel.trackEvent(
                    if (item.model == 1) TrackingPoint.CREDIT_REPORT_HISTORY_CLICK.code else TrackingPoint.TAX_REPORT_HISTORY_CLICK.code
                )
                if (item.type == 1 && item.status == 0) { //  展示邀请页面
                    ReportInviteFriendsPostersActivity.start(
                        this@ReportRecordActivity,
                        false,
                        item.id,
                        item.createTime
                    )
                } else when (item.status) {
                    // Other records route by status alone. Status 0 and 1 show a waiting toast, 2
                    // opens the report viewer with the whole record, 3 shows a failure toast, and
                    // any other status does nothing. For example, type 2 with status 0 shows
                    // 报告待生成.
                    0 -> ToastUtils2.show("报告待生成")
                    1 -> ToastUtils2.show("报告正在生成中，请稍后")
                    2 -> {
                        ProductNavigator.openReport(this@ReportRecordActivity, item)
                    }

                    3 -> ToastUtils2.show("报告生成失败，请重试")
                }
            }, clickCancelEvent = {
                val dialog: BaseDialog<*> = CommonNewAlertDialog.create()
                    .setTitleText("取消报告", gravity = 17)
                    .setContentText("确定取消报告吗？", gravity = 17)
                    .setOkButton("确定", null, listener = {
                        viewModel.cancelReport(item.id, item.model, 50 ,viewModel.reportType)
                    })
                    .setCancelButton("取消", null) { }
                dialog.show2(supportFragmentManager)

            })
        }
    }
}
