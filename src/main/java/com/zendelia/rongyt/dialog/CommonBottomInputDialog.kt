/*
 * Shows a bottom-anchored dialog for editing one text value. newInstance packs the length limit,
 * initial text and label into arguments, and the lazy properties read them back on first use.
 * initView fills the EditText, focuses it and raises the keyboard, while a soft-input listener
 * resizes a spacer view to the keyboard height. Submitting non-empty text hands it to
 * submitCallback and dismisses, and closing or submitting goes through dismissSafely, which
 * unregisters the keyboard listener and hides the keyboard first.
 */
package com.zendelia.rongyt.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.common.addAfterTextChanged
import app.common.orEmpty
import app.common.setMaxLength
import app.common.setThrottledClickListener as setSafeClickListener
import app.common.setTextAtEnd
import app.store.ToastUtils2
import com.app.base.ui.BaseDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.zendelia.rongyt.databinding.DialogCommonBottomInputBinding

class CommonBottomInputDialog :
    BaseDialog<DialogCommonBottomInputBinding>(){

    companion object {
        /**
         * A null content or hint is left out of the Bundle rather than stored, so the readers
         * below fall back to an empty string.
         */
        fun newInstance(maxCount: Int, content: String?, hint: String?) = CommonBottomInputDialog().apply {
            arguments = Bundle().apply {
                putInt("maxCount", maxCount)
                content?.let { putString("content", it) }
                hint?.let { putString("hint", it) }
            }
        }
    }

    val maxCount: Int by lazy { readMaxCount() }
    private val content: String by lazy { readContent() }
    val hint: String by lazy { readHint() }
    var submitCallback: ((String) -> Unit)? = null

    override fun isCanceledOnTouchOutside(): Boolean  = false
    override fun isCancelableDialog(): Boolean  = true
    override fun getGravity(): Int   = Gravity.BOTTOM
    override fun getHeightRatio(): Float = 1f



    override fun DialogCommonBottomInputBinding.initView() = setupView(this)

    private fun setupView(binding: DialogCommonBottomInputBinding) {
        binding.titleText.text = "修改${hint}"
        binding.contentEdit.hint = "请输入${hint}"
        // This listener is registered before the initial text is set, so a non-empty content shows
        // the clear icon right away.
        binding.contentEdit.addAfterTextChanged {
            updateClearVisibility(binding, it)
        }
        binding.contentEdit.setTextAtEnd(content)
        binding.contentEdit.setMaxLength(maxCount)
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            adjustEditHeight(binding, height)
        }
        // The focus listener is attached before requestFocus so that gaining focus triggers
        // showSoftInput.
        binding.contentEdit.isFocusable = true
        binding.contentEdit.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            onFocusChanged(binding, view, b)
        }
        binding.contentEdit.requestFocus()
    }

    override fun DialogCommonBottomInputBinding.initListener() = setupListeners(this)

    private fun setupListeners(binding: DialogCommonBottomInputBinding) {
        binding.closeImage.setSafeClickListener {
            onCloseClick(it)
        }
        binding.clearImage.setSafeClickListener {
            onClearClick(it)
        }
        binding.submitText.setSafeClickListener() {
            onSubmitClick(binding, it)
        }
    }

    /**
     * Exceptions from the keyboard cleanup, such as requireActivity failing once the dialog is
     * detached, are swallowed so super.dismissSafely still runs.
     */
    override fun dismissSafely() {
        try {
            KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
            KeyboardUtils.hideSoftInput(requireBinding().contentEdit)
        } catch (ignore:Exception){
        }
        super.dismissSafely()
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    private fun onSubmitClick(binding: DialogCommonBottomInputBinding, view: View) {
        val text = binding.contentEdit.text.toString()
        // Only an empty string is rejected, so whitespace-only input is passed on; the callback
        // runs before the dialog is dismissed.
        if (text.isNotEmpty()){
            submitCallback?.invoke(text)
            dismissSafely()
        }else{
            ToastUtils2.show("请输入内容")
        }
    }

    private fun onClearClick(view: View) {
        // Clearing the text fires the afterTextChanged listener, which hides the clear icon.
        requireBinding().contentEdit.setText("")
    }

    /**
     * Returns the same dialog so the call can be chained onto newInstance.
     */
    fun setOnSubmitListener(callback: (String) -> Unit):CommonBottomInputDialog {
        submitCallback = callback
        return this
    }

    private fun readContent() = arguments?.getString("content").orEmpty()

    /**
     * Bundle.getInt returns 0 for a missing key, so the 100 fallback applies only when arguments
     * itself is null.
     */
    private fun readMaxCount() = arguments?.getInt("maxCount") ?: 100

    private fun readHint() = arguments?.getString("hint").orEmpty()

    private fun updateClearVisibility(binding: DialogCommonBottomInputBinding, text: CharSequence?) {
        binding.clearImage.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // Resizes the spacer below the input to the keyboard height, plus the navigation bar when it is shown
    private fun adjustEditHeight(binding: DialogCommonBottomInputBinding, height: Int) {
        // Any failure while querying the navigation bar counts as a height of 0.
        val navHeight : Int = try {
            if(BarUtils.isNavBarVisible(requireActivity())) {
                BarUtils.getNavBarHeight()
            } else 0
        }catch (ignore:Exception){0}
        try {
            // The navigation bar height is added only when height is at least 100 and navHeight is
            // under 60% of BarUtils.getStatusBarHeight(). For example, height 800 with navHeight 120 gives 920, while
            // height 50 stays 50.
            val targetHeight =  if(height>=100 && navHeight<(BarUtils.getStatusBarHeight()*0.6).toInt()) height + navHeight else height
            val params = binding.keyboardView.layoutParams
            params.height = targetHeight
            binding.keyboardView.layoutParams = params
            binding.keyboardView.requestLayout()
        }catch (ignore:Exception){
        }
    }

    private fun onFocusChanged(binding: DialogCommonBottomInputBinding, view: View?, hasFocus: Boolean) {
        if (hasFocus){
            KeyboardUtils.showSoftInput(binding.contentEdit)
        }
    }


}
