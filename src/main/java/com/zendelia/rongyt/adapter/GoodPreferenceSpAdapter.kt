/*
 * Binds each GoodPreferenceBean to the sp-type row layout through the generated binding, with no
 * view code of its own.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.bean.GoodPreferenceBean
import com.zendelia.rongyt.databinding.ItemGoodPreferenceSpTypeBinding

class GoodPreferenceSpAdapter :
    QuickBindingAdapter<GoodPreferenceBean, ItemGoodPreferenceSpTypeBinding>() {
    override fun bindItemData(
        binding: ItemGoodPreferenceSpTypeBinding,
        item: GoodPreferenceBean,
        position: Int
    ) {
        binding.setGoodPreference(item)
        // Applies the binding at once so recycled rows show this item.
        binding.executePendingBindings()
    }
}
