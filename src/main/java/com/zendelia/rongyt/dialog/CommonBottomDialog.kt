/*
 * Shows a bottom sheet that lets the user pick a file or an image, or cancel. initView gives the
 * binding's ComposeView the DialogContent layout. That layout has an example picture chosen by the
 * detailed flag, a white card holding the two choice rows split by a divider, and a separate
 * cancel card. Tapping a choice passes 1 for a file or 2 for an image to the callback set through
 * setSelectCallback, then dismisses. Cancel only dismisses, so the callback never hears of it.
 */
package com.zendelia.rongyt.dialog

import android.Manifest
import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.DialogCommonBottomBinding

/**
 * detailed picks the detailed or the simple example image and the height of the spacer below it,
 * and it is fixed at construction.
 */
class CommonBottomDialog(private val detailed: Boolean = false) : BaseDialog<DialogCommonBottomBinding>() {

    // region ==================== 成员变量 ====================
    private var selectCallback: ((Int) -> Unit)? = null
    private val permissions: Lazy<Array<String>> = lazy { getRequiredPermissions() }
    // endregion

    // region ==================== 生命周期 ====================
    override fun DialogCommonBottomBinding.initView() {
        // The clickable rows in DialogContent call back into this dialog's handlers, which then
        // dismiss it.
        composeView.setContent {
            DialogContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun dismissSafely() {
        super.dismissSafely()
    }
    // endregion

    // region ==================== 布局属性覆盖 ====================
    override fun getGravity(): Int = Gravity.BOTTOM
    /**
     * Requests a dim of 0.6 behind the sheet through BaseDialog.
     */
    override fun getDimAmount(): Float = 0.6f
    // endregion

    // region ==================== 权限处理 ====================
    private fun getRequiredPermissions(): Array<String> {
        return arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    }
    // endregion

    // region ==================== 选项点击 ====================
    private fun onFileSelected() {
        // The callback runs before the dismiss, so it fires while the dialog is still open, and 1
        // stands for a file here.
        selectCallback?.invoke(1)
        dismissSafely()
    }

    private fun onImageSelected() {
        // 2 stands for an image, in the same order as onFileSelected.
        selectCallback?.invoke(2)
        dismissSafely()
    }

    /**
     * Closes without calling selectCallback, so callers get no value for a cancel.
     */
    private fun onCancelClicked() {
        dismissSafely()
    }
    // endregion

    @Composable
    fun DialogContent() {
        // Horizontal 16dp and bottom 24dp padding keep the cards away from the screen sides and
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painterResource(if (detailed) R.mipmap.ic_report_detailed_exap else R.mipmap.ic_report_simple_exap),
                null)

            // The detailed example gets a 44dp gap and the simple one gets 90dp before the choice
            // card.
            if (detailed){
                Spacer(Modifier.height(44.dp))
            }else{
                Spacer(Modifier.height(90.dp))
            }
            // Only the top corners are rounded, so this row and the image row below it, split by
            // the divider, read as one card with 8dp corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(R.color.white),
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                        )
                    )
                    .clickable { onFileSelected() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.mipmap.ic_dialog_file_logo), null)

                Text(
                    text = "选择文件",
                    color = colorResource(com.app.common.R.color.color_333333),
                    fontSize = 16.sp,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(start = 4.dp),
                    textAlign = TextAlign.Center
                )
            }

            // A 0.8dp line in color_dcdcdc separates the two choices inside the card.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 0.8.dp,
                color = colorResource(R.color.color_dcdcdc)
            )

            // Rounds only the bottom corners to close the card that the file row starts.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(R.color.white),
                        RoundedCornerShape(
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp,
                        )
                    )
                    .clickable { onImageSelected() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.mipmap.ic_dialog_file_logo), null)

                Text(
                    text = "选择图片",
                    color = colorResource(com.app.common.R.color.color_333333),
                    fontSize = 16.sp,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(start = 4.dp),
                    textAlign = TextAlign.Center
                )
            }

            // padding comes before background, so the 8dp top gap stays outside the white and sets
            // the cancel card apart from the choices.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                    .clickable { onCancelClicked() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Filling the row width lets TextAlign.Center centre the label even though the row
                // uses Start arrangement.
                Text(
                    text = "取消",
                    color = colorResource(com.app.common.R.color.color_999999),
                    fontSize = 16.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // region ==================== Builder 方法 ====================
    fun setSelectCallback(callback: ((Int) -> Unit)?): CommonBottomDialog {
        // Returns this so the call can be chained after construction, and passing null clears the
        // callback.
        this.selectCallback = callback
        return this
    }
    // endregion

}
