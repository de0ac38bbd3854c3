package app.toolkit

import agreement.AgreementType
import android.app.Application
import android.util.Base64
import app.attachment.UserManager
import app.config.AppConfig
import com.app.common.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import java.net.URLDecoder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The product pages get the logged-in user's token and phone AES-encrypted in `e`, readable with AppConfig.key()/iv(). */
@RunWith(RobolectricTestRunner::class)
class UrlSignerTest {

    @Test
    fun productDetailUrlCarriesTheSessionEncrypted() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        UserManager.saveUserInfo(UserInfoBean("c1", "13812345678").apply { token = "tk-1"; tenantId = "t9" })

        val url = UrlSigner.buildPathUrl(AgreementType.PRODUCT_DETAIL.url, "p42")

        assertTrue(url, url.startsWith(AppConfig.getBaseUrl() + "h5/product/detail/p42?"))
        val e = url.substringAfter("?").split("&").first { it.startsWith("e=") }.removePrefix("e=").let { URLDecoder.decode(it, "UTF-8") }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AppConfig.key().toByteArray(), "AES"), IvParameterSpec(AppConfig.iv().toByteArray()))
        val params = String(cipher.doFinal(Base64.decode(e, Base64.DEFAULT))).split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        assertEquals("tk-1", params["token"])
        assertEquals("13812345678", params["customerPhone"])
        assertEquals("t9", params["tenantId"])
        assertEquals("p42", params["pId"])
    }
}
