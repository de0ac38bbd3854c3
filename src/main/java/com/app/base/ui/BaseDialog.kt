/*
 * Base DialogFragment whose subclasses supply a view binding and override small open hooks for
 * gravity, size, dim, animation and cancel behaviour. onCreate registers an activity-result
 * launcher when asked. onCreateView applies the window flags, inflates the binding and joins the
 * event bus, and onViewCreated runs the binding's initView, initListener and initData in that
 * order. onStart sizes and places the window from the hooks each time the dialog starts.
 * onDestroyView leaves the bus and clears the binding on a later main-thread pass, and onDestroy
 * unregisters the launcher.
 */
package com.app.base.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.app.base.R
import com.app.base.bean.EventBusMessage
import com.blankj.utilcode.util.ScreenUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.store.EventBusHelper
import app.store.ViewBindingInflater

abstract class BaseDialog<VB : ViewBinding> : DialogFragment(), EventMessageHandler<VB> {

    /**
     * Set in onCreateView and nulled by a task posted from onDestroyView; requireBinding throws
     * NullPointerException while it is null.
     */
    private var binding: VB? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var dismissed: Boolean = false
    /**
     * Created only on first use, on the main looper, so anything posted through it runs on the UI
     * thread.
     */
    private val mainHandlerLazy = lazy { BaseDialog.createMainHandler() }
    private val mainHandler: Handler
        get() = mainHandlerLazy.value

    companion object {
        private fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

        /**
         * Passes the launcher's result code and Intent to this instance's onActivityResultReceived
         * hook.
         */
        private fun handleActivityResult(dialog: BaseDialog<*>, result: ActivityResult) {
            dialog.onActivityResultReceived(result.resultCode, result.data)
        }

        private fun clearBinding(dialog: BaseDialog<*>) {
            dialog.binding = null
        }
    }

