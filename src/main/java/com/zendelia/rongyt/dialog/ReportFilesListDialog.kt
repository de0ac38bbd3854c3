/*
 * Shows a bottom-anchored dialog that lists UploadBean files from a LiveData and forwards each
 * user action to one callback as an integer code plus an optional bean. initView puts
 * renderDialogContent into the binding's ComposeView. Compose observes listsLiveData, so a new
 * list posted by the owner redraws the rows. The dialog never changes the list itself: upload,
 * delete, clear and close go only to the callback, and only image preview is handled here. The
 * callback should be set with setActionCallback right after construction, because taps before that
 * are ignored.
 */
package com.zendelia.rongyt.dialog

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.app.base.ui.BaseDialog
import com.app.common.bean.UploadBean
import com.app.common.ui.ImagePreviewActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.DialogReportListBinding

/**
 * The `out` variance lets callers pass a LiveData of any List subtype. The dialog only reads it.
 * The default is an empty MutableLiveData, so the list stays blank until someone supplies a value.
 */
class ReportFilesListDialog(
    private val listsLiveData: MutableLiveData<out List<UploadBean>> = MutableLiveData()
) : BaseDialog<DialogReportListBinding>() {

    /**
     * This stays null until setActionCallback runs. Every forwarder uses a safe call, so actions
     * taken before then do nothing.
     */
    private var actionCallback: ((Int, UploadBean?) -> Unit)? = null

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setActionCallback(callback: (Int, UploadBean?) -> Unit): ReportFilesListDialog {
        this.actionCallback = callback
        return this
    }

    override fun dismissSafely() {
        super.dismissSafely()
    }

    /**
     * Together with getHeightRatio, this tells BaseDialog to pin the dialog to the bottom at 70%
     * of the height.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeightRatio(): Float = 0.7f

    @Composable
    private fun renderDialogContent() {
        // The empty initial value means nothing is drawn before the LiveData has a value. The
        // state stays nullable because a LiveData value can be null.
        val listState: State<List<UploadBean>?> = listsLiveData.observeAsState(arrayListOf())
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 15.dp), Alignment.TopStart) {
                Text(text = "征信文件", modifier = Modifier.fillMaxWidth(), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                Image(painter = painterResource(id = R.mipmap.ic_dialog_close), contentDescription = null, modifier = Modifier.align(Alignment.CenterEnd).clickable { dismissSafely() })
            }
            // weight(1f) gives the list only the space left between the header and the bottom bar.
            // A long list then scrolls and does not push the buttons off screen.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                buildFileList(listState)
            }
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 20.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The icon sends code 3, the same code the clear text sends. It does not dismiss
                // the dialog itself.
                Image(painter = painterResource(id = R.mipmap.ic_clear_logo), contentDescription = null, modifier = Modifier.padding(start = 16.dp).clickable { onCloseClicked() })
                Text(text = "清空", modifier = Modifier.padding(start = 5.dp).clickable { onClearClicked() }, color = colorResource(com.app.common.R.color.color_5687ff), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.weight(1f))
                Row(modifier = Modifier.fillMaxWidth().height(48.dp).padding(start = 26.dp).background(colorResource(R.color.color_457FF8), RoundedCornerShape(66.dp)), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                    Image(painter = painterResource(id = R.mipmap.ic_add_white), contentDescription = null, modifier = Modifier.size(19.dp))
                    // Only the label is clickable, not the whole rounded button behind it.
                    Text(text = "上传文件", modifier = Modifier.padding(start = 8.dp).clickable { onUploadClicked() }, color = colorResource(R.color.white), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun LazyListScope.buildFileList(listState: State<List<UploadBean>?>) {
        // This snapshot only sets the item count. A null list yields zero items. For example,
        // three files give indices 0 to 2, and each row is followed by a divider, including the
        // last one.
        val files = listState.value
        items(files?.size ?: 0) { index ->
            val file = listState.value?.get(index) ?: return@items
            renderFileRow(file)
            Divider(thickness = 0.5.dp, color = colorResource(R.color.color_ebeef5))
        }
    }

    @Composable
    private fun renderFileRow(file: UploadBean) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // PDF is checked first. Any type that matches neither PNG nor JPG falls back to the
            // PNG icon.
            val fileLogoRes = when {
                file.isPdf() -> R.mipmap.ic_report_file_pdf_logo
                file.isPng() -> R.mipmap.ic_report_file_png_logo
                file.isJpg() -> R.mipmap.ic_report_file_jpg_logo
                else -> R.mipmap.ic_report_file_png_logo
            }
            Image(painter = painterResource(id = fileLogoRes), contentDescription = null, modifier = Modifier.width(22.dp).height(26.dp))
            // A fixed 200dp width with a single line and an ellipsis keeps long names from
            // crowding out the action texts.
            Text(text = file.name, modifier = Modifier.width(200.dp).padding(start = 10.dp), color = colorResource(com.app.common.R.color.color_333333), fontSize = 16.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.weight(1f))
            // Preview hands the file path to ImagePreviewActivity, so PDFs get only the delete
            // action.
            if (!file.isPdf()) {
                Text(text = "查看", modifier = Modifier.padding(end = 12.dp).clickable { previewFile(file) }, color = colorResource(R.color.color_457FF8), fontSize = 14.sp)
            }
            Text(text = "删除", modifier = Modifier.clickable { onDeleteFile(file) }, color = colorResource(R.color.color_f44d4d), fontSize = 14.sp)
        }
    }

    override fun DialogReportListBinding.initView() {
        composeView.setContent {
            renderDialogContent()
        }
    }

    private fun onCloseClicked() {
        actionCallback?.invoke(3, null)
    }

    private fun onClearClicked() {
        actionCallback?.invoke(3, null)
    }

    private fun onUploadClicked() {
        actionCallback?.invoke(1, null)
    }

    private fun previewFile(file: UploadBean) {
        // The path is wrapped in a one-element list, so the preview opens on this single file.
        ImagePreviewActivity.start(requireActivity(), arrayListOf(file.path))
    }

    private fun onDeleteFile(file: UploadBean) {
        // Code 2 is the only code sent with a non-null bean.
        actionCallback?.invoke(2, file)
    }
}
