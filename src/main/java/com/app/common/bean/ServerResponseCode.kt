package com.app.common.bean

/**
 * 服务端返回码（后端与 stubs/ 中的替身服务器共用）
 */
enum class ServerResponseCode(val code: Int, val msg: String) {
    SUCCESS(200, "成功"),
    LOGIN_EXPIRED(401, "登录已过期，请重新登录"),
    CLIENT_ERROR(-1, "网络异常，请稍后重试"),
}
