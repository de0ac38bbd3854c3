package com.app.common.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.attachment.LogRelay
import app.common.orDefault
import com.app.base.vm.BaseViewModel
import com.app.common.bean.BaseBean
import com.app.common.bean.ServerResponseCode
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import retrofit2.HttpException

abstract class ICommonViewModel : BaseViewModel() {

    /**
     * A login-expired response is relayed to LogRelay and reported as handled, so the failure
     * callbacks are skipped.
     */
    fun handleLoginExpired(code: Int?, msg: String?): Boolean {
        if (code == ServerResponseCode.LOGIN_EXPIRED.code) {
            LogRelay.dispatchLog(code, msg.orDefault(ServerResponseCode.LOGIN_EXPIRED.msg))
            return true
        }
        return false
    }

    /**
     * Subclasses override this when their server signals success with a different code.
     */
    open val successCode: Int
        get() = ServerResponseCode.SUCCESS.code

    /**
     * @param showLoading 网络请求是否显示加载对话框
     * @param call        网络请求方实现体
     * @param success     网络请求成功回调，返回服务端所需要的数据[数据可为List]
     * @param failed      网络请求失败回调，返回服务端错误码和错误描述
     * @param failedWithSubCode 网络请求失败回调，附带子错误码；不为空时代替failed
     */
    fun <T> launch(showLoading: Boolean = true, call: suspend () -> BaseBean<T>, success: suspend (T) -> Unit, failed: (code: Int, msg: String) -> Unit = exceptionHandler, failedWithSubCode: ((code: Int, subCode: Int, msg: String?) -> Unit)? = null) {
        viewModelScope.launch {
            // This is captured once so the finally block hides loading on the same activity it was
            // shown for.
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity
            try {
                if (showLoading) {
                    loadingLiveData.value = Pair(activity, true)
                    errorLiveData.value = true
                }
                val res = call()
                if (res.code == successCode) {
                    success(res.data)
                } else {
                    if (!handleLoginExpired(res.code, res.msg)) {
                        val msgError = res.msg.orDefault("服务端请求错误")
                        val code = res.code ?: ServerResponseCode.CLIENT_ERROR.code
                        // Here a missing subCode becomes 0, while the exception path falls back to
                        // the client error code instead.
                        if (failedWithSubCode != null) failedWithSubCode(code, res.subCode ?: 0, msgError) else failed(code, msgError)
                    }
                }
            } catch (e: Exception) {
                try {
                    val httpException = e as? HttpException
                    val errorBody = httpException?.response()?.errorBody()
                    // The error body can be read only once, so it is parsed from this single
                    // string.
                    val errorText = errorBody?.string()
                    val errorBean = errorText?.let {
                        try {
                            GsonUtils.fromJson<BaseBean<*>>(it, TypeToken.get(BaseBean::class.java).type)
                        } catch (ex: Exception) {
                            null
                        }
                    }
                    // Unparseable or non-HTTP errors fall back to getErrorMessage(e) and the
                    // client error code.
                    val msg = errorBean?.msg.orDefault(getErrorMessage(e))
                    val code = errorBean?.code ?: ServerResponseCode.CLIENT_ERROR.code
                    val subCode = errorBean?.subCode ?: ServerResponseCode.CLIENT_ERROR.code
                    if (!handleLoginExpired(code, msg)) {
                        // Any exception thrown by the failure callbacks here is swallowed by the
                        // enclosing catch.
                        if (failedWithSubCode != null) failedWithSubCode(code, subCode, msg) else failed(code, msg)
                    }
                } catch (ex: Exception) {
                }
            } finally {
                if (showLoading) {
                    loadingLiveData.value = Pair(activity, false)
                    errorLiveData.value = false
                }
            }
        }
    }

}
