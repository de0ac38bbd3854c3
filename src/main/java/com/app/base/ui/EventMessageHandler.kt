package com.app.base.ui

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.app.base.bean.EventBusMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

interface EventMessageHandler<VB : ViewBinding> {
    // Events default to off; a page that wants them returns true.
    fun isEventActive(): Boolean = false

    // A null answer is read as false by BaseActivity.
    fun isStatusBarDark(): Boolean? = true

    fun needsActivityResult(): Boolean = false

    fun onActivityResultReceived(resultCode: Int?, data: Intent?) {}

    /**
     * Set-up hooks, run in this order once the binding is in place: views, then listeners, then
     * data.
     */
    fun VB.initView() {}

    fun VB.initListener() {}

    fun VB.initData() {}

    /**
     * Both subscribers match EventBusMessage, so a normal post reaches both; sticky = true only
     * adds delivery of the stored sticky message on registration. MAIN runs them on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dispatchEventMessage(message: EventBusMessage<*>) {
        // Messages arriving while isEventActive is false are dropped, not kept for later.
        if (!isEventActive()) return
        onEventMessage(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun dispatchStickyEventMessage(message: EventBusMessage<*>) {
        if (!isEventActive()) return
        onStickyEventMessage(message)
    }

    fun onEventMessage(message: EventBusMessage<*>) {}

    fun onStickyEventMessage(message: EventBusMessage<*>) {}
}
