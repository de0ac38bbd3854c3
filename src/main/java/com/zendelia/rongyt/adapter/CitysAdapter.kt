/*
 * Shows each city name string as a row through data binding, applying the bound value at once so
 * recycled rows show the new name.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.databinding.ItemAdrressCitysBinding

class CitysAdapter : QuickBindingAdapter<String, ItemAdrressCitysBinding>() {

    override fun bindItemData(
        binding: ItemAdrressCitysBinding,
        item: String,
        position: Int,
    ): Unit = with(binding) {
        setCityName(item)
        executePendingBindings()
    }

}
