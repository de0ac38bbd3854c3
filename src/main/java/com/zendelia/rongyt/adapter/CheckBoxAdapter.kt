/*
 * Lists preference options with checkboxes. Each row's binding gets the item, the adapter-wide
 * singleChoice flag and an ItemToggler whose toggleChecked changes the checked flags of the items.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.bean.PreferencesSettingBean
import com.zendelia.rongyt.databinding.ItemPreferencesSettingLayoutBinding

class CheckBoxAdapter(
    private val singleChoice: Boolean = false,
) : QuickBindingAdapter<PreferencesSettingBean, ItemPreferencesSettingLayoutBinding>() {

    override fun bindItemData(
        binding: ItemPreferencesSettingLayoutBinding,
        item: PreferencesSettingBean,
        position: Int,
    ): Unit = with(binding) {
        setPreferencesSetting(item)
        setSelected(singleChoice)
        setListener(ItemToggler())

        executePendingBindings()
    }

    /**
     * 是否单选
     */
    fun isSingleChoice(): Boolean {
        return singleChoice
    }

    inner class ItemToggler {

        fun toggleChecked(item: PreferencesSettingBean) {
            // Items not held by this adapter are ignored.
            if (items.indexOf(item) == -1) {
                return
            }

            // Single choice clears every item and then checks the tapped one, so tapping a checked
            // item keeps it checked; multi choice just flips it.
            if (isSingleChoice()) {
                for (temp in items) {
                    temp.checked = false
                }

                item.checked = true
            } else {
                item.checked = !item.checked
            }
        }
    }

}
