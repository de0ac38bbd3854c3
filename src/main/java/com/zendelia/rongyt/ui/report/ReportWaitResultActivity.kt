/*
 * Shows a waiting page while a credit analysis report is generated, and polls for its state until
 * the report is finished or failed. The view model's fetchReport is called once when the view is
 * set up, and every reportDetail emission that is neither finished nor failed calls it again, so
 * the observer and the fetch form a loop. The same reportDetail LiveData drives the Compose
 * content, which switches between the animated generating view and the failed view. A finished
 * report is handed to ProductNavigator and this activity closes.
 */
package com.zendelia.rongyt.ui.report

import androidx.activity.viewModels
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.base.ui.CommonBaseActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ReportBean
import com.zendelia.rongyt.databinding.ActivityReportWaitResultBinding
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel
import com.app.common.R as CommonR
import navigation.ProductNavigator

/** 报告等待页：展示“生成中/失败”，报告未完成且未失败时重新拉取报告，完成后打开报告。 */
class ReportWaitResultActivity : CommonBaseActivity<ReportAnalyticsViewModel, ActivityReportWaitResultBinding>() {
    companion object

    /**
     * Fixed title text returned to the base activity.
     */
    public override fun getTitleText(): String = "征信分析"
    /**
     * Read from the launching intent on first access; it is null when the "id" extra is absent.
     */
    private val reportId: String? by lazy { intent.getStringExtra("id") }
    private val initialStatus: Int by lazy { intent.getIntExtra("status", 1) }
    /**
     * Created by viewModels(), so it is scoped to this activity and kept across configuration
     * changes.
     */
    private val analyticsViewModel: ReportAnalyticsViewModel by viewModels()


    /**
     * Left empty because both "回首页" buttons set their click handlers inside the Compose content.
     */
    override fun ActivityReportWaitResultBinding.initListener() {
    }

    /**
     * The Compose content is installed before the first fetch, so the generating view shows while
     * reportDetail still holds no value.
     */
    override fun ActivityReportWaitResultBinding.initView() {
        composeView.setContent {
            RenderContent()
        }
        // This first request starts the polling loop; later requests come only from the
        // reportDetail observer.
        getViewModel().fetchReport(reportId.toString())
    }


    override fun ReportAnalyticsViewModel.observeViewModel() {
        // Every emission whose status is neither 2 nor 3 triggers another fetch at once, with no
        // delay, so polling goes on only while reportDetail keeps emitting. A finished report
        // opens as the report lists open it, in place of this page.
        getViewModel().reportDetail.observe(this@ReportWaitResultActivity) { report: ReportBean ->
            // 3 = 生成失败，2 = 已完成（打开报告）；其余状态继续拉取
            if (report.status == 2) {
                ProductNavigator.openReport(this@ReportWaitResultActivity, report)
                finish()
            } else if (report.status != 3) {
                getViewModel().fetchReport(reportId.toString())
            }
        }
    }

    /**
     * observeAsState subscribes to reportDetail for as long as this composition lives, so each new
     * report recomposes and picks one of the two views.
     */
    @Composable
    fun RenderContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null value (nothing loaded yet) and every status other than 3, including 2 until the
            // page closes, show the generating view.
            val report = getViewModel().reportDetail.observeAsState().value
            if (report != null && report.status == 3) {
                FailedContent()
            } else {
                GeneratingContent()
            }
        }
    }


    /**
     * Emits its children straight into the caller's Column, so the ring box, texts, button and
     * image stack vertically and are centred horizontally by RenderContent.
     */
    @Composable
    fun GeneratingContent() {
        // Box draws its children in order, so the rings and the centred "生成中..." label overlap,
        // with rings 2 and 3 drawn over the label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_result_circle_1),
                contentDescription = ""
            )


            // Clockwise ring: one full turn every 3000 ms at constant speed, jumping back to 0 on
            // each restart, so after 750 ms the value is 90f. The constant key true runs the
            // effect once per entry into composition, and leaving composition for the failed view
            // cancels it.
            val anim2 = remember { Animatable(0f) }
            LaunchedEffect(true) {
                anim2.animateTo(
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 3000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    )
                )
            }
            Text(
                text = "生成中...",
                color = colorResource(CommonR.color.color_333333),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Image(
                painter = painterResource(id = R.mipmap.ic_result_circle_2),
                contentDescription = "",
                modifier = Modifier.rotate(anim2.value)
            )

            // Same timing as anim2 but heading to -360f, so after 750 ms the value is -90f and
            // ring 3 turns against ring 2.
            val anim = remember { Animatable(0f) }
            LaunchedEffect(true) {
                anim.animateTo(
                    targetValue = -360f,  // 负数 = 逆时针
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 3000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    )
                )
            }
            Image(
                painter = painterResource(id = R.mipmap.ic_result_circle_3),
                contentDescription = "",
                modifier = Modifier.rotate(anim.value)
            )
        }

        Text(
            text = "报告生成中",
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(CommonR.color.color_333333),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = "预计等待时间2~5分钟",
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(CommonR.color.color_999999),
            fontSize = 14.sp
        )

        // The clickable comes after the outer top padding and before the background, so only taps
        // on the blue pill, including its 77 by 12 dp inner padding, count; finish() closes this
        // activity.
        Text(
            text = "回首页",
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable { finish() }
                .background(
                    colorResource(R.color.color_457FF8),
                    RoundedCornerShape(34.dp)
                )
                .padding(horizontal = 77.dp, vertical = 12.dp),
            color = colorResource(R.color.white),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // A fixed 120 dp square, placed 40 dp below the button.
        Image(
            painter = painterResource(id = R.mipmap.ic_channel_qc),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 40.dp)
                .size(120.dp)
        )

        Text(
            text = "关注微信公众号\n实时获取分析结果通知",
            modifier = Modifier.padding(top = 24.dp),
            color = colorResource(CommonR.color.color_333333),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Also emits into the caller's Column; the Spacer's 74 dp top padding gives it a height of 74
     * dp, which pushes the error image down.
     */
    @Composable
    fun FailedContent() {
        Spacer(
            modifier = Modifier.padding(top = 74.dp)
        )

        Image(
            painter = painterResource(id = R.mipmap.ic_report_error),
            contentDescription = ""
        )

        Text(
            text = "报告生成失败，请重新",
            modifier = Modifier.padding(top = 20.dp),
            color = colorResource(CommonR.color.color_333333),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // The same pill button as in GeneratingContent, but 90 dp below the message, and it also
        // only calls finish().
        Text(
            text = "回首页",
            modifier = Modifier
                .padding(top = 90.dp)
                .clickable { finish() }
                .background(
                    colorResource(R.color.color_457FF8),
                    RoundedCornerShape(34.dp)
                )
                .padding(horizontal = 77.dp, vertical = 12.dp),
            color = colorResource(R.color.white),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }



    /**
     * Each read returns the single instance held by the analyticsViewModel delegate, so the base
     * class and this activity share one view model.
     */
    override val viewModel: ReportAnalyticsViewModel get() {
        return analyticsViewModel
    }
}
