/*
 * Shows each string as the text of a tag row, with no data binding variables involved.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.databinding.ItemProductTagBinding

class ProductTagAdapter : QuickBindingAdapter<String, ItemProductTagBinding>() {

    override fun bindItemData(binding: ItemProductTagBinding, item: String, position: Int) {
        binding.tagText.text = item
    }
}
