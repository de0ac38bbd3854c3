/*
 * A LinearLayout that inflates a search field with a clear icon and sends search text to the one
 * callback that configure installs. The init block reads the XML attributes once to set the length
 * limit, hint, editability, start icon and whether the clear icon stays visible. The callback
 * fires when the keyboard search action is pressed and when the clear icon is tapped. With
 * autoSearch on, it also fires after every text change. When editing is disabled, the field stops
 * taking input and instead forwards taps to the listener from setOnEditViewClick.
 */
package com.app.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.common.addAfterTextChanged as onAfterTextChanged
import app.common.setMaxLength
import app.common.setStartDrawable
import app.common.setStartDrawableRes
import app.common.stringOrDefault
import app.common.setThrottledClickListener as throttleClick
import com.app.common.R
import com.app.common.databinding.LayoutSearchEditBinding
import com.blankj.utilcode.util.KeyboardUtils

/**
 * @Description 搜索框
 */
class SearchEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutSearchEditBinding? = null
    private var onSearchListener: ((String?) -> Unit)? = null
    private var onEditViewClickListener: ((View) -> Unit)? = null
    /**
     * Chooses what onClearClick passes to the search listener: null when true, an empty string
     * when false; configure sets it from returnBoolean.
     */
    private var clearReturnsNull = true
    val searchEdit: EditText?
        get() = binding?.searchEdit

    init {
        binding = LayoutSearchEditBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SearchEditView)
        val maxLength = ta.getInt(R.styleable.SearchEditView_se_maxLength, 50)
        val hintText = ta.getString(R.styleable.SearchEditView_se_hint)
        val editEnabled = ta.getBoolean(R.styleable.SearchEditView_se_enabled, true)
        val linkSearch = ta.getBoolean(R.styleable.SearchEditView_se_autoSearch, false)
        val showDelAlways = ta.getBoolean(R.styleable.SearchEditView_se_showDelAlways, false)
        // -1 means no icon attribute was given, so the check below skips applying one.
        val searchIconResId = ta.getResourceId(R.styleable.SearchEditView_se_searchIcon, -1)

        // The TypedArray is recycled only after every value above has been read; it must not be
        // used afterwards.
        ta.recycle()
        // This sets the state before any text is typed; the text watcher keeps the icon in step
        // from then on.
        binding?.iv?.isVisible = showDelAlways
        binding?.searchEdit?.onAfterTextChanged {
            updateClearButton(showDelAlways, it)
        }
        if (searchIconResId != -1) {
            // If applying the icon throws, the exception is swallowed and the field simply has no
            // start icon.
            try {
                binding?.searchEdit?.setStartDrawableRes(searchIconResId)
            } catch (e: Exception) {
                //do nothing
            }
        }
        binding?.searchEdit?.setMaxLength(maxLength)
        binding?.searchEdit?.hint = hintText.stringOrDefault()
        binding?.searchEdit?.isFocusable = editEnabled
        // With no cursor and no focus, a tap cannot open the keyboard; it goes to the throttled
        // click handler instead.
        if (!editEnabled) {
            binding?.searchEdit?.isCursorVisible = false
            binding?.searchEdit?.isFocusableInTouchMode = false
            binding?.searchEdit?.throttleClick {
                notifyEditViewClick(it)
            }
        }
        binding?.searchEdit?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The listener gets trimmed text, so "  tea " arrives as "tea".
                onSearchListener?.invoke(v.text.toString().trim())
                KeyboardUtils.hideSoftInput(this)
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // still runs.
            return@setOnEditorActionListener false
        }
        if (linkSearch) {
            // Each edit reports the trimmed text, so typing "a", "ab", "ab " sends "a", "ab",
            // "ab".
            binding?.searchEdit?.onAfterTextChanged {
                onSearchListener?.invoke(it.trim())
            }
        }
        binding?.iv?.throttleClick {
            onClearClick()
        }
    }

    /**
     * A null or empty hint clears the hint here, and passing no listener removes the current one.
     */
    fun configure(
        hintText: String? = null,
        returnBoolean: Boolean = true,
        listener: ((String?) -> Unit)? = null
    ) {
        if (hintText.isNullOrEmpty()) {
            binding?.searchEdit?.hint = ""
        } else {
            binding?.searchEdit?.hint = hintText
        }
        onSearchListener = listener
        clearReturnsNull = returnBoolean
    }

    /**
     * Text such as "   " trims to empty, so the icon hides unless showDelAlways is set.
     */
    private fun updateClearButton(showDelAlways: Boolean, it: String) {
        val key = it.trim()
        binding?.iv?.isVisible =
            key.isNotEmpty() || showDelAlways
    }

    private fun notifyEditViewClick(view: View) {
        onEditViewClickListener?.invoke(view)
    }

    private fun onClearClick() {
        binding?.searchEdit?.setText("")
        if (clearReturnsNull) {
            onSearchListener?.invoke(null)
        } else {
            onSearchListener?.invoke("")
        }
    }

    fun setSearchLeftDrawable(t: Drawable?) {
        binding?.searchEdit?.setStartDrawable(t)
    }

    fun setOnEditViewClick(onClick: ((View) -> Unit)?) {
        this.onEditViewClickListener = onClick
    }

    /**
     * Returns the raw text without trimming, unlike the values passed to the search listener.
     */
    fun getSearchKeyword(): String {
        return binding?.searchEdit?.text.stringOrDefault()
    }
}
