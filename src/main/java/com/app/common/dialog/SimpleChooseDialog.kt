/*
 * Shows a bottom-anchored list of ChooseItem entries and reports the row the user taps through a
 * callback before closing. newInstance stores the list, and optionally a previous choice, in the
 * fragment arguments as Serializable values. The lazy properties read them back the first time
 * initView uses them. setChooseCallback returns the dialog so it can be chained after newInstance;
 * it has to be called before the user taps a row for the tap to be reported.
 */
package com.app.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.common.setThrottledClickListener
import com.app.base.ui.BaseDialog
import com.app.common.R
import com.app.common.adapter.SimpleChooseAdapter
import com.app.common.bean.ChooseItem
import com.app.common.bean.IntChooseItem
import com.app.common.databinding.DialogSimpleChooseBinding

class SimpleChooseDialog<T> : BaseDialog<DialogSimpleChooseBinding>() {
    /**
     * The safe cast yields null when the stored value is missing or is not an ArrayList, and then
     * the list stays empty.
     */
    private val items:ArrayList<ChooseItem<*>>? by lazy { arguments?.getSerializable("items") as? ArrayList<ChooseItem<*>>  }
    private val lastChooseItem:ChooseItem<*>? by lazy { arguments?.getSerializable("lastChooseItem") as? ChooseItem<*>  }
    override fun getGravity(): Int { return Gravity.BOTTOM }
    override fun DialogSimpleChooseBinding.initView() {
        val mAdapter = SimpleChooseAdapter()
        items?.forEach {
            // Selection is matched by id, so with no previous choice every item is unselected, and
            // all items sharing the chosen id are marked.
            it.selected = lastChooseItem?.id == it.id
        }
        mAdapter.submitList(items)
        recyclerView.adapter = mAdapter
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider_h)?.let { drawable ->
            itemDecoration.setDrawable(drawable)
        }
        recyclerView.addItemDecoration(itemDecoration)
        // The index looks up the same list that was submitted, and the dialog closes whether or
        // not a callback was set.
        mAdapter.setOnItemClickListener { _, _, i ->
            items?.get(i)?.let {
                chooseCallback?.invoke(it)
            }
            dismissSafely()
        }
    }
    private var chooseCallback: ((ChooseItem<*>) -> Unit)? = null

    private fun onCancelClick(view: View) {
        dismissSafely()
    }

    override fun DialogSimpleChooseBinding.initListener() {
        cancelText.setThrottledClickListener { onCancelClick(it) }
    }

    companion object {
        fun newInstance(items: ArrayList<out ChooseItem<*>>, lastChooseItem: IntChooseItem? = null): SimpleChooseDialog<Any> {
            val args = Bundle()
            val fragment = SimpleChooseDialog<Any>()
            args.putSerializable("items", items)
            lastChooseItem?.let {
                args.putSerializable("lastChooseItem", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    fun setChooseCallback(onChooseCallback: (ChooseItem<*>) -> Unit):SimpleChooseDialog<T>{
        chooseCallback = onChooseCallback
        return this
    }

}
