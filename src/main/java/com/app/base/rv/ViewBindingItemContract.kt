package com.app.base.rv

import androidx.viewbinding.ViewBinding

interface ViewBindingItemContract {

    /**
     * Null by default, meaning no ids are listed.
     */
    val clickViewIds: IntArray? get() = null

    // Called instead of bindItemData when the item is null.
    fun onEmptyBinding(binding: ViewBinding) {

    }

    /**
     * A non-null item is always passed here.
     */
    fun bindItemData(binding: ViewBinding, data: Any?, position: Int)

}
