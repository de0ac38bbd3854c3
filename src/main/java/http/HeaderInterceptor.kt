package http

import com.blankj.utilcode.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共请求头：平台与版本号
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("platform", "android")
            .header("versionCode", AppUtils.getAppVersionCode().toString())
            .build()
        return chain.proceed(request)
    }
}
