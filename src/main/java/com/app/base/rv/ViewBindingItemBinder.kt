/*
 * Per-view-type delegate for BaseMultiItemAdapter. onCreate inflates a binding from createBinding
 * into a VBViewHolder. onBind then hands that stored binding to bindItemData for non-null items,
 * or to onEmptyBinding for nulls.
 */
package com.app.base.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

abstract class ViewBindingItemBinder<T> : BaseMultiItemAdapter.OnMultiItemAdapterListener<T, VBViewHolder<ViewBinding>>,
    ViewBindingItemContract<ViewBinding, T> {

    override fun onBind(holder: VBViewHolder<ViewBinding>, position: Int, item: T?) {
        val binding = holder.binding
        if (item != null) {
            bindItemData(binding, item, position)
        } else {
            onEmptyBinding(binding)
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VBViewHolder<ViewBinding> {
        // The inflater is built from the context passed in, and createBinding receives it together
        // with the parent.
        val inflater = LayoutInflater.from(context)
        val binding = createBinding(inflater, parent)
        return VBViewHolder(binding)
    }

    abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding

}
