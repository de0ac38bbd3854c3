/*
 * Shows a bottom-anchored invite dialog whose poster area is the banner drawable with a small
 * image overlaid in its corner, and lets the user save that poster as a bitmap. The overlaid image
 * comes from the view model's fileUrl LiveData as Base64 text, which Banner decodes on each
 * composition. Saving, started from the save button or a long press on the banner, builds a second
 * invisible Banner in a ComposeView attached to the activity's decor view. It draws that view to a
 * bitmap after layout plus a short delay, then passes the bitmap to ImageSaver. The overlay is
 * removed after capture, or in onDestroy if the dialog dies first.
 */
package com.zendelia.rongyt.dialog

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import coil.compose.AsyncImage
import app.store.ToastUtils2
import app.toolkit.ImageSaver
import com.app.base.ui.BaseDialog
import com.app.common.R as CommonR
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.databinding.DialogInviteFriendsBottomBinding
import com.zendelia.rongyt.vm.ReportAnalyticsViewModel

class InviteFriendsBottomDialog : BaseDialog<DialogInviteFriendsBottomBinding>() {


    /**
     * The sheet sits at the bottom of the screen, and the window behind it is dimmed by a factor
     * of 0.6.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getDimAmount(): Float = 0.6f

    /**
     * Holds the most recent capture overlay so onDestroy can detach it if the dialog is destroyed
     * before the delayed capture has run.
     */
    private var overlayLayout: FrameLayout? = null

    /**
     * Scoped to this dialog, so its loading state, fileUrl and tracked events belong to this
     * dialog instance.
     */
    private val viewModel: ReportAnalyticsViewModel by viewModels()

