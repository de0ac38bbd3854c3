/*
 * A centred notice that shows an optional image and text from the arguments bundle. OK runs
 * onOkAction before dismissal, and cancel just dismisses.
 */
package com.app.common.dialog

import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import app.common.orEmpty
import app.common.setThrottledClickListener
import com.app.base.ui.BaseDialog
import com.app.common.databinding.DialogNoticeBinding

class NoticeDialog : BaseDialog<DialogNoticeBinding>() {
    private var onOkAction: (() -> Unit)? = null
    /**
     * A missing image key or null arguments yields 0, which initView treats as no image and hides
     * the view.
     */
    private val imageRes by lazy { arguments?.getInt("image") ?: 0 }
    private val content by lazy { arguments?.getString("content") }


    companion object {}
    override fun DialogNoticeBinding.initListener() {
        cancelText.setThrottledClickListener { view -> onCancelClick(this@NoticeDialog, view) }

        okText.setThrottledClickListener { view -> onOkClick(this@NoticeDialog, view) }
    }

    override fun DialogNoticeBinding.initView() {
        if (imageRes > 0) {
            noticeImage
                .apply {
                    setImageResource(imageRes)
                    isVisible = true
                }
        } else {
            noticeImage.isVisible = false
        }
        contentText
            .text = content.orEmpty()
    }

    override fun getGravity() =Gravity.CENTER

    /**
     * 80% of the screen width, truncated to whole pixels.
     */
    override fun getLayoutWidth() = (resources.displayMetrics.widthPixels * 0.8F).toInt()

    private fun onCancelClick(dialog: NoticeDialog, view: View) {
        dialog.dismissSafely()
    }

    private fun onOkClick(dialog: NoticeDialog, view: View) {
        // Runs only if onOkAction was set; either way, the dialog dismisses afterwards.
        dialog.onOkAction?.invoke()
        dialog.dismissSafely()
    }

}
