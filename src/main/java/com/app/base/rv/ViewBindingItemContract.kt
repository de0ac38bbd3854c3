package com.app.base.rv

import androidx.viewbinding.ViewBinding

interface ViewBindingItemContract<VB : ViewBinding, D> {

    /**
     * Null by default, meaning no ids are listed.
     */
    val clickViewIds: IntArray? get() = null

    // Called instead of bindItemData when the item is null.
    fun onEmptyBinding(binding: VB) {

    }

    /**
     * A non-null item is always passed here.
     */
    fun bindItemData(binding: VB, data: D, position: Int)

}
