/*
 * Binds each BankCardBean into its row through data binding, with the same selectable flag for
 * every row; executePendingBindings applies the values within this bind rather than on the next
 * frame.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.bean.BankCardBean
import com.zendelia.rongyt.databinding.ItemBankCardBinding

class BankCardAdapter(
    private val selectable: Boolean = false,
) : QuickBindingAdapter<BankCardBean, ItemBankCardBinding>() {

    override fun bindItemData(
        binding: ItemBankCardBinding,
        item: BankCardBean,
        position: Int,
    ): Unit = with(binding) {
        setBankCard(item)
        setSelected(selectable)
        executePendingBindings()
    }
}
