/*
 * Shows a bottom-anchored dialog that confirms a withdrawal with an SMS code sent to the current
 * user's phone. The get-code button asks UserViewModel to send a code. When its result LiveData
 * reports success, the dialog marks the code as sent and starts a countdown that disables
 * resending. Submit passes the typed code to the callback set through setCodeCallback, then
 * closes. A login-expired event clears the stored user and opens the login screen.
 */
package com.zendelia.rongyt.dialog

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.common.bean.UserInfoBean
import com.app.common.dialog.AutoScrollDialog
import app.common.maskPhone
import app.common.orEmpty
import app.common.setThrottledClickListener as setDebouncedClick
import app.attachment.UserManager
import app.store.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.databinding.DialogWithdrawCfBinding
import com.zendelia.rongyt.ui.login.LoginActivity
import com.zendelia.rongyt.vm.UserViewModel

class WithdrawalcfDialog : AutoScrollDialog<UserViewModel>() {

    override fun getGravity(): Int = Gravity.BOTTOM

    private var codeCallback: ((String) -> Unit)? = null

    private var contentBinding: DialogWithdrawCfBinding? = null

    private val viewModelLazy = viewModels<UserViewModel>()

    /**
     * Read lazily, so the stored user is fetched once, on first use in bindContent or
     * requestSmsCode, and later changes are not seen.
     */
    private val userInfo: UserInfoBean? by lazy { loadCurrentUser() }
    private var codeSent = false

    /**
     * Runs 60000 ms in 1000 ms ticks. The label shows whole seconds by integer division: 59400 ms
     * left shows 59.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            contentBinding?.getCodeText?.text = "${millisUntilFinished / 1000}s后重新获取"
            contentBinding?.getCodeText?.isEnabled = false
        }

        override fun onFinish() {
            contentBinding?.getCodeText?.text = "重新发送"
            contentBinding?.getCodeText?.isEnabled = true
        }
    }

    override fun createContentView(container: ViewGroup): View? {
        contentBinding = DialogWithdrawCfBinding.inflate(requireActivity().layoutInflater, container, false)
        bindContent(contentBinding!!)
        return contentBinding!!.root
    }

    /**
     * Any exception from hiding the keyboard is caught and ignored, after the dialog has already
     * been dismissed.
     */
    override fun dismissSafely() {
        super.dismissSafely()
        try {
            contentBinding?.codeEdit?.let { KeyboardUtils.hideSoftInput(it) }
        }catch (e:Exception){}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the labels after the dialog is destroyed.
        countDownTimer.cancel()
    }

    override val viewModel: UserViewModel get() = viewModelLazy.value

    private fun handleLogout(msg: String) {
        UserManager.clear()
        ToastUtils2.show(msg)
        LoginActivity.start(requireContext(), true)
    }


    private fun bindContent(binding: DialogWithdrawCfBinding) {
        val phone = userInfo?.userPhone?.maskPhone()
        binding.phoneText.text = "+86 $phone"
        binding.closeImage.setDebouncedClick { dismissSafely() }
        binding.getCodeText.setDebouncedClick { requestSmsCode() }
        binding.submitText.setDebouncedClick { onSubmitClick(binding) }
    }

    private fun onSubmitClick(binding: DialogWithdrawCfBinding) {
        // The flag is set only by a successful send result and is never cleared, so a code stays
        // accepted after the countdown ends.
        if (!codeSent) {
            ToastUtils2.show("请先获取验证码")
            return
        }
        val code = binding.codeEdit.text.toString()
        if (code.isBlank()) {
            ToastUtils2.show("请输入验证码")
            return
        } else {
            codeCallback?.invoke(code)
            dismissSafely()
        }
    }

 
    private fun requestSmsCode() {
        // A missing user or phone is sent as an empty string.
        val phone = userInfo?.userPhone.orEmpty()
        getViewModel().sendSmsCode(phone, SmsCodeUseScene.WITHDRAWAL)
    }

 

    private fun onSmsCodeResult(success: Boolean) {
        if (success) {
            ToastUtils2.show("获取验证码成功")
            codeSent = true
            countDownTimer.start()
        }
    }

    private fun loadCurrentUser(): UserInfoBean? {
        return UserManager.getUserInfo()
    }

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setCodeCallback(callback: (String) -> Unit): WithdrawalcfDialog {
        codeCallback = callback
        return this
    }

    override fun UserViewModel.observeViewModel() {
        // Both observers are tied to this dialog's lifecycle.
        smsCodeSentLiveData.observe(this@WithdrawalcfDialog, this@WithdrawalcfDialog::onSmsCodeResult)
        getViewModel().loginExpiredLiveData.observe(this@WithdrawalcfDialog, this@WithdrawalcfDialog::handleLogout)
    }
}
