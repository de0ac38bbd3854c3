/*
 * Renders a Compose screen where the user either gathers credit or tax files to upload and
 * analyse, or searches for a company to query a report. The composables read the view model's
 * LiveData through observeAsState and send user actions back as view model calls. selectedState is
 * created in renderMainContent and passed down to pick the upload or query panel, and reportSate
 * picks the credit or tax list. Adding files runs from showUploadPicker through a bottom dialog to
 * showUploadTypeSelected. From there it goes to the PDF picker, answered in onActivityResult, or
 * to ImagePicker, and both end in uploadFiles.
 */
package com.zendelia.rongyt.ui.report

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.base.ui.CommonBaseFragment
import com.app.common.dialog.CommonNewAlertDialog
import com.app.common.ui.ImagePicker
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.EnterpriseInfoSimpleBean
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.databinding.FragmentReportAnalyticsBinding
import com.zendelia.rongyt.dialog.CommonBottomDialog
import com.zendelia.rongyt.dialog.InviteFriendsBottomDialog
import com.zendelia.rongyt.dialog.ReportFilesListDialog
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.ProductNavigator
import app.toolkit.FakeLoanNotice
import app.toolkit.ImageSaver
import java.io.File

/**
 * Supplies ReportAnalyticsViewModel to CommonBaseFragment and draws its whole UI into the
 * binding's composeView. The view model's LiveData drives what is shown, and the fragment's click
 * handlers call back into the same view model.
 */
class ReportAnalyticsFragment : CommonBaseFragment<ReportAnalyticsViewModel, FragmentReportAnalyticsBinding>() {

    /**
     * The viewModels delegate scopes the instance to this fragment, so it lives across
     * configuration changes. The viewModel override below returns this same object, so the base
     * class and the composables share one view model.
     */
    private val reportViewModel by viewModels<ReportAnalyticsViewModel>()

    /**
     * A getter rather than a stored value, so the base class reads the lazily created delegate
     * only on first use.
     */
    override val viewModel: ReportAnalyticsViewModel get() = reportViewModel

