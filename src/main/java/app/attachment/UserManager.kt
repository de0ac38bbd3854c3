package app.attachment

import agreement.AgreementType
import app.store.MmkvStore
import app.toolkit.UrlSigner
import com.app.common.bean.UserInfoBean
import com.blankj.utilcode.util.GsonUtils

/**
 * 登录会话：令牌与用户信息保存在 MMKV 中，应用重启后仍然有效
 */
object UserManager {

    private const val KEY_TOKEN = "key_user_token"
    private const val KEY_USER_INFO = "key_user_info"

    /** 登录令牌，未登录时为 null */
    var token: String?
        get() = MmkvStore.getString(KEY_TOKEN)?.takeIf { it.isNotEmpty() }
        set(value) {
            if (value.isNullOrEmpty()) MmkvStore.remove(KEY_TOKEN) else MmkvStore.put(KEY_TOKEN, value)
        }

    /** 当前用户信息，未登录时为 null */
    fun getUserInfo(): UserInfoBean? {
        val json = MmkvStore.getString(KEY_USER_INFO)
        return if (json.isNullOrEmpty()) null else GsonUtils.fromJson(json, UserInfoBean::class.java)
    }

    /** 保存用户信息；信息中带有令牌时一并保存 */
    fun saveUserInfo(user: UserInfoBean?) {
        user ?: return
        MmkvStore.put(KEY_USER_INFO, GsonUtils.toJson(user))
        user.token?.takeIf { it.isNotEmpty() }?.let {
            token = it
            // 进件订单、账单管理页面地址随会话签名保存（我的页面按键读取）
            listOf(AgreementType.INCOMING_ORDER, AgreementType.BILLING_MANAGEMENT)
                .forEach { page -> MmkvStore.put(page.key, UrlSigner.buildPathUrl(page.url, null)) }
        }
    }

    fun getUserId(): String? = getUserInfo()?.id

    fun getChannelId(): String? = getUserInfo()?.channelId

    /** 退出登录：清除令牌与用户信息 */
    fun clear() {
        MmkvStore.remove(KEY_TOKEN)
        MmkvStore.remove(KEY_USER_INFO)
    }
}
