/*
 * A centred text-entry dialog whose title, hint, starting text and input type come from the
 * arguments bundle. initView fills the field, opens the keyboard, restricts input by type and
 * wires both buttons. OK closes the dialog only when the validator set through setValidator
 * accepts the current text; otherwise it just hides the keyboard.
 */
package com.app.common.dialog

import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.View
import android.widget.EditText
import app.common.appendFilter
import app.common.orEmpty
import app.common.setMaxLength
import app.common.setTextAtEnd
import app.common.setThrottledClickListener
import com.app.base.ui.BaseDialog
import com.app.common.databinding.DialogInputBinding
import com.blankj.utilcode.util.KeyboardUtils

class InputDialog : BaseDialog<DialogInputBinding>() {
    private var validator: ((String) -> Boolean)? = null

    companion object {}
    override fun getGravity(): Int = Gravity.CENTER

    /**
     * 80% of the screen width in pixels, truncated, so a 1080-pixel screen gives 864.
     */
    override fun getLayoutWidth(): Int {
        val displayMetrics = resources.displayMetrics
        return (displayMetrics.widthPixels * 0.8F).toInt()
    }

    override fun DialogInputBinding.initListener() {
    }

    override fun DialogInputBinding.initView() {
        titleView.text = arguments?.getString("title")
        contentEdit.visibility = View.VISIBLE
        val hint = arguments?.getString("hint")
        val content = arguments?.getString("content")
        contentEdit.hint = hint.orEmpty()
        contentEdit.setTextAtEnd(content.orEmpty())
        KeyboardUtils.showSoftInput(contentEdit)

        applyInputFilter(contentEdit)
        okText.setThrottledClickListener { view ->
            onOkClick(this, this@InputDialog, view)
        }
        cancelText.setThrottledClickListener { view ->
            onCancelClick(this@InputDialog, view)
        }
    }

    fun setValidator(validator: ((String) -> Boolean)?): InputDialog {
        this.validator = validator
        return this
    }

    private fun onOkClick(binding: DialogInputBinding,dialog: InputDialog, view: View) {
        val value = binding.contentEdit.text.toString()
        // A null validator makes this false, so the dialog stays open.
        if (validator?.invoke(value) == true) {
            dialog.closeKeyboardAndDismiss()
        } else {
            KeyboardUtils.hideSoftInput(binding.contentEdit)
        }
    }

    private fun onCancelClick(dialog: InputDialog, view: View) {
        closeKeyboardAndDismiss()
    }




    /**
     * Shared by the OK and cancel paths.
     */
    private fun closeKeyboardAndDismiss() {
        KeyboardUtils.hideSoftInput(requireBinding().contentEdit)
        dismissSafely()
    }

    private fun applyInputFilter(text: EditText) {
        text.appendFilter()
        // A missing key reads as 0 and null arguments give null. Both fall to the else branch with
        // a 30-character limit.
        val type = arguments?.getInt("type")

        when (type) {
            1 -> {
                // The key listener limits typed characters to digits plus x and X. Length caps
                // differ per type; for example, type 5 allows 11 digits.
                text.keyListener = DigitsKeyListener.getInstance("1234567890xX")
                text.setMaxLength(18)
            }

            2 -> {
                text.keyListener = DigitsKeyListener.getInstance("0123456789")
                text.setMaxLength(10)
            }

            5 -> {
                text.keyListener = DigitsKeyListener.getInstance("0123456789")
                text.setMaxLength(11)
            }

            3 -> {
                text.keyListener = DigitsKeyListener.getInstance("0123456789.")
                text.setMaxLength(10)
            }

            4 -> {
                // Type 4 keeps the default key listener and only raises the length cap.
                text.setMaxLength(50)
            }
            else -> text.setMaxLength(30)
        }
    }
}
