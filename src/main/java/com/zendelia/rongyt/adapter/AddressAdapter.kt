/*
 * Shows each Province as a row and fills that row's nested RecyclerView with the province's city
 * names. bindItemData pushes the Province into the row binding, then gives the inner list a new
 * CitysAdapter fed from getCityList(), laid out with FlexboxLayoutManager so the names wrap.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.app.common.ui.LinearLayoutDecoration
import com.app.common.ui.SpacingItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.zendelia.rongyt.bean.Province
import com.zendelia.rongyt.databinding.ItemAdrressProvinceBinding
import app.common.DimensionUtils

class AddressAdapter : QuickBindingAdapter<Province, ItemAdrressProvinceBinding>() {

    override fun bindItemData(
        binding: ItemAdrressProvinceBinding,
        item: Province,
        position: Int,
    ): Unit = with(binding) {
        setProvince(item)
        executePendingBindings()

        provinceList.apply {
            val citysAdapter = CitysAdapter()
            // The layout manager and both spacing decorations are set only when the inner list has
            // none, so a recycled row does not stack another set of 6dp gaps on each rebind.
            if (layoutManager == null) {
                layoutManager = FlexboxLayoutManager(context)
                addItemDecoration(
                    SpacingItemDecoration(
                        0,
                        DimensionUtils.dp(6),
                        0,
                        DimensionUtils.dp(6),
                    )
                )
                addItemDecoration(
                    LinearLayoutDecoration(
                        horizontalSpacing = DimensionUtils.dp(6),
                        includeTopEdge = true,
                    )
                )
            }

            this.adapter = citysAdapter
            citysAdapter.submitList(item.getCityList())
        }
    }

}
