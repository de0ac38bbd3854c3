/*
 * Extensions on TextView, EditText and View that edit input filters, forward text changes, set
 * margins, HTML text, compound drawables and a width-based ellipsis. The filter helpers build a
 * new filters array and assign it back rather than editing it in place. The drawable helpers set
 * bounds before calling setCompoundDrawables and pass the other three slots back unchanged.
 * setTextWithEllipsis posts applyEllipsis so it runs after the text is set.
 */
package app.common

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat

/**在已有的filters上追加一个filter**/
fun TextView.appendFilter() {
    // Appends an EmojiInputFilter after the existing filters. Calling this again appends another
    // one, so repeated calls stack duplicates.
    val filtersArray = filters
    val newFilters: Array<InputFilter> =
        Array(filtersArray.size + 1) { index ->
            if (index == filtersArray.size) {
                //新增加表情过滤
                EmojiInputFilter()
            } else {
                //保留原来的过滤
                filtersArray[index]
            }
        }
    filters = newFilters
}

fun EditText.addAfterTextChanged(after: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Only the after-change callback is forwarded, with the whole current text as a
            // String.
            after(s.toString())
        }

    })
}

/**
 * 设置顶部外边距
 */
fun View.setTopMargin(topMargin: Int) {
    if (layoutParams != null) {
        // The cast throws if the view's layout params are not MarginLayoutParams, and no layout is
        // requested here.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
    }
}

/** 通过Html.fromHtml()将我们的富文本转换为Spanned **/
fun TextView.setHtml(html: String) {
    this.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

/**
 *  动态设置edittext的maxLength
 */
fun TextView.setMaxLength(maxLength: Int) {
    // 获取旧过滤器
    val oldFilters = filters
    // 利用集合过滤掉旧的 lengthFilter 过滤器
    val newFilterList = mutableListOf<InputFilter>()
    // Drops every existing LengthFilter so the view ends with exactly one. For example, [A,
    // LengthFilter(10)] with maxLength 20 becomes [A, LengthFilter(20)].
    for (oldFilter in oldFilters) {
        if (oldFilter !is InputFilter.LengthFilter) {
            newFilterList.add(oldFilter)
        }
    }
    // 新过滤器数组，多出一位放长度过滤器
    val newFilters = arrayOfNulls<InputFilter>(newFilterList.size + 1)
    // 将不是长度控制的过滤器添加进来，最后一位为长度过滤器
    for (index in newFilters.indices) {
        // The new LengthFilter always takes the last slot. When no other filters remain, the array
        // has one slot and that slot is the length filter.
        newFilters[index] = when {
            newFilters.size == 1 -> InputFilter.LengthFilter(maxLength)
            index <= newFilterList.size - 1 -> newFilterList[index]
            else -> InputFilter.LengthFilter(maxLength)
        }
    }
    // 设置过滤器
    filters = newFilters
}

fun TextView.setStartDrawableRes(dRes: Int, sizeW: Int? = null, sizeH: Int? = null) {
    // A missing resource clears the left slot. Otherwise width and height default to the
    // drawable's minimum size.
    val drawable = ContextCompat.getDrawable(context, dRes)
    if (drawable == null) this.setStartDrawable(null)
    else this.setStartDrawable(drawable, sizeW ?: drawable.minimumWidth, sizeH ?: drawable.minimumHeight)
}

fun TextView.setStartDrawable(d: Drawable?) {
    if (d == null) {
        // Slot 0 is the left drawable. The top, right and bottom ones are read back so that only
        // the left one changes.
        setCompoundDrawables(null, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
    } else {
        setStartDrawable(d, d.minimumWidth, d.minimumHeight)
    }
}

fun TextView.setStartDrawable(d: Drawable, sizeW: Int, sizeH: Int) {
    // setCompoundDrawables expects bounds to be set already, so they are set here first from the
    // given size.
    d.setBounds(0, 0, sizeW, sizeH)
    setCompoundDrawables(d, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}

fun TextView.setEndDrawableRes(dRes: Int) {
    this.setEndDrawable(ContextCompat.getDrawable(context, dRes))
}

fun TextView.setEndDrawable(d: Drawable?) {
    if (d == null) {
        // Clears only the right slot (index 2) and leaves the others.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], null, compoundDrawables[3])
    } else {
        d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], d, compoundDrawables[3])
    }
}

fun TextView.applyEllipsis(text: String, maxCount: Int) {
    val paint = paint
    // 文字超过最大字数时，按最大字数的宽度截断
    if (text.length > maxCount) {
        // Caps the width at the measured width of the first maxCount characters, so longer text
        // ends in an ellipsis near that point. Shorter text resets the cap and the ellipsis, so a
        // reused view is not left truncated.
        val width: Int = paint.measureText(text.substring(0, maxCount)).toInt()
        this.maxWidth = width
        ellipsize = TextUtils.TruncateAt.END
    } else {
        this.maxWidth = Integer.MAX_VALUE
        this.ellipsize = null
    }

}

/**
 * 设置文本并将光标移到末尾，出现异常时忽略
 */
fun EditText.setTextAtEnd(value: String) {
    try {
        this.run {
            setText(value)
            // Puts the cursor after the text as it stands after setText, which input filters may
            // have shortened. Any exception is swallowed.
            setSelection(this.text.length)
        }
    } catch (e: Exception) {
    }
}

fun TextView.setTextWithEllipsis(ellipsisCount: Int, text: String) {
    this.text = text
    // Deferred with post so the width cap is applied after the text assignment, on a later pass of
    // the UI message queue.
    this.post {
        applyEllipsis(text, ellipsisCount)
    }
}
