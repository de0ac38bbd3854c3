package com.app.base.bean

/**
 * 只带类型的事件消息（如 10000 H5 刷新，20000 入驻提交，30000 名片已编辑，40000 用户信息变更）
 */
class SimpleEventMessage(type: Int?, data: Any? = null) : EventBusMessage<Any>(type, data)
