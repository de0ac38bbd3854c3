package app.toolkit

import app.attachment.AesCrypto
import app.attachment.UserManager
import app.config.AppConfig
import java.net.URLEncoder

/**
 * 构造 H5 URL：用户参数拼成查询串后经 AES 加密放入 `e`，
 * 再附加 `native`、`id`、`num` 等明文参数。
 */
object UrlSigner {

    private const val VERIFY_KEY = "YOUR_VERIFY_KEY"

    /** 加密参数直接拼在 [url] 的查询串中 */
    fun buildPayUrl(url: String, payType: String?): String {
        val params = channelParams(payType)

        val signed = buildMap<String, Any?> {
            put("e", AesCrypto.encrypt(joinQuery(params), AppConfig.key(), AppConfig.iv()))
            put("native", true)
            payType?.let { put("id", it) }
            put("num", System.currentTimeMillis())
        }
        return "$url?${encodeQuery(signed)}"
    }

    /** 非空的 [pId] 追加为路径段 */
    fun buildPathUrl(url: String, pId: String?): String {
        val params = channelParams(pId)

        val signed = buildMap<String, Any?> {
            put("e", AesCrypto.encrypt(joinQuery(params), AppConfig.key(), AppConfig.iv()))
            put("native", true)
            pId?.let { put("id", it) }
            put("num", System.currentTimeMillis())
        }
        val pathTail = pId?.takeIf { it.isNotEmpty() }?.let { "/$it" }.orEmpty()
        return "$url$pathTail?${encodeQuery(signed)}"
    }

    /** [goodsType] 为 "tax" 时附带 [orderNo] */
    fun buildOrderUrl(
        url: String,
        orderNo: String?,
        goodsType: String?,
        isSample: Boolean? = null,
        id: String,
    ): String {
        val base = commonParams()
        val signed = buildMap<String, Any?> {
            put("e", AesCrypto.encrypt(joinQuery(base), AppConfig.key(), AppConfig.iv()))
            put("native", true)
            isSample?.let { put("isExample", it) }
            if (orderNo != null && goodsType == "tax") put("orderNo", orderNo)
            put("id", id)
            put("type", goodsType)
            put("num", System.currentTimeMillis())
        }
        return "$url?${encodeQuery(signed)}"
    }

    private fun channelParams(pId: String?): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("pId", pId)
        put("token", UserManager.token)
        put("native", true)
        val userInfo = UserManager.getUserInfo()
        put("tenantId", userInfo?.tenantId)
        put("username", userInfo?.name)
        put("channelId", userInfo?.id)
        put("customerPhone", userInfo?.userPhone)
        put("verifyKey", VERIFY_KEY)
        put("level", userInfo?.channelLevel ?: 0)
    }

    private fun commonParams(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("token", UserManager.token)
        put("native", true)
        val userInfo = UserManager.getUserInfo()
        put("tenantId", userInfo?.tenantId)
        put("customerPhone", userInfo?.userPhone)
        put("verifyKey", VERIFY_KEY)
    }

    private fun joinQuery(params: Map<String, Any?>): String =
        params.entries.joinToString("&") { "${it.key}=${it.value}" }

    private fun encodeQuery(params: Map<String, Any?>): String =
        params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
}
