/*
 * Shows a centred confirmation dialog that back presses and outside touches cannot close, and that
 * confirms itself after a 2 second countdown. initView starts a CountDownTimer that rewrites the
 * submit label on each tick. The timer finishing and a click on the label both run the confirm
 * callback and then dismiss. dismissSafely and onDestroyView both cancel and clear that timer.
 */
package com.zendelia.rongyt.dialog

import android.os.CountDownTimer
import android.view.Gravity
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.databinding.DialogCommonAlertBinding
import app.common.setThrottledClickListener as setDebouncedClick

class CommonAlertDialog : BaseDialog<DialogCommonAlertBinding>() {

    // region ==================== 成员变量 ====================
    private var confirmCallback: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    private var countdownSeconds = 2
    // endregion

    // region ==================== 生命周期 ====================
    override fun DialogCommonAlertBinding.initView() {
        setupCountdown()
    }

    /**
     * Cancelling first stops the timer from running the callback a second time after a click has
     * already confirmed.
     */
    override fun dismissSafely() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismissSafely()
    }

    /**
     * Covers teardown that does not go through dismissSafely, so ticks stop writing to the
     * captured submitText.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
    // endregion

    // region ==================== 布局属性覆盖 ====================
    override fun getWidthRatio(): Float = 0.75f
    override fun getGravity(): Int = Gravity.CENTER
    override fun isCancelableDialog(): Boolean = false
    override fun isCanceledOnTouchOutside(): Boolean = false
    // endregion

    // region ==================== 倒计时逻辑 ====================
    fun setupCountdown() {
        val submitText = requireBinding().submitText
        countdownSeconds = 2
        submitText.text = "确定（${countdownSeconds}秒）"

        countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up: 1998 ms gives (1998+999)/1000 = 2 and 998 ms gives
                // 1, so the label reads 2 and then 1 before finishing.
                countdownSeconds = ((millisUntilFinished + 999) / 1000).toInt()
                submitText.text = "确定（${countdownSeconds}秒）"
            }

            // Timing out counts as confirming: the same callback runs as for a click, and then the
            // dialog closes.
            override fun onFinish() {
                confirmCallback?.invoke()
                dismissSafely()
            }
        }
        countDownTimer?.start()

        // 点击确定：立即执行回调并关闭（无延迟）
        submitText.setDebouncedClick {
            onConfirmClicked()
        }
    }
    // endregion

    // region ==================== 确认点击 ====================
    private fun onConfirmClicked() {
        confirmCallback?.invoke()
        dismissSafely()
    }
    // endregion

    // region ==================== Builder 方法 ====================
    fun setConfirmCallback(callback: (() -> Unit)?): CommonAlertDialog {
        this.confirmCallback = callback
        return this
    }
    // endregion
}
