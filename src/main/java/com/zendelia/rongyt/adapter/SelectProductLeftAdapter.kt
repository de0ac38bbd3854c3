/*
 * Binds ProductTypeBean items to the left title rows of the product selection dialog, applying
 * each binding immediately so recycled rows show the new type.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.bean.ProductTypeBean
import com.zendelia.rongyt.databinding.ItemDialogProductLeftTitleBinding

class SelectProductLeftAdapter : QuickBindingAdapter<ProductTypeBean, ItemDialogProductLeftTitleBinding>() {
    override fun bindItemData(
        binding: ItemDialogProductLeftTitleBinding,
        item: ProductTypeBean,
        position: Int
    ) {
        binding.setProductType(item)
        binding.executePendingBindings()
    }
}
