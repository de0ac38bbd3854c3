/*
 * Shows tenant choices on top of CommonChooseAdapter. The title view carries each item's content
 * and selected state, and the row root mirrors the selection. The head image loads tenantImg, with
 * ic_tenand_logo also passed to loadAvatar.
 */
package com.zendelia.rongyt.adapter

import android.widget.TextView
import com.app.common.bean.ChooseItem
import com.app.common.ui.CommonChooseAdapter
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.ItemChooseTenantBinding
import app.common.orDefault
import image.loadAvatar

class TenantChooseAdapter : CommonChooseAdapter<ItemChooseTenantBinding>() {

    override fun getTextView(binding: ItemChooseTenantBinding): TextView {
        return binding.title
    }

    override fun bindItemData(binding: ItemChooseTenantBinding, item: ChooseItem<*>, position: Int) {
        getTextView(binding)?.let {
            // The content goes through orDefault with "-" before it is shown.
            it.text = item.content.orDefault("-")
            it.isSelected = item.selected
        }
        binding.root.isSelected = item.selected
        binding.headImage.loadAvatar(item.tenantImg, R.mipmap.ic_tenand_logo)
    }
}
