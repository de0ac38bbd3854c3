/*
 * Shows an invite poster whose QR code and copy button use a short link, fetched in initView by
 * one of three routes chosen from the launch extras. In analytics mode (the default) the banner
 * shows a fixed notice; otherwise it shows a countdown from the creation time. The view model's
 * shortLinkResult LiveData drives the Compose screen: the QR code appears only once a result has
 * arrived. The share button and a long press on the poster both draw the poster again in an
 * invisible overlay on the window's decor view and capture it as a bitmap after layout. The
 * capture then saves the bitmap and removes the overlay; overlayLayout holds that overlay so
 * onDestroy can remove it if the capture has not finished.
 */
package com.zendelia.rongyt.ui.report

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.drawToBitmap
import app.store.ToastUtils2
import app.toolkit.ClipboardHelper
import app.toolkit.ImageSaver
import app.toolkit.QrCodeGenerator
import app.toolkit.TimeFormatter
import coil.compose.AsyncImage
import com.app.base.ui.CommonBaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ShortLinkBean
import com.zendelia.rongyt.databinding.ActivityReportInviteFriendsBinding
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel
import image.resolveUrl
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 邀请好友海报页面
 * 显示推广海报，支持复制链接和转发海报
 */
class ReportInviteFriendsPostersActivity :
    CommonBaseActivity<ReportAnalyticsViewModel, ActivityReportInviteFriendsBinding>() {

    /**
     * The extra keys "analytics", "id" and "createTime" must match the keys read by the lazy
     * properties below; a null reportId or createTime is stored as a null extra and reads back as
     * null.
     */
    companion object {
        /**
         * 启动邀请好友海报页面
         * @param context 上下文
         * @param analytics 是否为授信分析模式
         * @param reportId 报告ID（可选，如果提供则直接使用，不创建新任务）
         */
        fun start(
            context: Context,
            analytics: Boolean,
            reportId: String? = null,
            createTime: String? = null,
        ) {
            val intent = Intent(context, ReportInviteFriendsPostersActivity::class.java)
            intent.putExtra("analytics", analytics)
            intent.putExtra("id", reportId)
            intent.putExtra("createTime", createTime)
            context.startActivity(intent)
        }
    }

    override val viewModel: ReportAnalyticsViewModel by viewModels()
    /**
     * A missing extra defaults to true, so a launch without it behaves as analytics mode.
     */
    private val isAnalyticsEnabled: Boolean by lazy {
        intent.getBooleanExtra("analytics", true)
    }
    /**
     * When null, renderTimeText counts down from the moment the banner is first composed.
     */
    private val createTime: String? by lazy {
        intent.getStringExtra("createTime")
    }
    /**
     * A non-null id is passed straight to fetchShortLink, and neither creation route in initView
     * is run.
     */
    private val reportId by lazy {
        intent.getStringExtra("id")
    }

    override fun getTitleText(): String = "邀请好友上传资料"

    override fun ActivityReportInviteFriendsBinding.initListener() {

    }

    /**
     * Chooses how the id for fetchShortLink is obtained: the given reportId; in analytics mode,
     * the id returned on success by parseCreditReport(1); otherwise, the value handed to the
     * runIfTypeTwo callback.
     */
    override fun ActivityReportInviteFriendsBinding.initView() {
        contentLayout.setBackgroundResource(R.color.color_f5f5f8)
        // 设置 Compose 内容
        composeView.setContent {
            renderScreen()
        }
        // Maps the mode to 1 for analytics and 2 otherwise, before either fetch route starts.
        viewModel.reportType = if (isAnalyticsEnabled) 1 else 2
        if (reportId == null) {
            if (isAnalyticsEnabled) {
                // The failed callback does nothing, so on failure no short link is fetched. The QR
                // code then stays hidden, and the copy button copies an empty string.
                viewModel.parseCreditReport(1, success = {
                    viewModel.fetchShortLink(it)
                }, failed = {

                })
            } else {
                viewModel.runIfTypeTwo {
                    viewModel.fetchShortLink(it)
                }
            }
        } else {
            viewModel.fetchShortLink(reportId)
        }
    }

    /**
     * Left empty because the short link result is read by observeAsState in renderScreen.
     */
    override fun ReportAnalyticsViewModel.observeViewModel() {
    }

    @Composable
    private fun renderScreen() {
        // Starts as null and recomposes the screen each time fetchShortLink posts a new value;
        // renderPoster and both buttons read this value.
        val shortLinkBean by viewModel.shortLinkResult.observeAsState()
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(colorResource(R.color.color_fef0f0))
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_tips_red),
                    contentDescription = ""
                )
                // Shows either the fixed notice or the live countdown next to the tip icon,
                // depending on isAnalyticsEnabled.
                renderTimeText(createTime)
            }
            Spacer(modifier = Modifier.height(40.dp))
            renderPoster(isAnalyticsEnabled, shortLinkBean)
            //中间占位
            Spacer(modifier = Modifier.weight(1f))

            Divider(modifier = Modifier.fillMaxWidth(), thickness = 0.8.dp, color = colorResource(R.color.color_e9e9eb))

            //底部按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.white))
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The remembered source keeps the same instance across recompositions; with
                // indication null, a press shows no ripple.
                val copyInteraction = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            colorResource(com.app.common.R.color.color_5687ff), RoundedCornerShape(
                                99.dp
                            )
                        )
                        .padding(vertical = 11.dp)
                        .clickable(interactionSource = copyInteraction, indication = null) {
                            // Before a result arrives the link is empty, yet the success toast is
                            // still shown.
                            val link = shortLinkBean?.shortLink ?: ""
                            ClipboardHelper.copyLink(this@ReportInviteFriendsPostersActivity, link)
                            ToastUtils.showShort("复制成功")
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_report_copy_icon),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = "复制链接",
                        color = colorResource(R.color.white),
                        fontSize = 17.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.width(14.dp))
                val shareInteraction = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            colorResource(com.app.common.R.color.color_5687ff), RoundedCornerShape(
                                99.dp
                            )
                        )
                        .padding(vertical = 11.dp)
                        .clickable(interactionSource = shareInteraction, indication = null) {
                            // Both callbacks are no-ops; the poster is captured with whatever
                            // result is current at the moment of the tap.
                            captureLayoutToBitmap({}, {}, shortLinkBean)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_report_sahre_icon),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = "转发海报",
                        color = colorResource(R.color.white),
                        fontSize = 17.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    @Composable
    private fun renderPoster(enableAnalytics: Boolean, result: ShortLinkBean?) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Picks the poster image by mode. Keying pointerInput on result restarts the tap
            // detector when the result changes, so a long press always captures with the latest
            // result.
            Image(
                painter = painterResource(if (enableAnalytics) R.mipmap.ic_invite_upload_poster else R.mipmap.ic_invite_upload_stamps_poster),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .pointerInput(result) {
                        detectTapGestures(
                            onLongPress = {
                                LogUtils.w("长按保存")
                                captureLayoutToBitmap({}, {}, result)
                            },
                        )
                    },
                contentScale = ContentScale.FillWidth
            )
            // No QR is drawn until a result exists; the offscreen capture passes its own result,
            // so it follows the same rule.
            if (result != null) {
                val url = "${result.shortLink.resolveUrl()}"
                // The QR is sized at 68 dp, matching the size modifier below, and sits in the
                // poster's bottom-right corner.
                AsyncImage(
                    model = QrCodeGenerator.createQrBitmap(
                        this@ReportInviteFriendsPostersActivity,
                        content = url,
                        sizeDp = 68f,
                        1
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = 20.dp, end = 36.dp)
                        .size(68.dp)
                        .clip(RoundedCornerShape(4.dp))

                )
            }
        }
    }

    @Composable
    private fun renderTimeText(createTime: String?) {
        // Keyed on the parameter, so with a null createTime the current time is formatted once and
        // then reused for the whole composition instead of moving forward.
        val createTime = remember(createTime) {
            createTime ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()) // 设置创建时间
        }

        // Seeds the countdown text. The state below is remembered without a key, so it keeps its
        // value if createTime changes, until the next tick overwrites it.
        val remainingTime = remember(createTime) {
            TimeFormatter.getRemainingTime(createTime)
        }
        var remainingTimeText by remember {
            mutableStateOf(remainingTime)
        }
        // 倒计时只在显示剩余时间时刷新
        if (!isAnalyticsEnabled) {
            LaunchedEffect(createTime) {
                while (true) {
                    delay(1000L)
                    // Recomputes the remaining time from createTime once per second, not by
                    // subtracting from the last value, so a delayed tick does not drift.
                    remainingTimeText = TimeFormatter.getRemainingTime(createTime)
                }
            }
        }

        // In analytics mode remainingTimeText is never shown, which is why the ticking effect is
        // skipped.
        val displayText = if (isAnalyticsEnabled) {
            "好友查询后，会消耗您的次数哦"
        } else {
            "请在 $remainingTimeText 内完成，超时将会自动关闭任务"
        }
        Text(
            text = displayText,
            modifier = Modifier.padding(start = 8.dp),
            color = Color(0xFFF44D4D),
            fontSize = 12.sp
        )
    }

    // 用于临时显示视图的顶级容器
    private var overlayLayout: FrameLayout? = null

    /**
     * 将 Compose 视图渲染到Bitmap中
     *
     * @param doBeforeSave 保存前的回调
     * @param doAfterSave 保存后的回调
     */
    private fun captureLayoutToBitmap(doBeforeSave: () -> Unit, doAfterSave: () -> Unit, result: ShortLinkBean?) {
        // 创建一个临时的布局
        val tempLayout = FrameLayout(this).apply {
            // Matching the parent's width and wrapping the height makes the poster measure at full
            // window width and its natural height, as on screen.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 设置透明度为0，使其不可见但仍然触发measure和layout
            alpha = 0f
        }
        // Kept so onDestroy can detach the overlay if the activity ends before the delayed capture
        // runs. A second capture started meanwhile replaces this reference, but each capture's
        // finally block still removes its own local tempLayout.
        overlayLayout = tempLayout

        // 创建一个ComposeView来渲染Compose内容
        val composeView = ComposeView(this).apply {
            setContent {
                // Only the poster and its QR code are drawn, without the banner or the buttons, so
                // the saved image holds just the poster.
                renderPoster(isAnalyticsEnabled, result)
            }
        }
        tempLayout.addView(composeView)
        (window.decorView as ViewGroup).addView(tempLayout)

        // 等待布局完成后再进行截图
        composeView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Global layout fires repeatedly, so the listener removes itself first to make sure
            // each call captures only once.
            override fun onGlobalLayout() {
                composeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 截图并保存
                composeView.postDelayed({
                    try {
                        // drawToBitmap throws if the view has not been laid out; the catch below
                        // reports that as a save failure.
                        val bitmap = composeView.drawToBitmap()
                        // The before-save callback runs only after the bitmap has been captured
                        // successfully.
                        doBeforeSave.invoke()
                        // 使用ImageSaver保存图片
                        ImageSaver.saveBitmap(
                            bitmap,
                            this@ReportInviteFriendsPostersActivity,
                            {
                                // The success and failure callbacks both run doAfterSave and toast
                                // the message that ImageSaver supplies; when an exception is
                                // caught, doAfterSave is not called.
                                doAfterSave.invoke()
                                ToastUtils2.show(it)
                            },
                            {
                                doAfterSave.invoke()
                                ToastUtils2.show(it)
                            }
                        )
                    } catch (e: Exception) {
                        ToastUtils2.show("保存失败: ${e.message}")
                    } finally {
                        // 移除临时视图
                        (window.decorView as ViewGroup).removeView(tempLayout)
                        // Clearing the field after removal stops onDestroy from removing the same
                        // view a second time.
                        overlayLayout = null
                    }
                }, 300)
            }
        })
    }

    /**
     * Covers the case where the activity is destroyed between adding the overlay and the delayed
     * capture's cleanup.
     */
    override fun onDestroy() {
        // 清理临时视图
        overlayLayout?.let {
            (window.decorView as ViewGroup).removeView(it)
            overlayLayout = null
        }
        // The overlay is removed before the base class's own teardown runs.
        super.onDestroy()
    }
}
