/*
 * Shows a notice dialog whose only action, the submit button, dismisses it. The overrides give the
 * base dialog a 0.74 width ratio, report it as not cancelable, and still allow canceling on an
 * outside touch.
 */
package com.zendelia.rongyt.dialog

import android.view.View
import app.common.setThrottledClickListener
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.databinding.DialogWithdrawalQsBinding

/**
 *
 * 提现弹窗
 */
class WithdrawalQsDialog: BaseDialog<DialogWithdrawalQsBinding>() {

    override fun DialogWithdrawalQsBinding.initListener() {
        submitText.setThrottledClickListener { onSubmitClick(it) }
    }

    override fun isCancelableDialog(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0.74f
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun DialogWithdrawalQsBinding.initView() {

    }

    private fun onSubmitClick(view: View) {
        dismissSafely()
    }
}