    /**
     * The composable tree that initView installs into the binding's composeView: a title row with
     * a close icon, a step image, the poster banner and a save button.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "邀请注册",
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                // 关闭按钮（右侧）
                Image(
                    painter = painterResource(R.mipmap.ic_dialog_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onCloseClick() }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(R.mipmap.ic_invite_step),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(16.dp))

            Banner()

            Spacer(modifier = Modifier.height(24.dp))

            // Holds one weighted column, so the save button is the only item in this row.
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val savePosterPainter = painterResource(R.mipmap.ic_invite_friends_save_logo)
                    // Remembered so the same source survives recomposition; together with a null
                    // indication, tapping the save icon shows no ripple.
                    val savePosterInteractionSource = remember { MutableInteractionSource() }
                    Image(
                        painter = savePosterPainter,
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            interactionSource = savePosterInteractionSource,
                            indication = null
                        ) {
                            onSavePosterClick()
                        }

                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "保存海报",
                        color = colorResource(CommonR.color.color_333333),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }


    /**
     * Called with saveAction false inside the dialog and with true in the off-screen capture copy,
     * where the overlaid image sits further from the right edge.
     */
    @Composable
    fun Banner(saveAction: Boolean = false) {
        // Recomposes this banner whenever fileUrl emits, so the overlay image follows the latest
        // value.
        val imageBase64 by viewModel.fileUrl.observeAsState()
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_invite_friends_banner),
                contentDescription = null,
                modifier = Modifier.pointerInput(Unit) {
                    // A long press here starts the same capture-and-save flow as the save button,
                    // but with empty callbacks, so no loading indicator is shown.
                    detectTapGestures(
                        onLongPress = {
                            showPosterOverlay(onStartSave = {
                                //开始保存
                            }, onSaveCompleted = {
                                //保存完成
                            })
                        }
                    )
                }
            )
            val base64 = imageBase64 ?: ""
            // 去掉 data URI 前缀，只保留逗号后的 Base64 数据
            val actualBase64 = if (base64.contains(",")) {
                // For input such as "data:image/png;base64,AAAA", splitting on commas yields two
                // parts and index 1 is "AAAA". Raw Base64 without a comma is used unchanged.
                base64.split(",")[1]
            } else {
                base64
            }
            // BitmapFactory returns null when the bytes are not a decodable image, and that null
            // is handed to AsyncImage as the model.
            val byteArray = Base64.decode(actualBase64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            // Despite its name, this value is the end (right) padding: 36dp in the saved poster
            // versus 20dp on screen.
            val startPadding = if (saveAction) 36.dp else 20.dp
            AsyncImage(
                model = bitmap, contentDescription = null, modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = startPadding, bottom = 20.dp)
                    .size(68.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
    }

    private fun onCloseClick() {
        dismissSafely()
    }

    /**
     * Records the share-poster tracking event before the capture starts. The loading indicator is
     * shown only after the bitmap has been drawn.
     */
    private fun onSavePosterClick() {
        viewModel.trackEvent(TrackingPoint.REPORT_INVITE_SHARE_POSTER.code)
        showPosterOverlay(
            onStartSave = {
                notifySaveStarted()
            },
            onSaveCompleted = {
                notifySaveFinished()
            }
        )
    }

    private fun notifySaveStarted() {
        viewModel.showLoading()
    }

    private fun notifySaveFinished() {
        viewModel.hideLoading()
    }


    /**
     * Order matters here. The overlay must be attached and laid out before drawToBitmap, which
     * throws for a view that has not been laid out. The overlay is removed afterwards whether
     * saving succeeded or not.
     */
    private fun showPosterOverlay(
        onStartSave: () -> Unit,
        onSaveCompleted: () -> Unit,
    ) {
        val container = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Zero alpha keeps the overlay invisible on screen while it is still measured and laid
            // out inside the decor view.
            alpha = 0f
        }
        // A second call replaces this reference; the earlier overlay is then detached only by its
        // own finally block.
        overlayLayout = container

        val captureView = ComposeView(requireContext()).apply {
            setContent {
                Banner(saveAction = true)
            }
        }
        // Attaching to the activity's decor view gives the ComposeView a window, which it needs in
        // order to compose and lay out.
        container.addView(captureView)
        (requireActivity().window.decorView as ViewGroup).addView(container)


        // 等待布局完成后捕获
        captureView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the capture is
                // scheduled only once per overlay.
                captureView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The 300 ms delay gives the composition time to draw its content, including the
                // asynchronously loaded image, before capture.
                captureView.postDelayed({
                    try {
                        val bitmap = captureView.drawToBitmap()
                        // onStartSave runs only after the bitmap is drawn, and both the success
                        // and error paths of saveBitmap call onSaveCompleted, so start and finish
                        // stay paired.
                        onStartSave.invoke()
                        ImageSaver.saveBitmap(
                            bitmap = bitmap,
                            context = requireContext(),
                            onSuccess = {
                                onSaveCompleted.invoke()
                                ToastUtils2.show(it)
                            },
                            onError = {
                                onSaveCompleted.invoke()
                                ToastUtils2.show(it)
                            }
                        )
                    } catch (e: Exception) {
                        // This catch reports failures from the drawing or from the saveBitmap call
                        // itself; callbacks that saveBitmap fires later are not covered by it.
                        ToastUtils2.show("保存失败: ${e.message}")
                    } finally {
                        (container.parent as? ViewGroup)?.removeView(container)
                        // The field is cleared only when it still points at this container, so a
                        // newer overlay stays reachable from onDestroy.
                        if (overlayLayout === container) overlayLayout = null
                    }
                }, 300)
            }
        })
    }

    override fun DialogInviteFriendsBottomBinding.initView() {
        composeView.setContent {
            Content()
        }
        // Composition is set up first and the fetch is requested afterwards; Banner picks up
        // whatever fileUrl emits through observeAsState.
        viewModel.fetchFileUrl()
    }


    override fun dismissSafely() {
        super.dismissSafely()
    }

    /**
     * Detaches an overlay whose delayed capture has not run yet, so it is not left attached to the
     * activity window after the dialog is destroyed.
     */
    override fun onDestroy() {
        overlayLayout?.let {
            (requireActivity().window.decorView as ViewGroup).removeView(it)
            overlayLayout = null
        }
        super.onDestroy()
    }
}
