package app.common

import android.text.InputFilter
import android.text.Spanned

/** 过滤表情输入 **/
class EmojiInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        return if (source.toString().containsEmoji()) "" else null
    }
}
