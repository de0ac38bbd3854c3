package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemChannelProductBinding

class ChannelEntryAdapter(
    private val selectable: Boolean = false,
) : QuickBindingAdapter<ProductBean, ItemChannelProductBinding>() {

    override fun ItemChannelProductBinding.convertAdapter(
        item: ProductBean,
        position: Int,
    ) {
        product = item
        // Every row gets the same selected flag, taken from the constructor rather than from the
        // item.
        selected = selectable
        executePendingBindings()
    }

}
