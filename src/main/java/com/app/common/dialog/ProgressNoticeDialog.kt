/*
 * Shows counts of succeeded and failed items and a failure reason, all read from the arguments
 * bundle, and closes through a single button.
 */
package com.app.common.dialog

import android.view.View
import app.common.orEmpty
import app.common.setThrottledClickListener
import com.app.base.ui.BaseDialog
import com.app.common.databinding.DialogProgressNoticeBinding

class ProgressNoticeDialog : BaseDialog<DialogProgressNoticeBinding>() {
    companion object {}
    override fun DialogProgressNoticeBinding.initListener() {
        closeText.setThrottledClickListener { view -> onCloseClick(this@ProgressNoticeDialog, view) }
    }

    override fun DialogProgressNoticeBinding.initView() {
        // Missing counts or null arguments show as 0, and a missing msg shows as an empty reason.
        val successNum = arguments?.getInt("successNum") ?: 0
        val failedNum = arguments?.getInt("failedNum") ?: 0
        val msg = arguments?.getString("msg").orEmpty()
        successText.text = "成功 $successNum"
        failedText.text = "失败 $failedNum"
        reasonText.text = "失败原因： $msg"
    }

    /**
     * A width ratio of 0.8, the same share the other dialogs compute in getLayoutWidth.
     */
    override fun getWidthRatio() = 0.8F


    private fun onCloseClick(dialog: ProgressNoticeDialog, view: View) {
        dialog.dismissSafely()
    }
}
