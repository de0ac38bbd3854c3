/*
 * Binds each GoodPreferenceBean to the customer-type row layout by handing it to the generated
 * binding, with no view code of its own.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.bean.GoodPreferenceBean
import com.zendelia.rongyt.databinding.ItemGoodPreferenceCustomerTypeBinding

class GoodPreferenceAdapter :
    QuickBindingAdapter<GoodPreferenceBean, ItemGoodPreferenceCustomerTypeBinding>() {
    override fun bindItemData(
        binding: ItemGoodPreferenceCustomerTypeBinding,
        item: GoodPreferenceBean,
        position: Int
    ) {
        binding.setGoodPreference(item)
        // Applies the binding at once so recycled rows show this item.
        binding.executePendingBindings()
    }
}
