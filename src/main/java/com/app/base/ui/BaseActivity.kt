/*
 * Base activity that inflates a ViewBinding lazily and optionally stacks a header view above it.
 * It sets a transparent status bar and hooks up EventBus and an activity result launcher according
 * to the EventMessageHandler flags. onCreate first registers, lays out and styles the bars. It
 * then either restarts from SplashActivity when state was restored, or adds keep-screen-on and
 * calls initView, initListener and initData in that order. onDestroy clears served input views and
 * undoes the registrations that the same flags enabled.
 */
package com.app.base.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.app.base.bean.EventBusMessage
import com.blankj.utilcode.util.BarUtils
import com.zendelia.rongyt.ui.login.SplashActivity
import app.store.EventBusHelper
import app.store.InputMethodLeakFix
import app.store.ViewBindingInflater
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), EventMessageHandler<VB> {
    /**
     * Non-null only when needsActivityResult returned true in onCreate.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Return null to use the binding root alone as the content view.
     */
    protected abstract fun createContentView(parent: ViewGroup): View?
    private val bindingLazy = kotlin.lazy(
        LazyThreadSafetyMode.NONE,
        ::createBinding
    )

    private fun createBinding(): VB {
        return ViewBindingInflater.inflateActivityBinding(this, layoutInflater) as VB
    }

    /**
     * Inflated on first access, which in onCreate is the setContentView step.
     */
    protected val binding: VB by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires launchers to be registered before the activity is started, so this
        // registration must stay in onCreate.
        if (needsActivityResult()) {
            activityResultLauncher =
                this.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    onActivityResultReceived(
                        result.resultCode, result.data
                    )
                }
        }

        val parent = LinearLayout(this)
        parent.orientation = LinearLayout.VERTICAL
        val headerView = createContentView(parent)
        if (headerView == null) {
            setContentView(binding.root)
        } else {
            // Here -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the header is full width at its
            // own height.
            parent.addView(headerView, ViewGroup.LayoutParams(-1, -2))
            parent.addView(
                binding.root,
                ViewGroup.LayoutParams(-1, -1)
            ) // 内容占剩余空间
            setContentView(parent)
        }
        // A null from isStatusBarDark counts as false.
        BarUtils.setStatusBarLightMode(this, isStatusBarDark() ?: false)
        // Fully transparent white, with alpha zero.
        BarUtils.setStatusBarColor(this, Color.parseColor("#00FFFFFF"))
        if (isEventActive()) {
            val eventBusHelper = EventBusHelper
            // EventBus throws if the same subscriber registers twice, so the check guards against
            // that.
            if (!eventBusHelper.isRegistered(this)) {
                eventBusHelper.register(this)
            }
        }

        // A recreated activity, for example after process death, goes back to SplashActivity in a
        // fresh task. The early return skips keep-screen-on and the set-up hooks.
        if (savedInstanceState != null) {
            try {
                val intent = Intent(this, SplashActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } catch (_: Exception) {
            }
            return
        }
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (ex: Exception) {
        }

        // Reached only on a fresh start; these hooks run in this order on the bound views.
        binding.initView()
        binding.initListener()
        binding.initData()
    }

    override fun onDestroy() {
        val inputMethodLeakFix = InputMethodLeakFix()
        inputMethodLeakFix.clearServedViews(this)
        super.onDestroy()
        // Unregistration follows the same flag checks as registration, and the launcher is
        // null-checked because it may never have been created.
        if (this.isEventActive()) {
            EventBusHelper.unregister(this)
        }
        if (this.needsActivityResult()) {
            val launcher = this.activityResultLauncher
            if (launcher != null) {
                launcher.unregister()
            }
        }
    }

    /**
     * Both subscribers forward to the EventMessageHandler defaults. The sticky one also receives
     * the last sticky event posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun dispatchEventMessage(data: EventBusMessage<*>) {
        super.dispatchEventMessage(data)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun dispatchStickyEventMessage(data: EventBusMessage<*>) {
        super.dispatchStickyEventMessage(data)
    }
}
