/*
 * Offers an app update described by an AppVersionBean, runs the download in a child
 * AppDownloadDialog and then launches the installer. newInstance decides whether the dialog should
 * exist at all and puts the URL, the text and the force flag into its arguments. A tap on update
 * installs the cached downloadedFile if it still exists; otherwise it opens the download dialog,
 * whose callback lands in onDownloadFinished. That method stores the file, enables the button
 * again and either installs the file or relabels the button for a retry.
 */
package com.zendelia.rongyt.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.bean.AppVersionBean
import com.zendelia.rongyt.databinding.DialogUpdateAppBinding
import app.config.AppConfig
import downloader.FileOpener
import app.common.orDefault
import app.common.orEmpty
import app.common.setThrottledClickListener
import java.io.File

class AppUpdateDialog : BaseDialog<DialogUpdateAppBinding>() {
    private val apkUrl: String? by lazy {
        arguments?.getString("apkUrl")
    }

    val description: String? by lazy {
        arguments?.getString("description")
    }

    /**
     * Null when arguments are missing; initView treats null as not forced.
     */
    val forceUpdate: Boolean? by lazy {
        arguments?.getBoolean("forceUpdate", false)
    }

    /**
     * Kept between taps, so a second tap installs without downloading again, as long as the file
     * still exists.
     */
    private var downloadedFile: File? = null

    private var cancelCallback: (() -> Unit)? = null

    companion object {

        /**
         * Returns null when bean is null, or when updateFlag and forceFlag are both not 1 and
         * alwaysShow is false; callers must handle the null case.
         */
        fun newInstance(bean: AppVersionBean?, alwaysShow: Boolean = false): AppUpdateDialog? {

            val isForceUpdate = bean != null && bean.forceFlag == 1

            return if (bean != null && (bean.updateFlag == 1 || isForceUpdate || alwaysShow)) {
                val desc = bean.description.orEmpty()
                val linkUrl = bean.linkUrl.orEmpty()
                // Links that start with "http", including https ones, are used as they are. Any
                // other link is appended to the base URL, so "/app/x.apk" becomes getBaseUrl() +
                // "/app/x.apk".
                val apkUrl = if (linkUrl.startsWith("http")) {
                    linkUrl
                } else {
                    AppConfig.getBaseUrl() + linkUrl
                }
                AppUpdateDialog().apply {
                    arguments = Bundle().apply {
                        putString("apkUrl", apkUrl)
                        putString("description", desc)
                        putBoolean("forceUpdate", isForceUpdate)
                    }
                }
            } else {
                null
            }
        }
    }

    /**
     * Outside taps and cancel both return false, so the dialog closes only through its own
     * buttons; for a forced update the cancel button is also hidden.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isCancelableDialog(): Boolean = false

    override fun getWidthRatio(): Float = 0.8f
    override fun getGravity(): Int = Gravity.CENTER

    private fun onCancelClick(view: View) {
        cancelCallback?.invoke()
        dismissSafely()
    }

    private fun onUpdateClick(binding: DialogUpdateAppBinding, view: View) {
        val file = downloadedFile
        if (file != null && file.exists()) {
            FileOpener.install(
                requireContext(),
                file,
            )
        } else {
            // The button is disabled while the child download runs, to block a second download.
            // AppDownloadDialog calls back on both success and error, so onDownloadFinished
            // enables it again in either case.
            binding.updateText.isEnabled = false
            AppDownloadDialog.newInstance(apkUrl.orEmpty())
                .setResultCallback {
                    onDownloadFinished(binding, it)
                }.show2(childFragmentManager)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onDownloadFinished(binding: DialogUpdateAppBinding, file: File?) {
        // requireContext throws once the fragment is no longer attached; the catch ignores that,
        // so a late result is dropped.
        try {
            downloadedFile = file
            binding.updateText.isEnabled = true
            // On success the installer starts at once and the label changes to the install text.
            // On failure the label asks for a new download, and since downloadedFile is then null,
            // the next tap downloads again.
            binding.updateText.text = if (file != null && file.exists()) {
                FileOpener.install(requireContext(), file)
                "安装"
            } else {
                "重新下载"
            }
        } catch (e: Exception) {
        }
    }

    override fun DialogUpdateAppBinding.initListener() {
        cancelText.setThrottledClickListener { onCancelClick(it) }
        updateText.setThrottledClickListener { onUpdateClick(this@initListener, it) }
    }

    override fun DialogUpdateAppBinding.initView() {
        // The cancel button is hidden only when forceUpdate is exactly true.
        cancelText.isVisible = forceUpdate != true
        contentText.text = description.orDefault("-")
    }

    fun setOnCancelUpdateCallback(onCancelUpdateCallback: () -> Unit): AppUpdateDialog {
        this.cancelCallback = onCancelUpdateCallback
        return this
    }
}