    /**
     * Runs from onCreateView, before the binding is inflated; Window.requestFeature only takes
     * effect before the window's content is set.
     */
    private fun applyWindowSetup() {
        // Only an exact 0 clears the flag; a dim of 0.01 keeps it, and onStart writes that value
        // into the window attributes.
        if (getDimAmount() == 0.0f) {
            // 无蒙版时清除背景变暗标记
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // 去边框
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 动画
        val window = dialog?.window
        if (window != null) {
            val attributes = window.attributes
            if (attributes != null) {
                // Int.MAX_VALUE means no style for this gravity, so the window keeps the animation
                // from its theme.
                if (getWindowAnimations() != Int.MAX_VALUE) {
                    attributes.windowAnimations = getWindowAnimations()
                }
                // Reassigning the attributes is what makes the window apply the changed field.
                dialog?.window?.attributes = attributes
            }
        }

        // 点击空白处是否消失
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())

        // 监听返回键
        isCancelable = isCancelableDialog()

        // 重置默认属性值
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        // FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds go to the windows behind
        // it.
        if (isFullScreen()) {
            dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
    }

    /**
     * Marks the dialog dismissed and uses dismissAllowingStateLoss, so it also works after the
     * host has saved its state; any exception is swallowed.
     */
    open fun dismissSafely() {
        try {
            dismissed = true
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            // no-op.
        }
    }

    /**
     * Only exact values match: Gravity.BOTTOM (80) picks R.style._animation, but Gravity.BOTTOM or
     * Gravity.CENTER_HORIZONTAL (81) falls to else and returns Int.MAX_VALUE, the no-override
     * value.
     */
    open fun getWindowAnimations(): Int {
        return when (getGravity()) {
            Gravity.TOP -> R.style.base_dialog_top_animation
            Gravity.BOTTOM -> R.style._animation
            Gravity.LEFT, Gravity.START -> R.style.base_dialog_left_animation
            Gravity.RIGHT, Gravity.END -> R.style.base_dialog_right_animation
            Gravity.CENTER -> R.style.base_dialog_center_animation
            else -> Int.MAX_VALUE
        }
    }

    open fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    open fun isCancelableDialog(): Boolean {
        return true
    }

    open fun getDimAmount(): Float {
        return 0.5f
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Used by onStart only when getHeightRatio is outside (0, 1].
     */
    open fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * A value in (0, 1] makes onStart use that share of the display height instead of
     * getLayoutHeight.
     */
    open fun getHeightRatio(): Float {
        return 0.0f
    }

    /**
     * Throws NullPointerException before onCreateView or after the posted clear.
     */
    fun requireBinding(): VB {
        return binding!!
    }

    open fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Used by onStart only when getWidthRatio is outside (0, 1].
     */
    open fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * A value in (0, 1] makes onStart use that share of the display width instead of
     * getLayoutWidth.
     */
    open fun getWidthRatio(): Float {
        return 0.0f
    }

    override fun onActivityResultReceived(resultCode: Int?, data: Intent?) {
        super.onActivityResultReceived(resultCode, data)
    }

    /**
     * Adds the dialog with commitNowAllowingStateLoss, so it is attached when this returns, even
     * after state is saved; if this instance is already added or the tag is taken, it commits a
     * show instead. Failures are printed, not thrown.
     */
    open fun showFragment(manager: FragmentManager, tag: String) {
        try {
            if (!isAdded && manager.findFragmentByTag(tag) == null) {
                manager.beginTransaction()
                    .add(this, tag).commitNowAllowingStateLoss()
            } else {
                manager.beginTransaction()
                    .show(this).commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace(System.out)
        }
    }

    /**
     * Uses the class-name tag, so a second instance of the same subclass in this manager finds the
     * tag taken and goes to the show branch.
     */
    open fun show2(fragmentManager: FragmentManager) {
        showDialog(fragmentManager, getFragmentTag())
    }

    open fun showDialog(fragmentManager: FragmentManager, fragmentTag: String, shouldDismissOthers: Boolean = false) {
        showFragment(fragmentManager, fragmentTag)
    }

    /**
     * Both defer to the interface defaults; needsActivityResult is read in onCreate and onDestroy,
     * isEventActive in onCreateView and onDestroyView.
     */
    override fun needsActivityResult(): Boolean = super.needsActivityResult()
    override fun isEventActive(): Boolean = super.isEventActive()

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun dispatchEventMessage(payload: EventBusMessage<*>) {
        super.dispatchEventMessage(payload)
    }

    /**
     * sticky = true also delivers the latest sticky event of a matching type as soon as the dialog
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun dispatchStickyEventMessage(payload: EventBusMessage<*>) {
        super.dispatchStickyEventMessage(payload)
    }

    open fun getFragmentTag(): String {
        return this::class.java.name
    }

    override fun onEventMessage(payload: EventBusMessage<*>) {
        super.onEventMessage(payload)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult must be called before the fragment is started, so it happens
        // here, and only when needsActivityResult is true.
        if (needsActivityResult()) {
            resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                BaseDialog.handleActivityResult(this, result)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 设置窗口属性
        applyWindowSetup()

        // inflate view
        binding = ViewBindingInflater.inflate(this, inflater, container, false)

        // The isRegistered check keeps a recreated view from registering the same dialog twice.
        if (isEventActive()) {
            EventBusHelper.apply { if (!isRegistered(this@BaseDialog)) register(this@BaseDialog) }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the gravity-based window animation again once the view exists; the run block writes
        // the attributes back so the window applies them.
        dialog?.window?.attributes?.apply { if (getWindowAnimations() != Int.MAX_VALUE) windowAnimations = getWindowAnimations() }?.run { dialog?.window?.attributes = this }

        // Views first, then listeners, then data, each with the binding as receiver.
        requireBinding().initView()
        requireBinding().initListener()
        requireBinding().initData()
    }

    override fun onStickyEventMessage(payload: EventBusMessage<*>) {
        super.onStickyEventMessage(payload)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing is posted, so code later in this same main-thread pass can still call
        // requireBinding.
        mainHandler.post { BaseDialog.clearBinding(this) }

        if (isEventActive()) {
            EventBusHelper.unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (needsActivityResult()) {
            resultLauncher?.unregister()
        }
    }

    override fun onStart() {
        super.onStart()
        // Lays content out behind the status bar with dark status-bar icons; FLAG_LAYOUT_NO_LIMITS
        // lets the window reach past the screen bounds.
        dialog?.window?.let { window ->
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            // Let the window extend beyond the screen bounds
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        // Reapplied on every start. Example: getWidthRatio 0.8 on a 1080 px wide display gives
        // width 864; a ratio of 0 or above 1 falls back to getLayoutWidth.
        dialog?.window?.let { window ->
            // 设置窗口的大小及透明度
            window.attributes?.apply {
                val dm = resources.displayMetrics

                val dimAmount = getDimAmount()
                this.dimAmount = dimAmount

                val widthRatio = getWidthRatio()
                val usingWidthRatio = widthRatio > 0 && widthRatio <= 1

                val currentWidth = if (usingWidthRatio) {
                    (dm.widthPixels * widthRatio).toInt()
                } else {
                    getLayoutWidth()
                }

                // MATCH_PARENT is replaced by the pixel value ScreenUtils.getScreenWidth() minus one. Ratio-based and
                // other explicit widths, including WRAP_CONTENT, are used unchanged.
                val layoutWidth = if (currentWidth == ViewGroup.LayoutParams.MATCH_PARENT) ScreenUtils.getScreenWidth() - 1 else currentWidth
                width = layoutWidth

                val heightRatio = getHeightRatio()
                val usingHeightRatio = heightRatio > 0 && heightRatio <= 1
                // Example: heightRatio 0.5 on a 2340 px tall display gives 1170; otherwise
                // getLayoutHeight, which is WRAP_CONTENT by default.
                height = if (usingHeightRatio) (dm.heightPixels * heightRatio).toInt() else getLayoutHeight()

                gravity = getGravity()

                // The cutout mode exists from API 28; SHORT_EDGES lets the window extend into
                // cutouts on the short screen edges.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }?.run { dialog?.window?.attributes = this }
        }
    }

    /**
     * Also runs when the dialog is closed by the back key or an outside touch, not only through
     * dismissSafely.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissed = true
        super.onDismiss(dialog)
    }

}
