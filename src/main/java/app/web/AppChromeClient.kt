/*
 * Bridges a WebView's chrome events to the host screen. Progress and title changes go to optional
 * listeners. Page camera requests are gated by a runtime-permission dialog, and file-chooser
 * requests open a single-image gallery picker. Both permission flows go through PermissionDialogs,
 * which gets a first lambda run on grant and a second run on refusal. The picker opens only when
 * owner is a Fragment or FragmentActivity. The WebView's ValueCallback is answered by whichever
 * lambda or picker callback finishes the flow.
 */
package app.web

import android.Manifest
import android.content.pm.ActivityInfo
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.PermissionDialogs
import app.store.PictureImageEngine
import app.store.ToastUtils2
import app.tracking.AppTracker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * owner is typed Any so it can be handed to both PermissionDialogs and PictureSelector, but only
 * Fragment and FragmentActivity owners reach the gallery.
 */
class AppChromeClient(
    private val owner: Any,
    private val progressListener: ((view: WebView, newProgress: Int) -> Unit)?,
    private val titleListener: ((String?) -> Unit)?
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressListener?.invoke(view, newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        titleListener?.invoke(title)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        AppTracker.track("网页权限：${request?.resources}")
        PermissionDialogs.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            owner,
            "相机访问提示",
            "需要访问您的相机，您如果拒绝开启，将无法正常使用相关功能。",
            {
                // Only the video-capture resource is granted. If the page asked for camera and
                // microphone, the grant holds just the camera entry, and a request without video
                // capture is granted an empty array.
                request?.grant(request.resources.filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }.toTypedArray())
            },
            {
                request?.deny()
            }
        )
    }

    override fun onShowFileChooser(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        PermissionDialogs.requestPermissions(
            mutableListOf<String>().also {
                it.add(Manifest.permission.READ_MEDIA_IMAGES)
            }.toTypedArray(),
            owner,
            "存储授权提示",
            "为了实现选择图片功能，需要访问您的相册权限，您如果拒绝开启，将无法正常使用上述功能。",
            {
                val selector = when (owner) {
                    is Fragment -> PictureSelector.create(owner)
                    is FragmentActivity -> PictureSelector.create(owner)
                    else -> null
                }
                // An owner of any other type cannot host the picker, so the page is answered with
                // null at once.
                if (selector == null) {
                    callback?.onReceiveValue(null)
                } else {
                    selector.openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .isPreviewImage(false)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isDisplayCamera(false)
                        .setImageEngine(PictureImageEngine.create())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onCancel() {
                                callback?.onReceiveValue(null)
                            }

                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // Each picked item's path is parsed to a Uri. Items with no path,
                                // or whose parse throws, are skipped, so a one-item result can
                                // still end up empty and take the failure toast branch.
                                var uris = mutableListOf<Uri>().also { list ->
                                    result?.forEach { media ->
                                        try {
                                            media?.path?.let { path -> list.add(Uri.parse(path)) }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                                if (uris.isNotEmpty()) {
                                    callback?.onReceiveValue(uris.toTypedArray())
                                } else {
                                    ToastUtils2.show("选择失败")
                                    callback?.onReceiveValue(null)
                                }
                            }
                        })
                }
            },
            {
                ToastUtils2.show("暂无权限")
                callback?.onReceiveValue(null)
            }
        )
        // True means the chooser is handled here, so callback must later receive a value. Each
        // branch above passes either URIs or null, and null means no file was chosen.
        return true
    }
}
