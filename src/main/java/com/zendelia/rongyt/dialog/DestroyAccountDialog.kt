/*
 * Bottom-anchored dialog in which the logged-in user closes their account after SMS verification.
 * Tapping the get-code text asks the view model to send a code to the stored phone. A successful
 * send sets codeSent and starts a 60-second countdown that locks that text. Submit needs codeSent,
 * a non-empty code and a non-negative balance, then opens a confirmation alert whose OK button
 * calls cancelAccount. The view model's result message clears the stored user and opens login.
 */
package com.zendelia.rongyt.dialog

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.attachment.UserManager
import app.common.maskPhone
import app.common.setThrottledClickListener as onSafeClick
import app.common.orEmpty
import app.common.toSafeFloat
import app.store.ToastUtils2
import com.app.common.bean.UserInfoBean
import com.app.common.dialog.AutoScrollDialog
import com.app.common.dialog.CommonAlertDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.databinding.DialogDestroyAccountBinding
import com.zendelia.rongyt.ui.login.LoginActivity
import com.zendelia.rongyt.vm.UserViewModel
import com.blankj.utilcode.util.StringUtils

class DestroyAccountDialog : AutoScrollDialog<UserViewModel>() {

    override val viewModel: UserViewModel by viewModels()

    private var contentBinding: DialogDestroyAccountBinding? = null

    //是否已经获取到了验证码
    private var codeSent = false

    private fun requestSmsCode() {
        viewModel.sendSmsCode(userInfo?.userPhone.orEmpty(), SmsCodeUseScene.WRITE_OFF)
    }

    /**
     * A false result changes nothing, so codeSent stays as it was and the get-code text stays
     * enabled for another try.
     */
    private fun onSmsCodeResult(success: Boolean) {
        if (success) {
            ToastUtils2.show("获取验证码成功")
            codeSent = true
            countDownTimer.start()
        }
    }

    private fun onDestroyAccountResult(message: String) {
        // Clears the stored user before opening login, and isNewTask keeps back navigation from
        // returning here.
        UserManager.clear()
        ToastUtils2.show(message)
        LoginActivity.start(requireContext(), isNewTask = true)
    }

    private fun onSubmitClick(binding: DialogDestroyAccountBinding, view: View) {
        if (!codeSent) {
            ToastUtils2.show("请先获取验证码")
            return
        }
        //确认注销
        val code = binding.codeEdit.text.toString()
        if (StringUtils.isEmpty(code)) {
            ToastUtils2.show("请输入验证码")
            return
        }
        // 用户余额
        val amount = userInfo?.accountAmount.toSafeFloat()
        // Only a negative balance blocks closing; zero or a positive amount passes and is
        // formatted into the warning text of the alert.
        if (amount < 0) {
            ToastUtils2.show("该账户余额存在异常，无法注销账户")
            return
        }

        CommonAlertDialog.FACTORY.create()
            .setTitleText("注销账号")
            .setContentText(getString(R.string.destroy_account_warn, amount))
            .setCancelButton(text = "取消", listener = ::onCancelClick)
            .setOkButton(text = "确认注销", listener = { view -> onConfirmDestroy(code, view) })
            .show2(childFragmentManager)
    }

    private fun onCancelClick(view: View) {
        // 取消, 关闭提示框即可

    }

    private fun onConfirmDestroy(code: String, view: View) {
        // 调用注销账号
        viewModel.cancelAccount(code)
    }

    private fun onCloseClick(view: View) {
        //取消
        dismissSafely()
    }

    private fun onGetCodeClick(view: View) {
        requestSmsCode()
    }

    override fun UserViewModel.observeViewModel() {
        // onSmsCodeResult is fed from smsCodeSentLiveData.
        smsCodeSentLiveData.observe(this@DestroyAccountDialog, ::onSmsCodeResult)
        viewModel.destroyAccountResultLiveData.observe(this@DestroyAccountDialog, ::onDestroyAccountResult)
    }

    override fun dismissSafely() {
        super.dismissSafely()
        // 关闭键盘
        try {
            // The keyboard is hidden after the base dismissal, and any exception is swallowed so
            // it cannot interrupt closing.
            contentBinding?.codeEdit?.let { KeyboardUtils.hideSoftInput(it) }
        } catch (e: Exception) {

        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createContentView(contentLayout: ViewGroup): View? {
        // Kept in contentBinding so the timer callbacks and dismissSafely can reach the views
        // later; it is inflated unattached and handed back for the base class to place.
        contentBinding = DialogDestroyAccountBinding.inflate(requireActivity().layoutInflater, contentLayout, false)
        contentBinding?.let { initContentView(it) }
        return contentBinding?.root
    }

    /**
     * 获取用户信息
     */
    private val userInfo: UserInfoBean? by lazy {
        loadUserInfo()
    }

    private fun loadUserInfo() = UserManager.getUserInfo()

    /**
     * Runs 60000 ms and ticks every 1000 ms, so with 59000 ms left the text reads "59s后重新获取";
     * onFinish re-enables the text for a resend.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            contentBinding?.getCodeText?.text = "${millisUntilFinished / 1000}s后重新获取"
            contentBinding?.getCodeText?.isEnabled = false
        }

        override fun onFinish() {
            contentBinding?.getCodeText?.text = "重新发送"
            contentBinding?.getCodeText?.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here so no tick writes to the views after the dialog is destroyed.
        countDownTimer.cancel()
    }

    private fun initContentView(binding: DialogDestroyAccountBinding) {
        binding.phoneText.text = "+86 ${userInfo?.userPhone?.maskPhone()}"

        binding.closeImage.onSafeClick(listener = ::onCloseClick)
        binding.getCodeText.onSafeClick(listener = ::onGetCodeClick)
        // Submit gets the fresh binding directly, while the timer and dismissSafely go through the
        // nullable contentBinding.
        binding.submitText.onSafeClick { onSubmitClick(binding, it) }

    }


}
