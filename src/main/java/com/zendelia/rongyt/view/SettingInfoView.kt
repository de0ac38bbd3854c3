package com.zendelia.rongyt.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.LayoutSettingInfoBinding

/**
 * 设置页的一行：左侧图标、必填星号、标题，右侧信息文本和箭头，底部分割线。
 * 外观由 SettingInfoView 的自定义属性决定。
 */
class SettingInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // layout_setting_info 的根是 <merge>，子视图直接加到本视图中
    private val binding = LayoutSettingInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 信息文本占满剩余宽度，靠右显示
        binding.infoText.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingInfoView)
        binding.titleText.text = typedArray.getString(R.styleable.SettingInfoView_title)
        binding.infoText.hint = typedArray.getString(R.styleable.SettingInfoView_hint)
        binding.infoText.gravity =
            typedArray.getInt(R.styleable.SettingInfoView_text_gravity, Gravity.END or Gravity.CENTER_VERTICAL)
        if (typedArray.hasValue(R.styleable.SettingInfoView_title_color)) {
            binding.titleText.setTextColor(typedArray.getColor(R.styleable.SettingInfoView_title_color, 0))
        }
        if (typedArray.hasValue(R.styleable.SettingInfoView_content_color)) {
            binding.infoText.setTextColor(typedArray.getColor(R.styleable.SettingInfoView_content_color, 0))
        }
        if (typedArray.hasValue(R.styleable.SettingInfoView_title_text_size)) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.SettingInfoView_title_text_size, 0f))
        }
        if (typedArray.hasValue(R.styleable.SettingInfoView_text_size)) {
            binding.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.SettingInfoView_text_size, 0f))
        }
        // 没有左侧图标时隐藏图标位
        val leftIcon = typedArray.getResourceId(R.styleable.SettingInfoView_left_icon, 0)
        if (leftIcon != 0) binding.leftIconView.setImageResource(leftIcon) else binding.leftIconView.visibility = View.GONE
        binding.requiredText.text = "*"
        binding.requiredText.visibility =
            if (typedArray.getBoolean(R.styleable.SettingInfoView_required, false)) View.VISIBLE else View.GONE
        // 可点击的行显示右侧箭头
        binding.moreView.setImageResource(com.app.common.R.mipmap.ic_right_arrow2)
        binding.moreView.visibility =
            if (typedArray.getBoolean(R.styleable.SettingInfoView_clickable, true)) View.VISIBLE else View.GONE
        binding.dividerView.visibility =
            if (typedArray.getBoolean(R.styleable.SettingInfoView_show_divider, false)) View.VISIBLE else View.GONE
        typedArray.recycle()
    }

    fun setInfoText(text: String) {
        binding.infoText.text = text
    }

    fun getInfoTextView(): TextView? = binding.infoText

    /**
     * 单行显示，超出部分按 where 省略
     */
    fun setEllipsizedInfo(text: String, where: TextUtils.TruncateAt) {
        binding.infoText.maxLines = 1
        binding.infoText.ellipsize = where
        binding.infoText.text = text
    }
}
