/*
 * Binds nothing: each row shows only its own layout, and the String item is never read.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.databinding.ItemBankCardAddBinding

class BankCardAddAdapter(
) : QuickBindingAdapter<String, ItemBankCardAddBinding>() {

    override fun bindItemData(
        binding: ItemBankCardAddBinding,
        item: String,
        position: Int,
    ): Unit = with(binding) {

    }
}
