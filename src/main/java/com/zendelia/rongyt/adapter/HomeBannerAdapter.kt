/*
 * Adapts a list of strings to home banner rows and implements PositionCheck.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.databinding.ItemHomeBannerBinding
import listitem.PositionCheck

class HomeBannerAdapter :
    QuickBindingAdapter<String, ItemHomeBannerBinding>(),
    PositionCheck {

    /**
     * Reports true for every position, whatever its value.
     */
    override fun check(position: Int): Boolean {
        return true
    }

    override fun bindItemData(binding: ItemHomeBannerBinding, item: String, position: Int) {
    }

}
