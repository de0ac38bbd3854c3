package app.attachment

import com.blankj.utilcode.util.RegexUtils

object PhoneUtils {

    /** 11 位、以 1 开头的手机号 */
    fun isValidPhone(phone: CharSequence?): Boolean = RegexUtils.isMobileSimple(phone)
}
