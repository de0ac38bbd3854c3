/*
 * Binds ProductBean items to the right-side rows of the product selection dialog, applying each
 * binding at once so recycled rows show current values.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemDialogProductRightBinding

class SelectProductRightAdapter :  QuickBindingAdapter<ProductBean, ItemDialogProductRightBinding>() {



    override fun bindItemData(binding: ItemDialogProductRightBinding, item: ProductBean, position: Int) {
        binding.setProduct(item)
        binding.executePendingBindings()
    }
}
