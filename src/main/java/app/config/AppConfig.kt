package app.config

/**
 * 应用配置：服务器地址与 H5 签名用的 AES key/iv。
 * 取自系统属性（设置），未设置时指向本机的后端（stubs/ 中的替身服务器同样读取这些设置）。
 */
object AppConfig {

    const val BASE_URL_PROPERTY = "app.baseUrl"
    const val KEY_PROPERTY = "app.h5.key"
    const val IV_PROPERTY = "app.h5.iv"

    /** 服务器根地址，以 "/" 结尾 */
    fun getBaseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8787/").let { if (it.endsWith("/")) it else "$it/" }

    /** AES key（16 个 ASCII 字符） */
    fun key(): String = System.getProperty(KEY_PROPERTY, "h5SignKey0123456")

    /** AES iv（不足 16 个字符时补 0） */
    fun iv(): String = System.getProperty(IV_PROPERTY, "h5SignIv01234567")
}
