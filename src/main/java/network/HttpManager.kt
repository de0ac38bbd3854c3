package network

import app.config.AppConfig
import com.app.base.net.DataTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求管理：一个 OkHttpClient + Retrofit（Gson 解析）。
 * App 启动时 init(baseUrl).addInterceptor(...)，各仓库通过 create(ApiService::class.java) 取得接口。
 */
object HttpManager {

    private var baseUrl: String = AppConfig.getBaseUrl()
    private val interceptors = mutableListOf<Interceptor>()
    private var retrofit: Retrofit? = null

    /**
     * 设置服务器地址（以 "/" 结尾），并清空之前添加的拦截器
     */
    fun init(url: String): HttpManager {
        baseUrl = url
        interceptors.clear()
        retrofit = null
        return this
    }

    /**
     * 按添加顺序加入拦截器
     */
    fun addInterceptor(interceptor: Interceptor): HttpManager {
        interceptors.add(interceptor)
        retrofit = null
        return this
    }

    fun <T> create(service: Class<T>): T {
        val current = retrofit ?: buildRetrofit().also { retrofit = it }
        return current.create(service)
    }

    private fun buildRetrofit(): Retrofit {
        val client = OkHttpClient.Builder().apply {
            interceptors.forEach { addInterceptor(it) }
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
    }

    /**
     * 未声明类型的 data（Object）用 DataTypeAdapter 读成 HashMap/ArrayList/Integer，
     * 整数不会变成 123.0。Gson 不允许通过 GsonBuilder 替换 Object 的内置解析，
     * 所以把它放到 Gson 解析器列表的最前面。
     */
    @Suppress("UNCHECKED_CAST")
    private fun createGson(): Gson {
        val gson = GsonBuilder().create()
        val field = Gson::class.java.getDeclaredField("factories")
        field.isAccessible = true
        val factories = (field.get(gson) as List<TypeAdapterFactory>).toMutableList()
        factories.add(0, TypeAdapters.newFactory(Any::class.java, DataTypeAdapter()))
        field.set(gson, factories.toList())
        return gson
    }
}
