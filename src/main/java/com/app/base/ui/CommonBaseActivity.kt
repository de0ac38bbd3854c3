/*
 * Base activity that places a title bar above the content and links a Boolean stream from its view
 * model to a progress dialog. createContentView inflates the title bar, pads it below the status
 * bar and colours it from a title style chosen once through createDefaultTitleStyle; that same
 * style decides isStatusBarDark. onCreate subscribes to errorLiveData before calling the
 * subclass's observeViewModel, and onDestroy unsubscribes.
 */
package com.app.base.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.app.base.bean.TitleStyle
import com.app.base.databinding.BaseTitleBarBinding
import com.app.base.util.ProgressDialogManager
import com.app.base.vm.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 通用 Activity 基类
 * 提供标题栏、加载框等通用功能
 */
abstract class CommonBaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * Lazy, so createDefaultTitleStyle is asked only once, on first use, and later calls to
     * getTitleStyle return that cached value.
     */
    private val currentTitleStyle by lazy { createTitleStyle(this) }

    override fun createContentView(root: ViewGroup): View? {
        val titleBarBinding = BaseTitleBarBinding.inflate(layoutInflater, root, false)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Top padding equal to the status bar height keeps the title row out from under the status
        // bar.
        titleBarBinding.root.setPadding(0, statusBarHeight, 0, 0)
        titleBarBinding.titleTextView.text = getTitleText()
        titleBarBinding.backImageView.setOnClickListener { onBackClick(this, it) }
        titleBarBinding.dividerView.visibility = if (isDividerVisible()) View.VISIBLE else View.GONE
        titleBarBinding.backImageView.setImageResource(getTitleStyle().backImageRes)
        titleBarBinding.root.setBackgroundColor(getTitleStyle().bgColor)
        titleBarBinding.titleTextView.setTextColor(getTitleStyle().titleColor)
        // Called after every default above is applied, so a subclass can change any of them.
        onTitleBarBound(titleBarBinding)
        return titleBarBinding.root
    }

    override fun isStatusBarDark(): Boolean {
        // Reports a dark status bar only for the White style; any other style gives false.
        return getTitleStyle() is TitleStyle.White
    }

    open fun onTitleBarBound(titleBarBinding: BaseTitleBarBinding) = Unit

    open fun isDividerVisible(): Boolean {
        return false
    }

    open fun createDefaultTitleStyle(): TitleStyle {
        return TitleStyle.White
    }

    fun getTitleStyle(): TitleStyle {
        return currentTitleStyle
    }

    open fun finishPage() {
        finish()
    }

    abstract fun getTitleText(): String?

    abstract val viewModel: VM

    // The getter form for callers; the JVM name keeps it apart from viewModel's own getter.
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    abstract fun VM.observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever is not tied to the lifecycle, so the removal in onDestroy is what stops
        // this observer from outliving the activity.
        getViewModel().errorLiveData.observeForever(progressObserver)
        getViewModel().observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel().errorLiveData.removeObserver(progressObserver)
    }

    /**
     * true shows and false hides the progress dialog on the activity's supportFragmentManager.
     */
    private val progressObserver = Observer<Boolean> { visible ->
        showProgress(this, visible)
    }

    companion object {
        private fun onBackClick(activity: CommonBaseActivity<*, *>, ignored: View?) {
            activity.finishPage()
        }

        private fun showProgress(activity: CommonBaseActivity<*, *>, show: Boolean) {
            ProgressDialogManager.toggleDialog(
                activity.supportFragmentManager,
                activity,
                show
            )
        }

        private fun createTitleStyle(activity: CommonBaseActivity<*, *>): TitleStyle {
            return activity.createDefaultTitleStyle()
        }
    }
}
