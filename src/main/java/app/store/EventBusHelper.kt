/*
 * Thin wrapper over the default EventBus instance for checking, posting, registering and
 * unregistering subscribers; register and unregister also log the subscriber's string form through
 * AppTracker.
 */
package app.store

import app.tracking.AppTracker
import org.greenrobot.eventbus.EventBus
import com.app.base.bean.EventBusMessage

/**
 * EventBus帮助类
 */
object EventBusHelper {

  /**
   * 订阅者是否已注册
   */
  fun isRegistered(subscriber: Any): Boolean = EventBus.getDefault().isRegistered(subscriber)

  /**
   * 发布消息
   */
  fun post(message: EventBusMessage<*>) = EventBus.getDefault().post(message)

  /**
   * 注册订阅者
   */
  fun register(subscriber: Any) {
    // If register throws, the tracking line is skipped, so only registrations that succeed are
    // logged.
    EventBus.getDefault().register(subscriber)
    AppTracker.track("register              $subscriber")
  }

  /**
   * 订阅者取消注册
   */
  fun unregister(subscriber: Any) {
    EventBus.getDefault().unregister(subscriber)
    AppTracker.track("unregister              $subscriber")
  }
}
