/*
 * Renders a stage choice list whose selected row is highlighted, with indicatorSide choosing the
 * look. true marks the start edge and greys unselected rows; false marks the end edge and adds a
 * rounded background; null shows no indicator.
 */
package com.zendelia.rongyt.adapter

import android.graphics.Color
import android.view.View
import com.app.base.rv.QuickBindingAdapter
import com.app.common.R
import com.app.common.bean.StringChooseItem
import com.zendelia.rongyt.databinding.ItemCustomerStageChooseMainBinding

class CustomerStageChooseAdapter(
    var indicatorSide: Boolean?,
) : QuickBindingAdapter<StringChooseItem, ItemCustomerStageChooseMainBinding>() {

    /**
     * Parsed on first use, then kept for every unselected row in the true mode.
     */
    private val unselectedBgColor: Int by lazy { Color.parseColor("#F7F8FA") }

    override fun bindItemData(
        binding: ItemCustomerStageChooseMainBinding,
        item: StringChooseItem,
        position: Int,
    ): Unit = with(binding) {
        nameText.text = item.content
        nameText.isSelected = item.selected
        // Cleared on every bind so the rounded background set for a selected row in the false mode
        // does not stay on a recycled row.
        layout.setBackgroundColor(Color.TRANSPARENT)

        if (item.selected) {
            root.setBackgroundColor(Color.WHITE)

            if (indicatorSide == true) {
                startIndicatorImage.visibility = View.VISIBLE
                endIndicatorImage.visibility = View.INVISIBLE
            } else if (indicatorSide == false) {
                startIndicatorImage.visibility = View.INVISIBLE
                endIndicatorImage.visibility = View.VISIBLE

                layout.setBackgroundResource(R.drawable.shape_radius_e5f4ff_5)
            } else {
                startIndicatorImage.visibility = View.INVISIBLE
                endIndicatorImage.visibility = View.INVISIBLE
            }
        } else {
            startIndicatorImage.visibility = View.INVISIBLE
            endIndicatorImage.visibility = View.INVISIBLE

            if (indicatorSide == true) {
                root.setBackgroundColor(unselectedBgColor)
            } else {
                root.setBackgroundColor(Color.WHITE)
            }
        }
    }

}
