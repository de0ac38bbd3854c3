/*
 * Encrypts UTF-8 text with AES in CBC mode with PKCS5 padding and returns the ciphertext as
 * Base64. The key's ASCII bytes form the key, and toIvBytes fixes the offset at 16 characters for
 * the IV. Any exception is sent to AppTracker and the result is null.
 */
package app.attachment

import app.tracking.AppTracker
import com.blankj.utilcode.util.EncodeUtils
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCrypto {

    private const val AES_ALGO = "AES"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    fun encrypt(content: String, key: String, offset: String): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The key's byte length selects the AES key size. A length the cipher rejects, or an
            // empty key, throws inside the try, so the result is null.
            val keySpec = SecretKeySpec(key.toByteArray(Charset.forName("ASCII")), AES_ALGO)
            val ivSpec = IvParameterSpec(toIvBytes(offset))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            val encrypted = cipher.doFinal(content.toByteArray(Charset.forName("UTF-8")))
            EncodeUtils.base64Encode2String(encrypted)
        } catch (e: Exception) {
            AppTracker.track("加密异常：$e")
            null
        }
    }

    /** Pads with NUL characters or truncates the offset to 16 characters for use as the IV. */
    private fun toIvBytes(offset: String): ByteArray {
        val bufferString = StringBuffer(16)
        bufferString.append(offset)
        while (bufferString.length < 16) {
            bufferString.append('\u0000')
        }
        if (bufferString.length > 16) {
            bufferString.setLength(16)
        }
        return bufferString.toString().toByteArray(Charsets.UTF_8)
    }
}
