package token

import app.attachment.UserManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 登录凭证：已登录时每个请求带上请求头 token。
 * 登录过期（code 401）由 ICommonViewModel.launch 交给 LogRelay 处理。
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserManager.token
        if (token.isNullOrBlank()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(chain.request().newBuilder().header("token", token).build())
    }
}
