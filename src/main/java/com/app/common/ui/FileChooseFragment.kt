/*
 * Turns an activity result into a local File and passes it to a registered callback.
 * onActivityResultReceived forwards the returned Uri only on RESULT_OK. handlePickedUri then
 * rejects documents it cannot resolve and ones above MAX_FILE_SIZE, and tries to map the Uri to an
 * existing file; if that fails, it copies the content into a temp file through copyUriToFile.
 * Every rejection inside handlePickedUri shows a toast instead of calling back. onDetach clears
 * the callback, so it must be set again after the fragment is attached anew.
 */
package com.app.common.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.viewModels
import app.common.orDefault
import app.store.ToastUtils2
import app.attachment.AttachmentDirs
import com.app.base.databinding.BaseEmptyBindingBinding
import com.app.base.ui.CommonBaseFragment
import com.app.common.vm.CommonViewModel
import com.app.common.vm.ICommonViewModel
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.InputStream

/**
 * 文件选择
 *
 */
class FileChooseFragment :
    CommonBaseFragment<ICommonViewModel, BaseEmptyBindingBinding>() {

    private val commonViewModel: CommonViewModel by viewModels()

    override val viewModel: CommonViewModel get() = commonViewModel

    override fun BaseEmptyBindingBinding.initView() {}

    override fun observeViewModel() {
    }

    override fun needsActivityResult(): Boolean = true

    override fun onActivityResultReceived(resultCode: Int?, resultData: Intent?) {
        // A null or non-OK code counts as failure, and the Uri is then dropped without any toast.
        val isSuccess = resultCode == Activity.RESULT_OK
        resultData?.data?.takeIf { isSuccess }?.let {
            handlePickedUri(it)
        }
    }

    override fun BaseEmptyBindingBinding.initListener() {
    }

    private var resultCallback: ((File) -> Unit)? = null

    fun setResultCallback(callback: ((File) -> Unit)?) {
        this.resultCallback = callback
    }

    private fun handlePickedUri(uri: Uri?) {
        if (uri == null) {
            ToastUtils2.show("文件选择失败")
            return
        }
        val documentFile =
            DocumentFile.fromSingleUri(requireContext(), uri)
        if (documentFile == null) {
            ToastUtils2.show("文件选择失败")
            return
        }
        // DocumentFile reports 0 when the provider gives no size, so only sizes the provider knows
        // can trigger this check; with the 52,428,800-byte limit, a file of exactly that size
        // passes and one byte more is rejected.
        val fileLen = documentFile.length()
        if (fileLen > MAX_FILE_SIZE) {
            ToastUtils2.show("上传文件不能大于50MB")
            return
        }
        var file = UriUtils.uri2File(uri)
        if (file == null) {
            // A document without a display name is saved under the current millisecond timestamp.
            val fileName = documentFile.name.orDefault(System.currentTimeMillis().toString())
            file = copyUriToFile(uri, fileName)
        }
        if (file == null) {
            ToastUtils2.show("文件选择失败")
            return
        }
        // A non-zero size from either source hands the file to the caller. The failure toast shows
        // only when both are 0.
        if (fileLen > 0 || file.length() > 0) {
            resultCallback?.invoke(file)
            return
        }
        ToastUtils2.show("文件选择失败")
    }

    private fun copyUriToFile(uri: Uri, fileName: String): File? {
        var inputStream: InputStream? = null
        try {
            inputStream = Utils.getApp().contentResolver.openInputStream(uri)
            val file = AttachmentDirs.getTempFile(Utils.getApp(), fileName)
            // A failed write returns null, which handlePickedUri turns into the failure toast. The
            // finally block still closes the stream on this early return.
            if (!FileIOUtils.writeFileFromIS(file.absolutePath, inputStream)) {
                return null
            }
            return file
        } catch (e: java.io.FileNotFoundException) {
            e.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (ex: java.io.IOException) {
                    ex.printStackTrace()
                }
            }
        }
        return null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the lambda here keeps the fragment from holding the caller's reference after it
        // leaves its host.
        resultCallback = null
    }

    companion object {
        const val MAX_FILE_SIZE = 50 * 1024 * 1024
    }
}
