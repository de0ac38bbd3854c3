/*
 * Binds each ProductBean into its channel row through data binding, passes the one selectable flag
 * to every row and applies the bindings at once.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemChannelProductBinding

class ChannelEntryAdapter(
    private val selectable: Boolean = false,
) : QuickBindingAdapter<ProductBean, ItemChannelProductBinding>() {

    override fun bindItemData(
        binding: ItemChannelProductBinding,
        item: ProductBean,
        position: Int,
    ): Unit = with(binding) {
        setProduct(item)
        setSelected(selectable)
        executePendingBindings()
    }

}
