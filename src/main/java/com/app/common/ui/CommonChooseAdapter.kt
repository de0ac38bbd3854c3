/*
 * Base adapter for ChooseItem lists: each subclass supplies its TextView, binding copies the
 * item's text and selected flag onto it, and taps go to a SelectionHelper built with the
 * isAllowUnselect flag.
 */
package com.app.common.ui

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.common.orDefault
import app.selection.SelectionHelper
import com.app.base.rv.QuickBindingAdapter
import com.app.common.bean.ChooseItem

abstract class CommonChooseAdapter<VB : ViewBinding>(isAllowUnselect: Boolean = false) :
    QuickBindingAdapter<ChooseItem<*>, VB>() {
    init {
        setOnItemClickListener(SelectionHelper(isAllowUnselect))
    }

    abstract fun getTextView(viewBinding: VB): TextView?

    override fun bindItemData(
        binding: VB,
        item: ChooseItem<*>, position: Int
    ): Unit = with(binding) {
        val mTextView = getTextView(this)
        mTextView?.text = item.content.orDefault("-")
        // The view's selected state lets state-list drawables and colors highlight the chosen row.
        mTextView?.isSelected = item.selected
    }
}
