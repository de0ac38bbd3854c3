package app.attachment

/**
 * 接收 [LogRelay] 转发的消息（如登录过期）
 */
interface LogHandler {
    fun handle(code: Int, message: String)
}
