/*
 * Hosts subclass content inside a shared dialog layout and resizes the binding's d whenever the
 * soft keyboard height changes. onCreateView adds the view from createContentView to the binding's
 * b. onViewCreated registers a keyboard listener on the host activity that passes each new height
 * to applyKeyboardHeight. dismissSafely removes that listener before dismissing.
 */
package com.app.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.base.ui.CommonBaseDialog
import com.app.base.vm.BaseViewModel
import com.app.common.databinding.DialogAutoScrollBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils

/**
 * 软键盘弹出收起时联动调整布局高度的Dialog类
 */
abstract class AutoScrollDialog<VM : BaseViewModel> : CommonBaseDialog<VM, DialogAutoScrollBinding>() {

    /**
     * 创建对话框内容视图
     * @param parent 父容器
     * @return 子容器内容的根节点
     */
    abstract fun createContentView(parent: ViewGroup): View?

    /**
     * 在基类生成的Binding内部动态添加方法`createContentView`生成的视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built first so the binding read on the next line exists; a null content view adds
        // nothing to b.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val llContent = requireBinding().b
        createContentView(llContent)?.let { llContent.addView(it) }//添加内容视图
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height: Int ->
            applyKeyboardHeight(this, height)
        }
    }

    /**
     * 获取软键盘高度变化情况并设置键盘高度变化联动布局
     * @param height 软键盘高度
     */
    private fun applyKeyboardHeight(dialog: AutoScrollDialog<*>, height: Int) {
        // Holds the navigation bar height, or stays 0 when that bar is hidden or the lookup
        // throws.
        var statusBarHeight = 0
        try {
            if (BarUtils.isNavBarVisible(dialog.requireActivity())) {
                statusBarHeight = BarUtils.getNavBarHeight()
            }
        } catch (_: Exception) {
        }

        try {
            //软键盘高度不小于100且statusBarHeight未超过阈值时，叠加statusBarHeight
            val conditionHeight = if (height >= 100 && statusBarHeight < (BarUtils.getStatusBarHeight() * 0.6).toInt()) {
                height + statusBarHeight
            } else height
            // Any exception in this block leaves d's height as it was.
            val layoutParams = dialog.requireBinding().d.layoutParams
            layoutParams.height = conditionHeight
            dialog.requireBinding().d.layoutParams = layoutParams
            dialog.requireBinding().d.requestLayout()
        } catch (_: Exception) {
        }
    }

    override fun dismissSafely() {
        try {
            //关闭前隐藏软键盘
            KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        } catch (_: Exception) {
        }
        super.dismissSafely()
    }
}
