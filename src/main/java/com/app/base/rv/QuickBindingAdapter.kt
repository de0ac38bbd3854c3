/*
 * Single-type adapter whose view holders wrap a ViewBinding inflated through ViewBindingInflater.
 * Binding forwards non-null items to bindItemData and null items to onEmptyBinding.
 */
package com.app.base.rv

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import app.store.ViewBindingInflater

abstract class QuickBindingAdapter<D : Any, VB : ViewBinding> : BaseQuickAdapter<D, VBViewHolder<VB>>(),
    ViewBindingItemContract<VB, D> {


    override fun onBindViewHolder(holder: VBViewHolder<VB>, position: Int, item: D?) {
        // This is an unchecked cast that relies on onCreateViewHolder having built the holder with
        // a VB binding.
        val binding = holder.binding as VB
        if (item != null) {
            bindItemData(binding, item, position)
        } else {
            onEmptyBinding(binding)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VBViewHolder<VB> {
        val binding = ViewBindingInflater.inflateAdapterBinding<VB>(this, parent)
        return VBViewHolder(binding)
    }
}
