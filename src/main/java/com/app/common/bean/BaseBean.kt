/*
 * Wraps an API response as a status code, a message and a typed payload.
 */
package com.app.common.bean

data class BaseBean<T>(
    val code: Int?,
    val msg: String?,
    val data: T
) {
    var subCode: Int? = null
        private set
}
