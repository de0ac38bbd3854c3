/*
 * Binds each StringChooseItem to a row. The content becomes the name text, and selected drives the
 * name's selected state, the white root background and the end indicator. A rounded highlight
 * background marks a currentSelected item only when currentHighlightEnabled is true.
 */
package com.zendelia.rongyt.adapter

import android.graphics.Color
import android.view.View
import com.app.base.rv.QuickBindingAdapter
import com.app.common.bean.StringChooseItem
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.ItemCustomerStageChooseMainNewBinding

/**
 * Only a true value turns the highlight on; null and false both leave it off. Because it is a var,
 * it can change between binds.
 */
class CustomerStageChooseNewAdapter(
    var currentHighlightEnabled: Boolean?
) : QuickBindingAdapter<StringChooseItem, ItemCustomerStageChooseMainNewBinding>() {

    override fun bindItemData(
        binding: ItemCustomerStageChooseMainNewBinding,
        item: StringChooseItem,
        position: Int
    ) {
        binding.nameText.text = item.content
        binding.nameText.isSelected = item.selected
        if (item.selected) {
            binding.root.setBackgroundColor(Color.WHITE)
            binding.endIndicatorImage.visibility = View.VISIBLE
            if (currentHighlightEnabled == true && item.currentSelected) {
                binding.layout.setBackgroundResource(R.drawable.shape_radius_f5f8ff_4)
            }
        } else {
            binding.endIndicatorImage.visibility = View.INVISIBLE
            binding.layout.setBackgroundResource(0)
        }
        if (currentHighlightEnabled == true && item.currentSelected) {
            binding.layout.setBackgroundResource(R.drawable.shape_radius_f5f8ff_4)
        } else {
            binding.layout.setBackgroundResource(0)
        }
    }
}