    /**
     * Observation is done inside the composables instead, through observeAsState and the LiveData
     * observer in initView.
     */
    override fun observeViewModel() {
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun FragmentReportAnalyticsBinding.initView() {
        // The screen draws behind the status bar, so the status bar height is added as top padding
        // on the root. For example, a 24px bar pushes all content down 24px and the notice bar
        // stays visible.
        val height = ImmersionBar.getStatusBarHeight(this@ReportAnalyticsFragment)
        root.setPadding(
            0,
            height,
            0,
            0
        )

        loadInitialData()
        composeView.setContent {
            // Destructuring gives the current flag and a setter, so the observer below can clear
            // the flag from outside the PullToRefreshBox lambda.
            val (refreshing, setRefreshing) = remember { mutableStateOf(false) }
            // The pull state is remembered so the drag distance survives recomposition, and the
            // same state is handed to both the box and its indicator.
            val pullToRefreshState = rememberPullToRefreshState()
            // This observer is the only place that clears the refresh flag. Any new record list
            // clears it, including one loaded by onResume. The indicator keeps spinning until
            // recordList emits.
            LaunchedEffect(Unit) {
                // Stops the refresh indicator once the records have been reloaded
                reportViewModel.recordList.observe(viewLifecycleOwner) {
                    setRefreshing(false)
                }
            }
            // onRefresh sets the flag first so the indicator spins at once, then asks for both
            // record sources. This call passes only size, so the first parameter of loadRecords
            // keeps its default, while onResume passes false for it.
            PullToRefreshBox(
                isRefreshing = refreshing,
                onRefresh = {
                    setRefreshing(true)
                    reportViewModel.fetchRecords()
                    reportViewModel.loadRecords(size = 3)
                },
                modifier = Modifier.fillMaxSize(),
                state = pullToRefreshState,
                indicator = {
                    PullToRefreshDefaults.Indicator(
                        state = pullToRefreshState,
                        isRefreshing = refreshing,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            ) {
                // The whole scrolling page sits inside the refresh box, so a pull anywhere at the
                // top triggers onRefresh.
                renderMainContent()
            }
        }
        // Sends once per view creation, because initView runs when the view is built and not on
        // each resume.
        reportViewModel.trackEvent(TrackingPoint.CREDIT_REPORT_HOME_VIEW.code)
    }

    private fun loadInitialData() {
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    /**
     * Runs on every return to this fragment, for example after the poster or record activity
     * closes. The new recordList value also clears the pull-to-refresh flag if it was still set.
     */
    override fun onResume() {
        super.onResume()
        // Same pair of calls as onRefresh, but with the first loadRecords argument set to false
        // explicitly.
        reportViewModel.fetchRecords()
        reportViewModel.loadRecords(false, 3)
    }

    /**
     * This one request code links startActivityForResult in showUploadTypeSelected to the check in
     * onActivityResult. Changing it in one place only would drop every picked PDF.
     */
    private val pdfPickRequestCode = 100
    /**
     * Handles only the PDF picker result. A cancelled pick, another request code, or an Intent
     * without a URI does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pdfPickRequestCode && resultCode == Activity.RESULT_OK) {
            // The document picker returns the chosen PDF's content URI in data.data. The file is
            // copied into a local File, because uploadFiles takes a list of Files.
            data?.data?.let { uri ->
                val fileName = ImageSaver.getFileName(requireContext(), uri)
                // The copy may be null. The size check then falls back to reading the size from
                // the URI, and the null branch below reports the failure.
                val file = ImageSaver.copyUriToFile(requireContext(), uri, fileName.toString())
                LogUtils.d("fileName:${file?.name}  path = ${file?.absolutePath}")
                // The copy's length is the size, so the file is not read a second time.
                val size = file?.length() ?: ImageSaver.getFileSize(requireContext(), uri)
                // The limit comes from ImageSaver.getMaxFileSize(), and the toast text states it
                // as 100MB.
                if (size > ImageSaver.getMaxFileSize()) {
                    // This return leaves onActivityResult itself, since let is inline, so an
                    // oversized file is never uploaded.
                    ToastUtils.showShort("文件大小不能超过100MB")
                    return
                }
                // Only a successful copy is uploaded, and it goes as a one-element list.
                if (file != null) {
                    reportViewModel.uploadFiles(listOf(file))
                }else{
                    ToastUtils.showShort("文件保存失败")
                }

            }
        }
    }

    /**
     * The count comes from creditList when isCredit is true, otherwise from taxList. The !! means
     * the chosen LiveData must already hold a list, or this throws before any dialog opens.
     */
    private fun showUploadPicker(isCredit: Boolean) {
        val size = if (isCredit) {
            reportViewModel.creditList.value!!.size
        } else {
            reportViewModel.taxList.value!!.size
        }
        // The limit is 50 files per list. With 49 files the type dialog opens; with 50 only the
        // toast shows.
        if (size < 50) {
           // The dialog returns the chosen upload type as an Int, and showUploadTypeSelected maps
           // 1 to PDF and 2 to images.
           val dialog = CommonBottomDialog(isCredit).setSelectCallback {
                showUploadTypeSelected(it)
            }
            // Shown on childFragmentManager, so the dialog belongs to this fragment and is
            // dismissed with it.
            dialog.show2(childFragmentManager)
        } else {
            ToastUtils.showShort("最多上传50个图片")
        }
    }

    /**
     * Second gate after the type dialog. It uses remainingSlots rather than the list size, so the
     * image picker's maximum and this check use the same value.
     */
    private fun showUploadTypeSelected(type: Int) {
        // The limit is checked again with the uploaded count once a type is chosen, so a pick that is
        // already at 50 is stopped before any picker opens.
        if ((50 - reportViewModel.remainingSlots) >= 50) {
            ToastUtils.showShort("最多上传50个图片")
            return
        }

        // Type 1 opens the system document picker limited to PDFs, and CATEGORY_OPENABLE keeps to
        // URIs that can be opened as streams. Type 2 opens ImagePicker. Any other type does
        // nothing.
        if (type == 1) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                this.type = "application/pdf"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            // The result comes back to onActivityResult under pdfPickRequestCode, where the file
            // is copied, checked against the size limit and uploaded.
            startActivityForResult(intent, pdfPickRequestCode)
        } else if (type == 2) {
            // setMaxSize uses remainingSlots, so one pick cannot push the list past the 50 limit.
            // setCompress(false) sends the images at full size.
            ImagePicker.from(requireActivity())
                .setMode(ImagePicker.PickMode.TACK_CHOOSE)
                .setMaxSize(reportViewModel.remainingSlots)
                .setCompress(false)
                .forResult {
                    // Only the first picked file is taken, and only to log its size. The full list
                    // is passed to uploadFiles.
                    val file = it.firstOrNull() as File?
                    LogUtils.d("文件大小：", file?.length())
                    reportViewModel.uploadFiles(it)
                }
        }
    }

    // ==================== 主内容 ====================
    @Composable
    private fun renderMainContent() {
        // true shows the upload panel and false the query panel. It is remembered here and passed
        // down so the type cards and the tab panel read and write one value.
        val selectedState = remember { mutableStateOf(true) }
        val scrollState = rememberScrollState()
        // The notice bar is drawn first in the Box and keeps its 32dp height. The Column below is
        // padded by the same 32dp, so its scrolling content starts under the bar and does not
        // cover it.
        Box(modifier = Modifier.fillMaxSize()) {
            renderNoticeBar()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 32.dp)
                    .verticalScroll(scrollState)
            ) {
                renderReportTypeCards(selectedState)
                renderReportTabPanel(selectedState)
                // Tapping the invite banner opens the same InviteFriendsBottomDialog that the
                // zero-uses alert offers.
                Card(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .padding(top = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_report_invite_friends),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                InviteFriendsBottomDialog().show2(childFragmentManager)
                            }
                    )
                }
                // The record list is last in the scrolling Column, so it scrolls with the panels
                // above it.
                renderRecordCard()
            }
        }
    }

    /** Scrolling notice line above the main content */
    @Composable
    private fun renderNoticeBar() {
        // Twenty notice strings are built once per composition entry. remember keeps them stable,
        // so recomposition does not change the text under the pager.
        val list = remember {
            ArrayList<String>(20).apply {
                for (i in 0 until 20) {
                    add(FakeLoanNotice.buildLoanNotice())
                }
            }
        }
        // Int.MAX_VALUE pages let the pager advance without ever reaching an end. Each page index
        // is wrapped onto the 20 strings below.
        val pagerState = rememberPagerState(pageCount = { Int.MAX_VALUE })
        // Keyed on Unit, so the loop starts once and is cancelled when the bar leaves composition.
        // Every 3000 ms it animates one page down.
        LaunchedEffect(Unit) {
            while (true) {
                delay(3000)
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(32.dp)
                .background(colorResource(R.color.color_e3ecff)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = painterResource(R.mipmap.ic_home_icon_voice_blue),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .height(32.dp)
                    .padding(start = 8.dp)
            ) { page ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                    // The modulo maps the endless page index onto the list. For example, page 45
                    // shows entry 45 % 20 = 5.
                    Text(
                        text = list[page % list.size],
                        color = colorResource(com.app.common.R.color.color_333333),
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }

    /** Two cards that switch between uploading files and querying a report */
    @Composable
    private fun renderReportTypeCards(selectedState: MutableState<Boolean>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
                .padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on both cards splits the row's width evenly around the 10dp spacer.
            Card(
                modifier = Modifier
                    .weight(1f)
                    .padding(4.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Updates the shared Compose flag, which bolds this label and switches
                            // the panel below, and also tells the view model the chosen type.
                            selectedState.value = true
                            reportViewModel.switchReportType(true)
                        }
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Bold marks the selected card: this one when selectedState is true, the other
                    // card when it is false.
                    Text(
                        text = "上传征信文件",
                        color = colorResource(com.app.common.R.color.color_333333),
                        fontSize = 16.sp,
                        fontWeight = if (selectedState.value) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            Card(
                modifier = Modifier
                    .weight(1f)
                    .padding(4.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            selectedState.value = false
                            reportViewModel.switchReportType(false)
                        }
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "查询报告",
                        color = colorResource(com.app.common.R.color.color_333333),
                        fontSize = 16.sp,
                        fontWeight = if (!selectedState.value) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }

    /** Panel under the cards; its arrow background points at the selected card */
    @Composable
    private fun renderReportTabPanel(selectedState: MutableState<Boolean>) {
        // Children are stacked in order, so each later one draws over the earlier ones. The order
        // is the arrow background image, then a white strip, then a bottom shadow gradient, then
        // the content surface.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
        ) {
            // The left arrow points at the upload card and the right arrow at the query card. This
            // follows the same flag as the cards' bold text.
            val painter = if (selectedState.value) {
                painterResource(R.mipmap.ic_report_left_bg_arraw)
            } else {
                painterResource(R.mipmap.ic_report_right_bg_arraw)
            }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The padding comes before background, so only the lower part is white. With a height
            // of 30dp and top padding of 17dp, the white area is 30 - 17 = 13dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .padding(top = 17.dp)
                    .background(colorResource(R.color.white))
            )
            // matchParentSize makes this layer as large as the panel without changing its size.
            // The 2dp offset moves the shadow below the surface's bottom edge.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .offset(y = 2.dp)
            ) {
                // A 20dp gradient from 30% dark gray to transparent, rounded at the bottom. It
                // acts as a soft shadow under the white surface.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color.DarkGray.copy(alpha = 0.3f), Color.Transparent)
                            ),
                            shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                        )
                )
            }
            // The 24dp top padding starts the content below the arrow. The 2dp bottom padding
            // leaves the offset shadow visible beneath it.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 2.dp),
                shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
                color = colorResource(R.color.white)
            ) {
                Column {
                    // The upload side shows the file section and the invite entry. The query side
                    // shows only the search section, which places its own invite entry.
                    if (selectedState.value) {
                        renderFileSection()
                        renderInviteEntry(selectedState)
                    } else {
                        renderSearchSection(selectedState)
                    }
                }
            }
        }
    }

    @Composable
    fun renderSectionTitle(title: String, type: Int, list: List<*>? = null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = (if (list.isNullOrEmpty()) 16 else 0).dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_line_blue),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp)
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.clickable {
                        if (type == 3) {
                            // reportType!! means the type must be set before this link is tapped,
                            // or the click throws.
                            ReportRecordActivity.start(requireContext(), reportViewModel.reportType!!)
                        } else {
                            // Tracking tests reportType == 1 for credit, while the sample test
                            // below checks == 2 for tax. Any other value is tracked as tax and
                            // opens the credit sample.
                            reportViewModel.trackEvent(
                                (if (reportViewModel.reportType == 1) TrackingPoint.CREDIT_REPORT_SAMPLE_CLICK
                                else TrackingPoint.TAX_REPORT_SAMPLE_CLICK).code
                            )
                            val sampleType = if (reportViewModel.reportType == 2) "tax" else "credit"
                            ProductNavigator.openSample(requireContext(), sampleType, "")
                        }
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (type == 3) "更多" else "报告示例",
                        color = colorResource(R.color.color_457FF8),
                        fontSize = 14.sp
                    )
                    Image(
                        painter = painterResource(R.mipmap.ic_more_blue),
                        contentDescription = null
                    )
                }
            }
        }
    }

    @Composable
    private fun renderRecordCard() {
        // Held as State, so the card recomposes each time recordList emits, including the reloads
        // from onResume and pull-to-refresh.
        val records = reportViewModel.recordList.observeAsState()
        Card(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = colorResource(R.color.white)
            ) {
                // The fragment and the records state are passed in, and the returned object's
                // content() is called inside this composable's scope.
                HistoryListContent(this@ReportAnalyticsFragment, records).content()
            }
        }
    }

    @Composable
    fun renderInviteEntry(selectedState: MutableState<Boolean>) {
        // percentage is read as the remaining use count. It is the same value ParseButton shows in
        // its badge.
        val count by reportViewModel.percentage.observeAsState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable {
                    // Only an exact 0 opens the invite alert. A null count, before the first
                    // emission, also passes this test and opens the poster activity.
                    if (count != 0) {
                        reportViewModel.trackEvent(
                            (if (reportViewModel.reportType == 1) TrackingPoint.CREDIT_REPORT_INVITE_UPLOAD
                            else TrackingPoint.TAX_REPORT_INVITE_UPLOAD).code
                        )
                        // Passes the current panel flag: true from the upload side, false from the
                        // query side.
                        ReportInviteFriendsPostersActivity.start(requireContext(), selectedState.value)
                    } else {
                        // No uses left: ask the user to invite friends first
                        CommonNewAlertDialog()
                            .setContentText("您的剩余使用次数为0，邀请3个用户注册，即可免费无限制使用", gravity = 17)
                            .setCancelVisible(false)
                            .setOkButton(
                                "去邀请",
                                background = R.drawable.shape_radius_ff457ff8_34,
                                listener = {
                                    InviteFriendsBottomDialog().show2(childFragmentManager)
                                }
                            )
                            .show2(childFragmentManager)
                    }
                },
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label follows the same flag, so the upload and query panels show different
            // invite text.
            Text(
                text = if (selectedState.value) "分享他人上传资料" else "邀请他人查询",
                color = colorResource(R.color.color_457FF8),
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(R.mipmap.ic_more_right_blue),
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
        }
    }

    @Composable
    private fun ParseButton(type: Int, position: Int, searchText: MutableState<String>? = null) {
        // The count is read here on each recomposition and is copied into the submit handler when
        // the button is clicked.
        val count by reportViewModel.percentage.observeAsState()
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // ConstraintLayout lets the count badge pin to the button's top-end corner,
            // overlapping it instead of taking its own row.
            val (button, badge) = createRefs()
            // Each click builds a new SubmitHandler from this fragment, the type, the search text
            // state, and a fresh state holding the count at click time, then invokes it at once.
            Box(
                modifier = Modifier
                    .constrainAs(button) {
                        top.linkTo(parent.top, margin = 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorResource(R.color.color_457FF8), RoundedCornerShape(22.dp))
                    .clickable { SubmitHandler(this@ReportAnalyticsFragment, type, searchText, mutableStateOf(count))() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = if (type == 1) "开始分析" else "开始查询",
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Shows 0 until percentage first emits.
            Text(
                text = "剩余${count ?: 0}次",
                modifier = Modifier.constrainAs(badge) {
                    top.linkTo(button.top)
                    end.linkTo(button.end)
                },
                color = colorResource(R.color.white),
                fontSize = 10.sp
            )
        }
    }

    @Composable
    fun renderSearchSection(selectedState: MutableState<Boolean>) {
        // These states live only while the query panel is composed. Switching to the upload card
        // and back starts with empty text and a hidden list.
        val searchText = remember { mutableStateOf("") }
        val showSearchResult = remember { mutableStateOf(false) }
        // errorState is read as the list of matching companies shown in the dropdown below.
        val searchResult by reportViewModel.errorState.observeAsState()
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        renderSectionTitle("查询报告", 1, null)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(52.dp)
                .border(1.dp, colorResource(R.color.color_dcdcdc), RoundedCornerShape(8.dp))
                .background(colorResource(com.app.common.R.color.white), RoundedCornerShape(8.dp))
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            BasicTextField(
                value = searchText.value,
                onValueChange = { newText ->
                    showSearchResult.value = true
                    if (newText.length <= 30) {
                        searchText.value = newText
                        // More than two characters triggers a company lookup. For example, "abc"
                        // calls fetchCompanyInfo("abc"), while "ab" takes the else branch.
                        if (searchText.value.length > 2) {
                            reportViewModel.fetchCompanyInfo(searchText.value)
                        } else {
                            showSearchResult.value = false
                            // Clearing errorState together with the flag empties the dropdown, so
                            // no stale results remain for short text.
                            reportViewModel.errorState.value = null
                        }
                        LogUtils.d("onValueChange:$newText")
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentHeight(),
                enabled = true,
                readOnly = false,
                textStyle = TextStyle(
                    color = colorResource(com.app.common.R.color.color_333333),
                    fontSize = 14.sp
                ),
                keyboardOptions = KeyboardOptions.Default,
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(colorResource(com.app.common.R.color.color_333333)),
                decorationBox = { innerTextField ->
                    if (searchText.value.isEmpty()) {
                        // The placeholder is drawn only while the text is empty. innerTextField is
                        // still called afterwards so the cursor and input keep working.
                        Text(
                            text = "请输入企业名称",
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = colorResource(com.app.common.R.color.color_666666),
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
            )
        }
        // A Box rather than a Column, so the result Surface, drawn after the Column, floats over
        // the button and invite entry instead of pushing them down.
        Box {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                // Type 2 labels the button "开始查询" and hands the live search text to the submit
                // handler.
                ParseButton(2, 1, searchText)
                renderInviteEntry(selectedState)
            }
            // The dropdown needs a non-null, non-empty result and an open flag, so selecting an
            // item or typing short text hides it.
            searchResult?.let { list ->
                if (list.isNotEmpty() && showSearchResult.value) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp)
                            .shadow(4.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        shape = RoundedCornerShape(8.dp),
                        color = colorResource(R.color.white)
                    ) {
                        Column {
                            // Each entry is cast to EnterpriseInfoSimpleBean, so errorState must
                            // hold only that type here, or the cast throws.
                            list.forEach { item ->
                                renderEnterpriseItem(item as EnterpriseInfoSimpleBean) { bean ->
                                    searchText.value = bean.name
                                    // The name was written straight into searchText, which does
                                    // not go through onValueChange, so no new lookup runs. The
                                    // list is then hidden and focus and keyboard are dismissed.
                                    showSearchResult.value = false
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderEnterpriseItem(item: EnterpriseInfoSimpleBean, clickEvent: (EnterpriseInfoSimpleBean) -> Unit) {
        // indication = null removes the ripple. The interaction source is remembered so it
        // survives recomposition of each row.
        Text(
            text = item.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    clickEvent(item)
                },
            color = colorResource(com.app.common.R.color.color_333333),
            fontSize = 14.sp
        )
    }

    @Composable
    fun renderFileSection() {
        // true selects the detailed list with report type 1, and false selects the simple list
        // with report type 2. The flag starts from the type the view model holds.
        val reportSate = remember { mutableStateOf(reportViewModel.currentTab == 1) }
        // Passes null for list, so the title always gets 16dp of bottom padding here.
        renderSectionTitle("上传征信文件", 1, null)
        // Two-segment switch, 220dp wide. The selected half gets a white background, bold text and
        // the darker color, and the other half blends into the gray track.
        Row(
            modifier = Modifier
                .width(220.dp)
                .height(36.dp)
                .background(colorResource(R.color.color_f4f5f6), RoundedCornerShape(69.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 4.dp)
                    .padding(start = 4.dp)
                    .weight(1f)
                    .background(
                        colorResource(if (reportSate.value) R.color.white else R.color.color_f4f5f6),
                        RoundedCornerShape(77.dp)
                    )
                    .clickable {
                        reportSate.value = true
                        // Keeps the view model's tab in step with the local flag, which was seeded
                        // from currentTab when the section was first composed.
                        reportViewModel.currentTab = 1
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "详版征信",
                    color = if (reportSate.value) colorResource(com.app.common.R.color.color_333333)
                    else colorResource(com.app.common.R.color.color_666666),
                    fontSize = 14.sp,
                    fontWeight = if (reportSate.value) FontWeight.Bold else FontWeight.Normal
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 4.dp)
                    .padding(end = 4.dp)
                    .weight(1f)
                    .background(
                        colorResource(if (!reportSate.value) R.color.white else R.color.color_f4f5f6),
                        RoundedCornerShape(77.dp)
                    )
                    .clickable {
                        reportSate.value = false
                        // 2 pairs with the simple list, matching the false state of reportSate.
                        reportViewModel.currentTab = 2
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "简版征信",
                    color = if (!reportSate.value) colorResource(com.app.common.R.color.color_333333)
                    else colorResource(com.app.common.R.color.color_666666),
                    fontSize = 14.sp,
                    fontWeight = if (!reportSate.value) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
        Box(
            modifier = Modifier
                .padding(16.dp)
                .background(colorResource(R.color.color_f5f8ff), RoundedCornerShape(8.dp))
                .padding(16.dp)
        ) {
            // The observed LiveData is chosen by the flag, so flipping the switch moves
            // observation to the other list.
            val files by (if (reportSate.value) reportViewModel.creditList
            else reportViewModel.taxList).observeAsState()
            // A null or empty list shows only the add button. Any file shows the summary row plus
            // the clear and add buttons.
            if (!files.isNullOrEmpty()) {
                Column {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .background(colorResource(R.color.white), RoundedCornerShape(4.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.ic_files_logo),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 16.dp)
                            )
                            // Reads the chosen list's current value directly, with 0 when unset.
                            // It is the same list that files observes.
                            val size = if (reportSate.value) {
                                reportViewModel.creditList.value?.size ?: 0
                            } else {
                                reportViewModel.taxList.value?.size ?: 0
                            }
                            Text(
                                text = "${size}个文件",
                                modifier = Modifier.padding(start = 10.dp),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Row(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .clickable {
                                        // The dialog gets the live list for the current tab.
                                        // Action 1 opens the upload flow with the 50 file limit.
                                        // Action 2 calls updateList with the tapped bean, and
                                        // action 3 calls updateList with true.
                                        ReportFilesListDialog(
                                            if (reportSate.value) reportViewModel.creditList
                                            else reportViewModel.taxList
                                        ).setActionCallback { action, bean ->
                                            when (action) {
                                                1 -> showUploadPicker(reportSate.value)
                                                2 -> reportViewModel.updateList(false, single = bean)
                                                3 -> reportViewModel.updateList(false, true)
                                            }
                                        }.show2(childFragmentManager)
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "查看详情",
                                    color = colorResource(R.color.color_457FF8),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Image(
                                    painter = painterResource(R.mipmap.ic_more_blue),
                                    contentDescription = null,
                                    modifier = Modifier.padding(end = 16.dp)
                                )
                            }
                        }
                    }
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .height(40.dp)
                    ) {
                        // The "清空" button calls reloadList and leaves the tab choice unchanged.
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .requiredHeight(40.dp)
                                .background(colorResource(R.color.white), RoundedCornerShape(4.dp))
                                .clickable { reportViewModel.reloadList() },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.ic_clear_logo),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 14.dp)
                            )
                            Text(
                                text = "清空",
                                modifier = Modifier.padding(start = 2.dp, end = 16.dp),
                                color = colorResource(R.color.color_457FF8),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // Same add button as the empty state. It still goes through
                        // showUploadPicker, so the 50 file limit applies.
                        Box(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .fillMaxWidth()
                                .requiredHeight(40.dp)
                                .background(colorResource(R.color.white), RoundedCornerShape(4.dp))
                                .clickable { showUploadPicker(reportSate.value) },
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.ic_report_add),
                                contentDescription = null
                            )
                        }
                    }
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(colorResource(R.color.white), RoundedCornerShape(4.dp))
                        .clickable { showUploadPicker(reportSate.value) },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_report_add),
                        contentDescription = null
                    )
                }
            }
        }
        // Type 1 labels the button "开始分析" and passes no search text, so the submit handler works
        // from the uploaded file list.
        ParseButton(1, 2, null)
    }

}
