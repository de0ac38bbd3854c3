// Stand-in for XUpdate's UpdateError (com.github.xuexiangjys:XUpdate), not served by Maven Central.
package com.xuexiang.xupdate.entity

class UpdateError(val code: Int, message: String?) : Throwable(message)
