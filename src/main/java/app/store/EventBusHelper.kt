package app.store

import app.tracking.AppTracker
import org.greenrobot.eventbus.EventBus as MessageBus
import com.app.base.bean.EventBusMessage

/**
 * EventBus帮助类
 */
object EventBusHelper {

  /**
   * 订阅者是否已注册
   */
  fun isRegistered(subscriber: Any): Boolean = MessageBus.getDefault().isRegistered(subscriber)

  /**
   * 发布消息
   */
  fun post(message: EventBusMessage<*>) = MessageBus.getDefault().post(message)

  /**
   * 注册订阅者
   */
  fun register(subscriber: Any) {
    MessageBus.getDefault().register(subscriber)
    // Logged only after the bus call returns.
    AppTracker.track("register              $subscriber")
  }

  /**
   * 订阅者取消注册
   */
  fun unregister(subscriber: Any) {
    // Logged only after the bus call returns.
    MessageBus.getDefault().unregister(subscriber)
    AppTracker.track("unregister              $subscriber")
  }
}
