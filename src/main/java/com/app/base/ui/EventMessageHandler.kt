package com.app.base.ui

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.app.base.bean.EventBusMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

interface EventMessageHandler<VB : ViewBinding> {
    val isEventActive: Boolean

    fun VB.onBindingCreated()

    /**
     * Both subscribers match EventBusMessage, so a normal post reaches both; sticky = true only
     * adds delivery of the stored sticky message on registration. MAIN runs them on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dispatchEventMessage(message: EventBusMessage<*>)

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun dispatchStickyEventMessage(message: EventBusMessage<*>)

    fun VB.onBindingReady()

    fun onEventMessage(message: EventBusMessage<*>)

    fun onStickyEventMessage(message: EventBusMessage<*>)

    /**
     * 默认实现
     */
    object Defaults {
        // Events default to on; sticky and cancel default to off.
        fun isEventEnabled(handler: EventMessageHandler<*>): Boolean? = true

        fun isStickyEnabled(handler: EventMessageHandler<*>): Boolean = false

        fun isEventCancelable(handler: EventMessageHandler<*>): Boolean = false

        // Messages arriving while isEventActive is false are dropped, not kept for later.
        fun dispatchEventMessage(handler: EventMessageHandler<*>, message: EventBusMessage<*>) {
            if (!handler.isEventActive) return
            handler.onEventMessage(message)
        }

        fun dispatchStickyEventMessage(handler: EventMessageHandler<*>, message: EventBusMessage<*>) {
            if (!handler.isEventActive) return
            handler.onStickyEventMessage(message)
        }

        fun onMessage(handler: EventMessageHandler<*>, message: EventBusMessage<*>) {}

        fun onStickyMessage(handler: EventMessageHandler<*>, message: EventBusMessage<*>) {}

        fun onActivityResult(handler: EventMessageHandler<*>, requestCode: Int?, data: Intent?) {}
    }
}
