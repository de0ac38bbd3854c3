/*
 * Colors the first occurrence of keyword in text and returns the result as a
 * SpannableStringBuilder; the text comes back unstyled when the keyword is absent.
 */
package app.toolkit

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

object KeywordHighlighter {
    fun highlight(text: String, keyword: String, color: Int): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        val index = text.indexOf(keyword)
        if (index >= 0) {
            // Only the first match is colored: text "abcab" with keyword "ab" spans 0 to 2.
            val endIndex = index + keyword.length
            spannableString.setSpan(
                ForegroundColorSpan(color),
                index,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
