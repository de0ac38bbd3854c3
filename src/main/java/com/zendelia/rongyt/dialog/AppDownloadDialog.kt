/*
 * Downloads the APK at the URL passed in through the fragment arguments into the app's cache
 * directory, shows its progress, and reports the outcome to the caller. newInstance stores the URL
 * in a Bundle, and apkUrl reads it back lazily. initView starts the download right away. The
 * listener drives the progress bar and, when the download finishes or fails, passes the file or
 * null to resultCallback and then dismisses the dialog. The callback must be registered through
 * setResultCallback before the download ends, or the result is lost.
 */
package com.zendelia.rongyt.dialog

import android.os.Bundle
import android.view.Gravity
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.databinding.DialogAppDownloadBinding
import download.listener.DownloadListener
import downloader.Downloader
import java.io.File
import kotlin.math.roundToInt

class AppDownloadDialog : BaseDialog<DialogAppDownloadBinding>() {

    /**
     * Null when the dialog was created without arguments or without this key.
     */
    val apkUrl: String? by lazy {
        arguments?.getString(KEY_APK_URL)
    }

    /**
     * Stays null until setResultCallback is called; while it is null, results are dropped.
     */
    private var resultCallback: ((File?) -> Unit)? = null

    companion object {
        private const val KEY_APK_URL = "apkUrl"
        fun newInstance(apkUrl: String): AppDownloadDialog =
            AppDownloadDialog().apply {
                arguments = Bundle().apply { putString(KEY_APK_URL, apkUrl) }
            }
    }

    override fun getWidthRatio(): Float = 0.8f
    override fun getGravity(): Int = Gravity.CENTER

    override fun DialogAppDownloadBinding.initListener() = Unit

    override fun DialogAppDownloadBinding.initView() {
        // The download starts from initView, not from a user action, and each file is saved under
        // cacheDir.
        Downloader.with(requireContext())
            .setSavePath(requireContext().cacheDir.absolutePath)
            .build()
            .download(apkUrl, object : DownloadListener {
                override fun onStart() {
                    try {
                        // Any exception thrown while reaching the progress bar is ignored, so a
                        // callback that arrives late does nothing.
                        with(requireBinding().progressBar) {
                            setMax(100)
                            setProgress(0)
                        }
                    } catch (e: Exception) {
                    }
                }

                // The downloaded file goes to the caller first, and only then does the dialog
                // close.
                override fun accept(file: File): Boolean {
                    resultCallback?.invoke(file)
                    dismissSafely()
                    return false
                }

                override fun onProgress(progress: Float, downloadLength: Long) {
                    try {
                        // Progress is scaled by 100 to match the max set in onStart. For example,
                        // 0.456 becomes 45.6 and rounds to 46.
                        requireBinding().progressBar.setProgress((progress * 100).roundToInt())
                    } catch (e: Exception) {
                    }
                }

                // Null tells the caller the download failed; the dialog still closes.
                override fun onError(throwable: Throwable) {
                    resultCallback?.invoke(null)
                    dismissSafely()
                }
            })
    }

    /**
     * Returns this so it can be chained between newInstance and show2.
     */
    fun setResultCallback(resultCallback: (File?) -> Unit): AppDownloadDialog {
        this.resultCallback = resultCallback
        return this
    }
}
