/*
 * Builds a centered two-button alert like CommonAlertDialog, adding a configurable background for
 * the confirm button and a switch that hides the cancel button. Chained setters only record values
 * in private fields. bindTexts moves them onto the views when initView runs. initListener makes
 * each button run its stored listener, if there is one, before dismissing. Defaults live in the
 * field initializers, so any part left unset falls back to them or to the layout.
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
import com.app.common.R
import com.app.common.databinding.DialogTwoBtnNewBinding
import com.blankj.utilcode.util.SizeUtils

/**
 * Setters only store values, and they are applied in initView. Changes made after it has run
 * are not shown until it runs again.
 */
class CommonNewAlertDialog : BaseDialog<DialogTwoBtnNewBinding>() {

    /**
     * Each call yields a fresh dialog with the defaults below; nothing is shared between
     * instances.
     */
    companion object FACTORY {
        /** 创建对话框对象  */
        fun create(): CommonNewAlertDialog {
            return CommonNewAlertDialog()
        }
    }

    private var titleText: StringBuilder? = null
    private var titleSpan: SpannableStringBuilder? = null
    private var titleColor: Int? = null
    private var titleGravity: Int = Gravity.START
    private var contentText: StringBuilder? = null
    private var contentSpan: SpannableStringBuilder? = null
    private var contentColor: Int? = null
    private var contentGravity: Int = Gravity.START
    private var okText: String = "确定"
    private var okColor: Int? = null
    private var okListener: View.OnClickListener? = null
    private var cancelText: String = "取消"
    private var cancelColor: Int? = null
    private var cancelListener: View.OnClickListener? = null
    private var cancelVisible: Boolean = true
    private var okButtonWidth: Int? = null
    /**
     * Drawable resource id for e; null leaves the layout's background in place.
     */
    private var okButtonBackground: Int? = null

    override fun getWidthRatio() = 0.72f

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun DialogTwoBtnNewBinding.initListener() {
        // Both handlers dismiss right after the listener returns, even when no listener was set.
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
    override fun DialogTwoBtnNewBinding.initView() = bindTexts(this)

    private fun bindTexts(binding: DialogTwoBtnNewBinding) {
        // The text branch runs first and the span branch second, so a span overrides the title
        // text and forces f visible. For example, a blank text with a span still shows the span.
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
        // Null or blank content hides c; otherwise the text goes through setHtml with the stored
        // gravity and the optional color.
        if (contentText.isNullOrBlank()) {
            binding.c.visibility = View.GONE
        } else {
            binding.c.visibility = View.VISIBLE
            binding.c.setHtml(contentText?.toString().orEmpty())
            binding.c.gravity = contentGravity
            contentColor?.let { binding.c.setTextColor(it) }
        }
        if (contentSpan != null){
            binding.c.visibility = View.VISIBLE
            binding.c.text= contentSpan
            binding.c.gravity = contentGravity
        }
        // Blank labels are skipped so the layout's text stays; the same applies to cancelText
        // below.
        if (!okText.isBlank()){
            binding.e.text = okText
        }
        okColor?.let { binding.e.setTextColor(it) }
        if (!cancelText.isBlank()){
            binding.b.text = cancelText
        }
        // Applied before the cancel color and visibility; a null background keeps the layout's
        // drawable.
        okButtonBackground?.let { binding.e.setBackgroundResource(it) }
        if (okButtonWidth != null) {
            binding.e.post {
                val layoutParams = binding.e.layoutParams
                layoutParams.width = SizeUtils.dp2px(okButtonWidth!!.toFloat())
                binding.e.requestLayout()
            }
        }
        cancelColor?.let { binding.b.setTextColor(it) }
        // setCancelVisible(false) hides b completely, and GONE also removes its space from the
        // layout.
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
    fun setTitleBuilder(text: StringBuilder, color: Int?, gravity: Int = Gravity.START): CommonNewAlertDialog {
        // Keeps the caller's builder by reference, so changes made to it before initView are
        // shown.
        titleText = text
        titleColor = color
        titleGravity = gravity
        return this
    }

    /**
     * 设置内容文本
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
    ): CommonNewAlertDialog {
        // Color and gravity are overwritten together with the text, so a null color means the view
        // keeps its current color.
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
    fun setCancelButton(
        text: String,
        color: Int?,
        listener: View.OnClickListener
    ) = apply {
        // There are no defaults here: blank text keeps the layout's label and a null color keeps
        // the current color.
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
    fun setOkButton(
        text: String = "确定",
        color: Int? = Color.parseColor("#ffffff"),
        background: Int? = R.drawable.shape_radius_5687ff_4,
        listener: View.OnClickListener
    ) = apply {
        // The default background is the drawable shape_radius_5687ff_4 and the default text color
        // is white; pass null for either one to keep the layout's value.
        okText = text
        okColor = color
        okListener = listener
        okButtonBackground = background
    }

    /**
     * 设置是否显示取消按钮
     * @param visible true显示 false隐藏
     */
    fun setCancelVisible(visible: Boolean) = apply {
        // Read only in bindTexts, so call this before initView runs.
        cancelVisible = visible
    }
}
