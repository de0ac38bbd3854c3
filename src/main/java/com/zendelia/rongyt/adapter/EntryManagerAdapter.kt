/*
 * Binds a ChannelEntryBean to an entry-management row through data binding, then colors the status
 * label according to auditStatus.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ChannelEntryBean
import com.zendelia.rongyt.databinding.ItemEntryManagerBinding

/**
 * 渠道商入驻管理 adapter
 */
class EntryManagerAdapter : QuickBindingAdapter<ChannelEntryBean, ItemEntryManagerBinding>() {

    override fun bindItemData(
        binding: ItemEntryManagerBinding,
        item: ChannelEntryBean,
        position: Int
    ) {
        binding.setChannelEntry(item)
        // Applies the binding now rather than on the next frame, so the row is current before the
        // label is styled.
        binding.executePendingBindings()
        // Each of the values 0, 1 and 2 gets a rounded background paired with a text color. Any
        // other value leaves the label's earlier background and color unchanged.
        when (item.auditStatus) {
            0 -> {
                binding.stateText.setBackgroundResource(R.drawable.shape_radius_f7ba1e_2)
                binding.stateText.setTextColor(context.getColor(R.color.color_f7ba1e))
            }

            1 -> {
                binding.stateText.setBackgroundResource(R.drawable.shape_radius_56877f_2)
                binding.stateText.setTextColor(context.getColor(com.app.common.R.color.color_5687ff))
            }
            2 -> {
                binding.stateText.setBackgroundResource(R.drawable.shape_radius_ff7f7f_2)
                binding.stateText.setTextColor(context.getColor(R.color.color_f44d4d))
            }
        }
    }


}
