/*
 * Builds a centered two-button alert whose title, message, button labels, colors and click
 * handlers are set through chained setters. Each setter only stores its values in private fields
 * and returns the dialog. bindTexts copies those values onto the views when initView runs.
 * initListener wires both buttons so that a click first runs the stored listener, if there is one,
 * and then dismisses the dialog.
 */
package com.app.common.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import app.common.orEmpty
import app.common.setHtml
import app.common.setThrottledClickListener
import com.app.base.ui.BaseDialog
import com.app.common.databinding.DialogTwoBtnBinding

/**
 * Setters only store values. They reach the views in initView, so changes made after it has
 * run are not shown until it runs again.
 */
class CommonAlertDialog : BaseDialog<DialogTwoBtnBinding>() {

    /**
     * Returns a new dialog that holds only the field defaults below.
     */
    companion object FACTORY {
        /** 创建对话框对象  */
        fun create(): CommonAlertDialog {
            return CommonAlertDialog()
        }
    }

    /**
     * Plain title text, rendered through setHtml; titleSpan, when set, replaces it in bindTexts.
     */
    private var titleText: StringBuilder? = null
    private var titleSpan: SpannableStringBuilder? = null
    private var titleColor: Int? = null
    private var titleGravity: Int = Gravity.START
    private var contentText: StringBuilder? = null
    private var contentSpan: SpannableStringBuilder? = null
    private var contentColor: Int? = null
    private var contentGravity: Int = Gravity.START
    /**
     * Default button labels; a blank label set later leaves the layout's own text on the button.
     */
    private var okText: String = "确定"
    private var okColor: Int? = null
    private var okListener: View.OnClickListener? = null
    private var cancelText: String = "取消"
    private var cancelColor: Int? = null
    private var cancelListener: View.OnClickListener? = null
    private var cancelVisible: Boolean = true

    override fun getWidthRatio() = 0.75f

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun DialogTwoBtnBinding.initListener() {
        // A null cancelListener still dismisses, so this button always closes the dialog.
        b.setThrottledClickListener {
            cancelListener?.onClick(it)
            dismissSafely()
        }
        e.setThrottledClickListener {
            okListener?.onClick(it)
            dismissSafely()
        }
    }

    // The dialog's own fields share names with the binding's views, so the texts are bound
    // through an explicit binding parameter.
    override fun DialogTwoBtnBinding.initView() = bindTexts(this)

    private fun bindTexts(binding: DialogTwoBtnBinding) {
        // Title text and span are applied in this order, so a span replaces any text and makes f
        // visible even when the text is blank or null. For example, text "A" plus a span shows
        // only the span.
        if (titleText.isNullOrBlank()) {
            binding.f.visibility = View.GONE
        } else {
            binding.f.visibility = View.VISIBLE
            binding.f.setHtml(titleText?.toString().orEmpty())
            binding.f.gravity = titleGravity
            titleColor?.let { binding.f.setTextColor(it) }
        }
        if (titleSpan != null){
            binding.f.visibility = View.VISIBLE
            binding.f.text= titleSpan
            binding.f.gravity = titleGravity
            titleColor?.let { binding.f.setTextColor(it) }
        }
        if (contentText.isNullOrBlank()) {
            binding.c.visibility = View.GONE
        } else {
            binding.c.visibility = View.VISIBLE
            binding.c.setHtml(contentText?.toString().orEmpty())
            binding.c.gravity = contentGravity
            contentColor?.let { binding.c.setTextColor(it) }
        }
        // Only the text branch above applies contentColor, so a span shown alone keeps whatever
        // text color c already has.
        if (contentSpan != null){
            binding.c.visibility = View.VISIBLE
            binding.c.text= contentSpan
            binding.c.gravity = contentGravity
        }
        // A blank label skips the assignment and keeps e's current text; colors are applied only
        // when they are non-null.
        if (!okText.isBlank()){
            binding.e.text = okText
        }
        okColor?.let { binding.e.setTextColor(it) }
        if (!cancelText.isBlank()){
            binding.b.text = cancelText
        }
        cancelColor?.let { binding.b.setTextColor(it) }
        binding.b.visibility = if (cancelVisible) View.VISIBLE else View.GONE
    }

    /**
     * 设置标题文本
     * @param text 文本
     * @param gravity 文本方向
     */
    fun setTitleText(
        text: String,
        color: Int? = Color.parseColor("#333333"),
        gravity: Int = Gravity.START
    ) =
        setTitleBuilder(StringBuilder(text), color, gravity)

    /**
     * 设置标题文本
     * @param text 文本
     * @param gravity 文本方向
     */
    fun setTitleBuilder(text: StringBuilder, color: Int?, gravity: Int = Gravity.START): CommonAlertDialog {
        // Stores the caller's builder itself, so edits made to it before initView still reach the
        // title.
        titleText = text
        titleColor = color
        titleGravity = gravity
        return this
    }

    /**
     * 设置标题文本
     * @param text 文本
     * @param gravity 文本方向
     */
    fun setTitleSpan(
        text: SpannableStringBuilder,
        color: Int? = Color.parseColor("#333333"),
        gravity: Int = Gravity.START
    ) = apply {
        // Shares titleColor and titleGravity with setTitleBuilder, so whichever setter runs last
        // decides both values for the span and for the text.
        titleSpan = text
        titleColor = color
        titleGravity = gravity
    }

    /**
     * 设置提示文本
     * @param text 文本
     * @param gravity 文本方向
     */
    fun setContentText(
        text: String,
        color: Int? = Color.parseColor("#666666"),
        gravity: Int = Gravity.START
    ) =
        setContentBuilder(StringBuilder(text), color, gravity)

    /**
     * 设置提示文本
     * @param text 文本
     * @param gravity 文本方向
     */
    fun setContentBuilder(
        text: StringBuilder,
        color: Int?,
        gravity: Int = Gravity.START
    ): CommonAlertDialog {
        // Stores the builder without copying it; a blank builder hides c when the texts are bound.
        contentText = text
        contentColor = color
        contentGravity = gravity
        return this
    }

    /**
     * 设置取消按钮文本及其点击监听
     * @param text 按钮文本
     * @param color 按钮文本颜色
     * @param listener 按钮点击监听器
     */
    fun setCancelButton(text: String = "取消", color: Int? = Color.parseColor("#666666"), listener: View.OnClickListener) = apply {
        // A null color keeps the button's current text color; the listener runs before the dialog
        // dismisses.
        cancelText = text
        cancelColor = color
        cancelListener = listener
    }

    /**
     * 设置确定按钮文本及其点击监听
     * @param text 按钮文本
     * @param color 按钮文本颜色
     * @param listener 按钮点击监听器
     */
    fun setOkButton(text: String = "确定", color: Int? = Color.parseColor("#0094FF"), listener: View.OnClickListener) = apply {
        // The same rules as the cancel button apply here: blank text keeps the old label and a
        // null color keeps the old color.
        okText = text
        okColor = color
        okListener = listener
    }
}
