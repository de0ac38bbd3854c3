package app.attachment

/**
 * LogRelay 的处理者：收到登录过期等消息（code, message）
 */
interface LogHandler {
    fun log(code: Int, message: String)
}
