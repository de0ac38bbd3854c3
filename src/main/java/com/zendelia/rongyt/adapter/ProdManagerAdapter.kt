/*
 * Binds a ProductBean to a my-products row, logs its stateStr on each bind, and colors the status
 * label according to examineStatus.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.blankj.utilcode.util.LogUtils
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemProdManagerBinding

/**
 * 我的产品 adapter
 */
class ProdManagerAdapter : QuickBindingAdapter<ProductBean, ItemProdManagerBinding>() {
    override fun bindItemData(
        binding: ItemProdManagerBinding,
        item: ProductBean,
        position: Int
    ) {
        binding.setProduct(item)
        // Forces the binding to apply now, so the row is current before it is logged and styled.
        binding.executePendingBindings()
        LogUtils.d("stateStr = ${item.stateStr}")
        // Statuses 3, 1 and 2 each get a rounded background paired with a text color. Any other
        // value leaves the label's previous styling in place.
        when (item.examineStatus) {

            3 -> {
                binding.stateText.setBackgroundResource(R.drawable.shape_radius_56877f_2)
                binding.stateText.setTextColor(context.getColor(com.app.common.R.color.color_5687ff))
            }

            1 -> {
                binding.stateText.setBackgroundResource(R.drawable.shape_radius_f7ba1e_2)
                binding.stateText.setTextColor(context.getColor(R.color.color_f7ba1e))

            }

            2 -> {
                binding.stateText.setBackgroundResource(R.drawable.shape_radius_ff7f7f_2)
                binding.stateText.setTextColor(context.getColor(R.color.color_f44d4d))
            }
        }


    }
}
