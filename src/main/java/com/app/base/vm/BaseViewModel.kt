/*
 * Gives view models shared LiveData for loading and error state, and turns request failures into
 * text for the user. getErrorMessage prints and tracks each throwable, then maps it by message or
 * by type to a message, handing HTTP errors to getHttpErrorMessage. A blank result marks cancelled
 * work. exceptionHandler shows a toast only for a non-blank message, so a cancellation passed
 * through it stays silent.
 */
package com.app.base.vm

import android.net.ParseException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.store.ToastUtils2
import app.tracking.AppTracker
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

open abstract class BaseViewModel : ViewModel() {

    // (host activity, show): read by CommonBaseFragment.
    val loadingLiveData = MutableLiveData<Pair<Any?, Boolean>>()
    // show: read by CommonBaseActivity and CommonBaseDialog.
    val errorLiveData = MutableLiveData<Boolean>()
    /**
     * Ignores the code argument; only the message decides whether a toast appears.
     */
    val exceptionHandler: (Int, String) -> Unit =
        { code, message ->
            if (!message.isBlank()) {
                ToastUtils2.show(message)
            }
        }

    fun getHttpErrorMessage(throwable: HttpException): String {
        // Checks 401 before the 4xx range so an expired login gets its own text; for example 404
        // falls to the 4xx branch and 302 to the 3xx branch.
        return when {
            throwable.code() == 401 -> "登录凭证已过期，请重新登录！" // 未授权
            throwable.code() in 500..599 -> "服务器异常" // 服务器错误（5xx）
            throwable.code() in 400..499 -> "服务器无法处理请求" // 客户端错误（4xx）
            throwable.code() in 300..399 -> "请求被重定向到其他页面" // 重定向错误（3xx）
            else -> throwable.message() // 原始错误消息
        }
    }

    fun getErrorMessage(throwable: Throwable): String {
        throwable.printStackTrace()
        AppTracker.trackWithValue("OkHttpClient", "exceptionHandler: $throwable")
        return when {
            // Cancellation checks run before the type checks, so a cancelled request yields an
            // empty message whatever its exception type.
            throwable.message?.contains("Job was cancelled") == true -> "" // 协程关闭
            throwable.message?.contains("stream was reset") == true -> "" // okhttp关闭
            throwable.message?.contains("JobCancellationException") == true -> ""
            throwable is UnknownHostException -> "找不到服务器地址"
            throwable is SocketTimeoutException -> "请求网络超时"
            throwable is HttpException -> getHttpErrorMessage(throwable)
            throwable is ParseException ||
                    throwable is JSONException ||
                    throwable is JsonIOException ||
                    throwable is JsonSyntaxException -> "数据解析异常"

            // ConnectException is a subclass of SocketException, so it must be checked first or it
            // would be reported as a server error.
            throwable is ConnectException -> "无法连接到服务器"
            throwable is SocketException -> "服务器异常"
            else -> "未知错误"
        }
    }
}
