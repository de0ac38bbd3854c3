/*
 * Acts as a view-less helper fragment that lets the user pick images from the gallery and hands
 * back the chosen files. A caller gets the single instance through getOrCreate and chains the
 * setters to configure limits and routing. It then calls setDataCallback or setResultCallback,
 * which store the callback and immediately start the permission request, so configuration must
 * come first. Once the read-images permission is granted, openGallery2 builds a PictureSelector
 * model, and startPicker attaches the optional Luban compression engine and the result listener.
 * Picked files go either to CommonViewModel.loadFiles, whose liveData is forwarded to dataCallback
 * as UploadBean items, or straight to resultCallback.
 */
package com.app.common.ui

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.common.orDefault
import app.common.orEmpty
import app.common.PermissionDialogs.requestPermissions
import app.store.PictureImageEngine
import app.store.ToastUtils2
import com.app.base.databinding.BaseEmptyBindingBinding
import com.app.base.ui.CommonBaseFragment
import com.app.common.bean.UploadBean
import com.app.common.vm.CommonViewModel
import com.app.common.vm.ICommonViewModel
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * 图片选择
 */
class ImageChooseFragment : CommonBaseFragment<ICommonViewModel, BaseEmptyBindingBinding>() {

    companion object {
        // 按 tag 查找已添加的 Fragment，不存在时创建并添加
        fun getOrCreate(fragmentManager: FragmentManager): ImageChooseFragment {
            // Reuses the fragment registered under the fixed tag, so repeated calls share one
            // instance and its configuration; otherwise it adds a new one with no container view.
            return (fragmentManager.findFragmentByTag("ImageChooseFragment") as? ImageChooseFragment ?: ImageChooseFragment().apply {
                fragmentManager.beginTransaction().add(this, "ImageChooseFragment").commitAllowingStateLoss()
                // Runs the add at once, so a second getOrCreate right after finds the fragment by
                // tag instead of adding a duplicate; commitAllowingStateLoss lets the add go
                // through even after the host state was saved.
                fragmentManager.executePendingTransactions()
            }) as ImageChooseFragment
        }
    }

    override val viewModel: CommonViewModel by viewModels()

    override fun observeViewModel() {
        // Every liveData emission is cast to List<UploadBean> without a check and forwarded;
        // nothing is delivered once onDetach has cleared dataCallback.
        viewModel.liveData.observe(this) {
            dataCallback?.invoke(it as List<UploadBean>)
        }
    }

    override fun BaseEmptyBindingBinding.initView() {}

    override fun BaseEmptyBindingBinding.initListener() {}

    private var chooseType = ImagePicker.PickMode.TACK_CHOOSE_VIDEO
    /**
     * Size limit for the gallery filter; openGallery2 passes 1024 times this value, which is 20480
     * for the default of 20.
     */
    private var maxFileSizeMb: Int = 20
    private var maxSelectNum: Int = 1
    private var allowedMimeTypes: MutableList<String>? = null
    private var useViewModel: Boolean = true
    private var useCompressEngine: Boolean = true
    /**
     * Only one of these is used per pick: dataCallback when useViewModel is true, resultCallback
     * otherwise.
     */
    private var dataCallback: ((List<UploadBean>) -> Unit)? = null
    private var resultCallback: ((List<File>) -> Unit)? = null
    fun setChooseType(type: ImagePicker.PickMode): ImageChooseFragment {
        this.chooseType = type
        return this
    }

    fun setMaxSelectNum2(count: Int): ImageChooseFragment {
        this.maxSelectNum = count
        return this
    }

    fun setMaxFileSizeMb(size: Int): ImageChooseFragment {
        this.maxFileSizeMb = size
        return this
    }

    fun setUseViewModel(useViewModel: Boolean): ImageChooseFragment {
        this.useViewModel = useViewModel
        return this
    }

    fun setUseCompressEngine(useCompressEngine: Boolean): ImageChooseFragment {
        this.useCompressEngine = useCompressEngine
        return this
    }

    /**
     * Setting the callback also starts the permission request and gallery flow, so the chained
     * setters should be called before this; each call starts a new session.
     */
    fun setDataCallback(callback: ((List<UploadBean>) -> Unit)?) {
        this.dataCallback = callback
        requestStoragePermission()
    }

    fun setResultCallback(callback: ((List<File>) -> Unit)?) {
        this.resultCallback = callback
        requestStoragePermission()
    }

    private val permissions by lazy {
        arrayOf(
            Manifest.permission.CAMERA
        )
    }

