/*
 * Shows one city per row with a two-state check icon taken from item.selected; the province
 * adapter reads and flips those flags to drive its own icon.
 */
package com.zendelia.rongyt.adapter

import android.widget.ImageView
import com.app.base.rv.QuickBindingAdapter
import com.app.common.bean.StringChooseItem
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.ItemChooseCityBinding

class ChooseCitysChildAdapter : QuickBindingAdapter<StringChooseItem, ItemChooseCityBinding>() {

    override fun bindItemData(
        binding: ItemChooseCityBinding,
        item: StringChooseItem,
        position: Int,
    ): Unit = with(binding) {
        status.isSelected = item.selected
        setCheckIcon(status.isSelected, status, item)

        title.text = item.content
    }

    /**
     * Cities have no half state: the icon is either all-selected or none-selected, and
     * item.selected is written to match the value passed in.
     */
    private fun setCheckIcon(
        selected: Boolean,
        view: ImageView,
        item: StringChooseItem,
    ) {
        if (selected){
            view.setImageResource(R.mipmap.ic_city_all_selected)
            item.selected = true
        } else{
            view.setImageResource(R.mipmap.ic_city_no_selected)
            item.selected = false
        }
    }
}
