/*
 * Shows an invite-friends screen. A companion helper launches the activity with an integer mode.
 * initView then puts a Compose tree into the binding's composeView, sends one tracking code chosen
 * by that mode and asks the view model to fetch a score. The Compose tree reads the current user's
 * avatar, name and membership expiry from UserManager, and reads the invite count from the view
 * model's scoreLevel LiveData. While the expiry lies in the future the card shows that date;
 * otherwise it shows the count and a button that sends another tracking code and opens
 * InviteFriendsBottomDialog.
 */
package com.zendelia.rongyt.ui.report

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.attachment.UserManager
import app.common.isFutureDate
import app.common.orDefault
import coil.compose.AsyncImage
import com.app.base.ui.CommonBaseActivity
import com.app.common.R as CommonR
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.databinding.ActivityReportInviteFriendsBinding
import com.zendelia.rongyt.dialog.InviteFriendsBottomDialog
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel

class ReportInviteFriendsActivity : CommonBaseActivity<ReportAnalyticsViewModel, ActivityReportInviteFriendsBinding>() {

    companion object {
        /**
         * Stores model under the "model" key that modelType reads back. A null model goes in as a
         * null extra, which reads back as the default 1, the same as passing 1.
         */
        fun start(context: Context, model: Int?) {
            val intent = Intent(context, ReportInviteFriendsActivity::class.java).apply {
                putExtra("model", model)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Obtained through viewModels, so initView and the Compose content share one instance that
     * outlives configuration changes.
     */
    override val viewModel by viewModels<ReportAnalyticsViewModel>()

    /**
     * Lazy, so the intent is first read when initView uses it. A missing or null extra gives 1.
     */
    val modelType by lazy { intent.getIntExtra("model", 1) }

    override fun getTitleText(): String {
        return "邀请好友"
    }


    override fun ActivityReportInviteFriendsBinding.initView() {
        composeView.setContent {
            ComposeViewContent()
        }
        // Mode 1 maps to the credit-report invite code. Every other value, for example 2 or 0,
        // maps to the tax-report code.
        viewModel.trackEvent(
            when (modelType) {
                1 -> TrackingPoint.CREDIT_REPORT_INVITE_REGISTER.code
                else -> TrackingPoint.TAX_REPORT_INVITE_REGISTER.code
            }
        )
        // Nothing here reads the result; the card shows viewModel.scoreLevel as the invite count.
        viewModel.fetchScore()
    }

    /**
     * Left empty because the only view model value the screen uses, scoreLevel, is observed inside
     * the Compose content through observeAsState.
     */
    override fun ReportAnalyticsViewModel.observeViewModel() {
    }


    @Composable
    fun ComposeViewContent() {
        // A plain call rather than Compose state, so changes to the user appear only when
        // something else recomposes this function. A null result sends the avatar, name and expiry
        // down their null paths.
        val bean = UserManager.getUserInfo()
        // The count shows 0 until scoreLevel first emits.
        val inviteCount by viewModel.scoreLevel.observeAsState(0)
        // Box children draw in order, so this background image sits under the Column that follows.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Image(painter = painterResource(id = R.mipmap.ic_share_prod_bg), contentDescription = null)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(88.dp)
                ) {
                    // the last two references are created but not constrained
                    val (bgImage, userImage, userName, spareRef1, spareRef2) = createRefs()
                    Image(
                        painter = painterResource(id = R.mipmap.ic_report_invite_vip_bg),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(bgImage) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        })
                    // A 52dp avatar, centred vertically and inset 16dp from the start. The common
                    // default head image is painted when loading fails, and FillBounds stretches
                    // the picture to the square without keeping its aspect ratio.
                    AsyncImage(
                        model = bean?.headPortrait,
                        contentDescription = null,
                        error = painterResource(CommonR.mipmap.ic_head_def),
                        modifier = Modifier
                            .size(52.dp)
                            .constrainAs(userImage) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start, margin = 16.dp)
                            },
                        contentScale = ContentScale.FillBounds
                    )
                    // Positioned from the avatar rather than the parent: its top is 10dp below the
                    // avatar's top and its start 13dp past the avatar's end, so moving the avatar
                    // moves the name too.
                    Text(
                        modifier = Modifier.constrainAs(userName) {
                            top.linkTo(userImage.top, margin = 10.dp)
                            start.linkTo(userImage.end, margin = 13.dp)
                        },
                        text = bean?.userName.orDefault("-"),
                        color = colorResource(id = R.color.black_333),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // A white rounded card. padding(top = 12.dp) comes before background, so that gap
                // stays transparent. The later padding(16.dp) insets the content inside the white
                // area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .background(
                            color = colorResource(id = R.color.white),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "邀请3人即可免费无限制使用所有功能",
                            color = colorResource(id = CommonR.color.color_666666),
                            fontSize = 12.sp
                        )
                        // The weighted spacer takes the remaining width, pushing the second text
                        // to the end edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = "限时1个月",
                            color = colorResource(id = R.color.color_fcac33),
                            fontSize = 12.sp
                        )
                    }
                    // The safe calls make the condition a Boolean?, so comparing with true sends a
                    // null user or a null expiry to the invite branch, as does a past date.
                    if (bean?.memberExpireTime?.isFutureDate() == true) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp)
                                .background(
                                    color = Color(0xFFEBF3FF),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Renders the label in black, a space, then the expiry string in blue.
                            // memberExpireTime is non-null here because the condition passed.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(style = SpanStyle(color = colorResource(id = R.color.black))) {
                                        append("会员有效期至：")
                                    }
                                    append(" ")
                                    withStyle(style = SpanStyle(color = colorResource(id = R.color.color_457FF8))) {
                                        append(bean?.memberExpireTime)
                                    }
                                },
                                fontSize = 14.sp
                            )
                        }
                    } else {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp)
                                .background(
                                    color = Color(0xFFEBF3FF),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Builds "目前已邀请 N 人" with only N in blue. With inviteCount still at
                            // its initial 0, it reads 目前已邀请 0 人.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(style = SpanStyle(color = colorResource(id = R.color.black))) {
                                        append("目前已邀请")
                                    }
                                    append(" ")
                                    withStyle(style = SpanStyle(color = colorResource(id = R.color.color_457FF8))) {
                                        append("$inviteCount")
                                    }
                                    append(" ")
                                    append("人")
                                },
                                fontSize = 14.sp
                            )
                            // Pushes the invite button to the end of the row.
                            Spacer(modifier = Modifier.weight(1f))
                            // A pill-shaped button. The remembered interaction source with null
                            // indication makes it clickable without a press ripple.
                            Text(modifier = Modifier
                                .background(
                                    color = colorResource(CommonR.color.color_5687ff),
                                    shape = RoundedCornerShape(24.dp)
                                )
                                .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 4.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // The tracking code is sent before the dialog appears. Every
                                    // tap creates a new InviteFriendsBottomDialog, so repeated
                                    // taps send repeated events and show new dialog instances.
                                    viewModel.trackEvent(TrackingPoint.REPORT_INVITE_CLICK.code)
                                    InviteFriendsBottomDialog().show2(supportFragmentManager)
                                }, text = "去邀请",
                                color = colorResource(id = R.color.white),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }

}