    /**
     * Asks for READ_MEDIA_IMAGES behind a rationale dialog; the gallery opens only from the
     * granted callback, and the other callback just shows a no-permission toast without invoking
     * any result callback.
     */
    fun requestStoragePermission() {
        val title = "存储授权提示"
        val content = "为了实现选择图片功能，需要访问您的相册权限，您如果拒绝开启，将无法正常使用上述功能。"
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES).requestPermissions(
            this, title, content,
            callback = {
                openGallery2()
            }, valueCallback = {
                showToastMessage("暂无权限")
            }
        )
    }

    private fun openGallery2() {
        var singleSelectionModel = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .isPreviewImage(false)
            .setSelectionMode(2)
            .setRequestedOrientation(-1)
            .isDisplayCamera(true).setFilterMaxFileSize(1024L * maxFileSizeMb)
            .setImageEngine(PictureImageEngine.create())
        // The selection filter is attached only when allowedMimeTypes is set; with null, no type
        // filtering is applied.
        val mimeTypes = allowedMimeTypes
        if (mimeTypes != null) {
            singleSelectionModel.setSelectFilterListener { media ->
                filterMimeTypes(mimeTypes, media)
            }
        }
        startPicker(model = singleSelectionModel)
    }

    fun showToastMessage(text: String) {
        ToastUtils2.show(text)
    }

    // 返回 true 表示过滤掉该文件
    private fun filterMimeTypes(
        mimes: List<String>,
        media: LocalMedia
    ): Boolean {
        val mime = media.mimeType
        // The extension is the text after the last dot, lowercased, or empty when there is no dot;
        // a media item with a null path is filtered out without a toast.
        val filename = (media.path ?: return true).substringAfterLast(".", "").lowercase()

        // Both the mime type and the extension must match one allowed pattern: a file ending in
        // .JPG with mime image/pjpeg passes when image/jpeg is allowed, while a .png file
        // reporting image/jpeg fails. Patterns other than the three listed never match.
        val passAllowedType = mimes.any { pattern ->
            when (pattern) {
                // JPEG 同时接受 image/pjpeg
                "image/jpeg" -> (mime == "image/jpeg" || mime == "image/pjpeg") &&
                        (filename == "jpg" || filename == "jpeg")

                "image/png" -> mime == "image/png" && filename == "png"
                "image/webp" -> mime == "image/webp" && filename == "webp"
                else -> false
            }
        }
        // Each rejected item shows its own toast listing the allowed types.
        if (!passAllowedType) {
            ToastUtils.showShort("仅支持 ${mimes.joinToString()}")
            return true
        }
        return false
    }

    private fun compressImages(
        context: Context,
        list: ArrayList<Uri>,
        listener: OnKeyValueResultCallbackListener?
    ) {
        // Compresses the picker's source URIs with Luban, leaving files under the ignoreBy
        // threshold of 100 KB uncompressed, and reports each result to listener under the source
        // key.
        Luban.with(context).load(list)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                override fun onSuccess(keyCompress: String?, compressFile: File?) {
                    listener?.onCallback(keyCompress, compressFile?.absolutePath)
                }

                override fun onError(keyCompress: String?, error: Throwable?) {
                    // A failed compression reports a null path for that key, so the picker still
                    // gets an answer for that source.
                    listener?.onCallback(keyCompress, null)
                }

            }).launch()
    }

    fun startPicker(
        model: PictureSelectionModel? = null,
        camera: PictureSelectionCameraModel? = null
    ) {
        // 图片压缩引擎
        val cl = CompressFileEngine { context, source, callback ->
            compressImages(context, source, callback)
        }

        // 选择完成后回调
        val callback = object : OnResultCallbackListener<LocalMedia?> {
            // Builds the File list from the picked media; a null or empty result, or one where
            // every path is blank, ends in a failure toast instead of a callback.
            override fun onResult(results: ArrayList<LocalMedia?>?) {
                val list = mutableListOf<File>()
                results?.forEach {
                    // Prefers the compressed path and falls back to realPath through orDefault,
                    // with orEmpty covering a null realPath; blank paths are skipped.
                    val path = it?.compressPath.orDefault(it?.realPath.orEmpty())
                    if (!path.isBlank()) {
                        list.add(File(path))
                    }
                }
                if (list.isNotEmpty()) {
                    // With useViewModel the files go to loadFiles and the outcome returns later
                    // through liveData to dataCallback; otherwise resultCallback receives the
                    // files directly.
                    if (useViewModel) {
                        viewModel.loadFiles(list)
                    } else {
                        resultCallback?.invoke(list)
                    }
                } else {
                    showToastMessage("选择失败")
                }
            }

            // Cancelling invokes neither callback, so callers get no signal for a cancelled pick.
            override fun onCancel() {}
        }

        // Both models share the same engine and listener, and each non-null one is launched;
        // openGallery2 passes only model.
        if (useCompressEngine) {
            model?.setCompressEngine(cl)?.forResult(callback)
            camera?.setCompressEngine(cl)?.forResult(callback)
        } else {
            model?.forResult(callback)
            camera?.forResult(callback)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the callbacks on detach keeps the fragment from holding the caller's lambdas;
        // results arriving afterwards are silently ignored.
        dataCallback = null
        resultCallback = null
    }

}
