/*
 * Collects a real name and ID card number in a bottom-anchored, full-height dialog and sends them
 * to UserViewModel.verifyIdentity. With mode 0 the fields are editable and a soft-input listener
 * resizes a spacer view to match the keyboard. With any other mode, displayText is shown read-only
 * and the ID row and submit button are hidden. Any emission from verifyResultLiveData runs the
 * confirm listener and then dismisses. dismissSafely also unregisters the keyboard listener and
 * hides the keyboard, so every close path goes through it.
 */
package com.zendelia.rongyt.dialog

import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.common.addAfterTextChanged
import app.common.maskIdCard
import app.common.setThrottledClickListener
import app.store.ToastUtils2
import com.app.base.ui.CommonBaseDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.zendelia.rongyt.databinding.DialogRealAuthenticationBottomInputBinding
import com.zendelia.rongyt.vm.UserViewModel

/**
 * 实名认证底部弹框
 */
class RealAuthenticationBottomInputDialog(private val mode: Int = 0, private val displayText: String? = null) :
    CommonBaseDialog<UserViewModel, DialogRealAuthenticationBottomInputBinding>() {

    /**
     * Runs on every verify result, before dismissal. If it is null, a result only closes the
     * dialog.
     */
    private var onConfirmListener: (() -> Unit)? = null

    /**
     * Scoped to this dialog and returned through the viewModel override used by the base class.
     */
    private val userViewModel: UserViewModel by viewModels()

    /**
     * The value of ss is not inspected, so any emission, whatever it holds, counts as
     * confirmation.
     */
    private fun onSubmitResult(ss: Any?) {
        onConfirmListener?.invoke()
        dismissSafely()
    }


    private fun onCloseClick(it: View) {
        dismissSafely()
    }

    private fun clearNameInput(it: View) {
        requireBinding().contentEdit.setText("")
    }

    private fun clearIdInput(it: View) {
        requireBinding().contentIdEdit.setText("")
    }


    /**
     * The name must be non-empty, otherwise a toast is shown and nothing is sent. maskIdCard
     * serves as the validity check: a null or empty mask rejects the input. The unmasked inputId
     * is what gets sent.
     */
    private fun submitInput(binding: DialogRealAuthenticationBottomInputBinding, it: View) {
        val inputName = binding.contentEdit.text.toString()
        if (inputName.isEmpty()) {
            ToastUtils2.show("请输入姓名")
            return
        }
        val inputId = binding.contentIdEdit.text.toString()
        val maskIdCard = inputId.maskIdCard()
        if (!maskIdCard.isNullOrEmpty()) {
            getViewModel().verifyIdentity(inputName, inputId)
        } else {
            ToastUtils2.show("请检查身份证是否输入正确")
        }
    }

    private fun updateNameClearVisibility(binding: DialogRealAuthenticationBottomInputBinding, str: String) {
        binding.clearImage.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateIdClearVisibility(binding: DialogRealAuthenticationBottomInputBinding, str: String) {
        binding.clearIdImage.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Sizes keyboardView as a spacer so the inputs sit above the soft keyboard. Failures leave the
     * current height in place.
     */
    private fun adjustForKeyboard(binding: DialogRealAuthenticationBottomInputBinding, keyboardHeight: Int) {
        // Holds the navigation bar height, or 0 when the bar is hidden or the lookup throws.
        val deviceHeight = try {
            if (BarUtils.isNavBarVisible(requireActivity())) {
                BarUtils.getNavBarHeight()
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }

        try {
            // Heights under 100 are used unchanged, and so are cases where 60% of BarUtils.getStatusBarHeight() is at
            // most deviceHeight. Otherwise deviceHeight is added. For example, keyboard 800,
            // deviceHeight 120 and BarUtils.getStatusBarHeight() 1000 give 600 > 120, so the result is 920.
            val calculatedHeight = if (keyboardHeight < 100 || ((BarUtils.getStatusBarHeight() * 0.6)).toInt() <= deviceHeight) {
                keyboardHeight
            } else {
                keyboardHeight + deviceHeight
            }
            // Writing layoutParams back and requesting layout makes the new height take effect.
            val layoutParams = binding.keyboardView.layoutParams
            layoutParams.height = calculatedHeight
            binding.keyboardView.layoutParams = layoutParams
            binding.keyboardView.requestLayout()
        } catch (e: Exception) {
        }
    }

    /**
     * requestFocus in setupView triggers this right away, so the keyboard opens as soon as the
     * dialog appears.
     */
    private fun onNameFocusChanged(binding: DialogRealAuthenticationBottomInputBinding, v: View?, hasFocus: Boolean) {
        if (hasFocus) KeyboardUtils.showSoftInput(binding.contentEdit)
    }

    /**
     * Outside touches are ignored, while the dialog stays cancelable by other means.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    /**
     * Undoes the registration made in setupView. requireActivity throws when the fragment is
     * detached. That exception is swallowed here so the base dismiss still runs.
     */
    override fun dismissSafely() {
        try {
            KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
            KeyboardUtils.hideSoftInput(requireBinding().contentEdit)
        } catch (e: Exception) {
        }
        super.dismissSafely()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Uses the full height with bottom gravity, leaving room for keyboardView to grow.
     */
    override fun getHeightRatio(): Float {
        return 1f
    }

    override val viewModel: UserViewModel get() {
        return userViewModel
    }

    override fun DialogRealAuthenticationBottomInputBinding.initListener() = setupListeners(this)

    private fun setupListeners(binding: DialogRealAuthenticationBottomInputBinding) {
        // Limits ID entry to digits plus x or X.
        requireBinding()?.contentIdEdit?.keyListener = DigitsKeyListener.getInstance("0123456789xX")
        binding.closeImage.setThrottledClickListener { onCloseClick(it) }
        binding.clearImage.setThrottledClickListener { clearNameInput(it) }
        binding.clearIdImage.setThrottledClickListener { clearIdInput(it) }
        binding.submitText.setThrottledClickListener { submitInput(binding, it) }
    }

    override fun DialogRealAuthenticationBottomInputBinding.initView() = setupView(this)

    private fun setupView(binding: DialogRealAuthenticationBottomInputBinding) {
        // Only mode 0 is editable. Every other value takes the display-only branch, which
        // registers no keyboard listener.
        if (mode == 0) {
            binding.contentEdit.addAfterTextChanged { updateNameClearVisibility(binding, it) }
            binding.contentIdEdit.addAfterTextChanged { updateIdClearVisibility(binding, it) }
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { adjustForKeyboard(binding, it) }

            binding.contentEdit.isFocusable = true
            binding.contentEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onNameFocusChanged(binding, v, hasFocus) }
            binding.contentEdit.requestFocus()
        } else {
            // INVISIBLE hides these rows but keeps their layout space, so the dialog keeps its
            // height.
            binding.tvRealed.visibility = View.VISIBLE;
            binding.tvIdCard.visibility = View.INVISIBLE;
            binding.inputIdLayout.visibility = View.INVISIBLE;
            binding.submitText.visibility = View.INVISIBLE;
            binding.clearImage.visibility = View.GONE;
            binding.contentEdit.isFocusable = false;
            binding.contentEdit.isFocusableInTouchMode = false;
            binding.contentEdit.isClickable = false;
            binding.contentEdit.isEnabled = false;
            // displayText may be null, and TextView.setText(null) shows empty text.
            binding.contentEdit.setText(displayText)
        }

    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnConfirmListener(listener: (() -> Unit)?): RealAuthenticationBottomInputDialog {
        onConfirmListener = listener
        return this
    }

    /**
     * Observes with the dialog as lifecycle owner. Each emission goes to onSubmitResult.
     */
    override fun UserViewModel.observeViewModel() {
        getViewModel().verifyResultLiveData.observe(this@RealAuthenticationBottomInputDialog) { onSubmitResult(it) }
    }

}
