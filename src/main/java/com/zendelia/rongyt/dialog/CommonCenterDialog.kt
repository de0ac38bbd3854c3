/*
 * Shows a centered notice whose confirm button stays disabled during a three-second countdown and
 * is relabelled each tick. When the countdown ends, the button is enabled and dismisses the dialog
 * when clicked. dismissSafely cancels the timer so it stops updating the button.
 */
package com.zendelia.rongyt.dialog

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import app.common.setThrottledClickListener as setSafeClickListener
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.databinding.DialogCommonCenterBinding

class CommonCenterDialog :BaseDialog<DialogCommonCenterBinding>() {

    private var timer: CountDownTimer? = null

    private var remainingSeconds = 3

    override fun isCanceledOnTouchOutside(): Boolean  = false
    override fun isCancelableDialog(): Boolean  = true
    override fun getGravity(): Int   = Gravity.CENTER
    override fun getWidthRatio(): Float = 0.75f

    override fun DialogCommonCenterBinding.initView() {
        startCountdown()
    }

    override fun DialogCommonCenterBinding.initListener() {
    }

    override fun dismissSafely() {
        timer?.cancel()
        timer = null
        super.dismissSafely()
    }

    private fun startCountdown() {
        val button = requireBinding().submitText
        button.isEnabled = false
        // The first label uses the initial value of 3 because onTick has not run yet.
        button.text = "我知道了（${remainingSeconds}秒）"
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds, so a partial second still counts as one; for
                // example, 1998 ms left gives (1998 + 999) / 1000 = 2.
                remainingSeconds = ((millisUntilFinished + 999) / 1000).toInt()
                button.text = "我知道了（${remainingSeconds}秒）"
            }

            override fun onFinish() {
                button.isEnabled = true
                button.text="我知道了"
            }
        }.apply {
            start()
        }
        button.setSafeClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        dismissSafely()
    }

}
