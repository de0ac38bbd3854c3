/*
 * Binds each ChooseItem to one row by writing its content into the row's text view.
 */
package com.app.common.adapter

import app.common.orEmpty
import com.app.base.rv.QuickBindingAdapter
import com.app.common.bean.ChooseItem
import com.app.common.databinding.ItemSimpleChooseBinding

class SimpleChooseAdapter :
    QuickBindingAdapter<ChooseItem<*>, ItemSimpleChooseBinding>() {
    override fun bindItemData(binding: ItemSimpleChooseBinding, item: ChooseItem<*>, position: Int): Unit = with(binding) {
        tvContent.text = item.content.orEmpty()
    }
}
