package app.store

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * MD5加密
 */
object Md5Util {

  /**
   * Returns the MD5 of the string's UTF-8 bytes as 32 lowercase hex characters, or an empty string
   * if MD5 is unavailable.
   */
  fun md5(sourceStr: String): String {
    var digest: String
    try {
      val md: MessageDigest = MessageDigest.getInstance("MD5")
      md.update(sourceStr.toByteArray())
      val buffer = md.digest()
      val sb = StringBuilder()
      for (buff in buffer) {
        var bt = buff.toInt()
        // Signed bytes are shifted into 0..255 (e.g. -13 becomes 243, hex f3), and values under 16
        // get a leading zero, so each byte yields exactly two digits.
        if (bt < 0) {
          bt += 256
        }
        if (bt < 16) {
          sb.append("0")
        }
        sb.append(Integer.toHexString(bt))
      }
      digest = sb.toString()
    } catch (e: NoSuchAlgorithmException) {
      digest = ""
    }
    return digest
  }
}
