/*
 * Styles every 《…》 title in a string and makes the n-th title clickable through the n-th listener,
 * then puts the result on a TextView. applyLinks walks the regex matches in order. Each match gets
 * a TextAppearanceSpan, and when a listener slot exists it also gets a ClickSpan holding the list
 * and the index. The TextView needs LinkMovementMethod so that the spans receive taps.
 */
package app.attachment

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import com.app.common.R
import com.blankj.utilcode.util.ColorUtils
import java.util.regex.Pattern

object TitleLinkSpans {

    /**
     * The lazy quantifier stops at the first 》. So "《a》和《b》" gives two matches instead of one
     * match covering both.
     */
    private val TITLE_PATTERN: Pattern = Pattern.compile("《(.*?)》")

    fun applyLinks(
        context: Context,
        text: String,
        textView: TextView,
        styleRes: Int = R.style.text_12_3872FF,
        clickListeners: List<View.OnClickListener?>?
    ) {
        val spannable = SpannableStringBuilder(text)
        val matcher = TITLE_PATTERN.matcher(text)
        var index = 0

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            spannable.setSpan(
                TextAppearanceSpan(context, styleRes),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The n-th title gets the n-th listener, if one was supplied
            if (clickListeners != null && index < clickListeners.size) {
                spannable.setSpan(ClickSpan(clickListeners, index), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            index++
        }

        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint LinkMovementMethod draws while a span is pressed.
        textView.highlightColor = ColorUtils.getColor(android.R.color.transparent)
        textView.text = spannable
    }

    private class ClickSpan(
        private val listeners: List<View.OnClickListener?>?,
        private val index: Int
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            try {
                // A null entry in the list means no click action. Exceptions from the listener are
                // swallowed.
                listeners?.get(index)?.onClick(widget)
            } catch (ignored: Exception) {
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces ClickableSpan's default link color and underline with a fixed color and no
            // underline.
            ds.color = Color.parseColor("#566FB8")
            ds.isUnderlineText = false
        }
    }
}
