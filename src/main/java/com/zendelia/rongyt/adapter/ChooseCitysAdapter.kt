/*
 * Builds a two-level picker: each row is a province StringChooseItem whose data holds its cities,
 * shown in a nested ChooseCitysChildAdapter list that the arrow expands or collapses. The province
 * icon has three states computed from its cities: none, some or all selected. Tapping the province
 * icon sets or clears all of its cities. Tapping a city goes through CitySelectListener, which
 * flips that city, recomputes the icon and rebinds the province row.
 */
package com.zendelia.rongyt.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.base.rv.QuickBindingAdapter
import com.app.common.bean.StringChooseItem
import com.app.common.ui.LinearLayoutDecoration
import com.chad.library.adapter4.BaseQuickAdapter
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.ItemChooseProviceBinding
import app.common.DimensionUtils

class ChooseCitysAdapter : QuickBindingAdapter<StringChooseItem, ItemChooseProviceBinding>() {

    override fun bindItemData(
        binding: ItemChooseProviceBinding,
        item: StringChooseItem,
        position: Int,
    ): Unit = with(binding) {
        status.isSelected = item.selected
        cityRecyclerView.apply {
            visibility = if (item.expanded) View.VISIBLE else View.GONE

            // The child adapter is reused when the recycled row already has one; otherwise a new
            // one is created and attached.
            val citysAdapter = adapter as? ChooseCitysChildAdapter ?: ChooseCitysChildAdapter().also {
                adapter = it
            }
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    LinearLayoutDecoration(
                        horizontalSpacing = DimensionUtils.dp(6),
                        verticalSpacing = DimensionUtils.dp(4),
                        includeTopEdge = true,
                    )
                )
            }

            citysAdapter.addOnItemChildClickListener(
                R.id.status,
                CitySelectListener(
                    citysAdapter = citysAdapter,
                    owner = this@ChooseCitysAdapter,
                    binding = binding,
                    item = item,
                    position = position,
                )
            )

            citysAdapter.submitList(item.data as List<StringChooseItem>?)
        }

        arrow.setOnClickListener {
            cityRecyclerView.visibility = if (cityRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // expanded is stored on the item so the open state survives rebinding, which reads it
            // at the top of this method.
            item.expanded = cityRecyclerView.visibility == View.VISIBLE
        }

        status.setOnClickListener {
            val citysAdapter = cityRecyclerView.adapter as ChooseCitysChildAdapter
            // In the half-selected state item.selected is already true, so a tap here clears all
            // cities rather than filling them.
            item.selected = !item.selected
            if (item.selected){
                for (city in citysAdapter.items){
                    city.selected = true
                }
                setStatusIcon(2, status, item)
            } else {
                for (city in citysAdapter.items){
                    city.selected = false
                }
                setStatusIcon(0, status, item)
            }
            citysAdapter.notifyDataSetChanged()
        }

        title.text = item.content

        // Runs after submitList so the icon is computed from this province's cities, not the ones
        // left over from the row's previous item.
        val citysAdapter = cityRecyclerView.adapter as ChooseCitysChildAdapter
        updateStatusIcon(this, citysAdapter, item)
    }

    /**
     * Picks the icon from the child list: with 3 cities and 1 selected, both filters are
     * non-empty, giving state 1. With no cities, both emptiness checks pass in turn, and the last
     * one leaves state 2.
     */
    private fun updateStatusIcon(
        binding: ItemChooseProviceBinding,
        citysAdapter: ChooseCitysChildAdapter,
        item: StringChooseItem,
    ) {
        val allCityList = citysAdapter.items
        val unselecteditems = allCityList.filter {
            !it.selected
        }
        val selectedItems = allCityList.filter {
            it.selected
        }

        if (selectedItems.isEmpty()){
            //全部未选中
            setStatusIcon(0, binding.status, item)
        }
        if (unselecteditems.isEmpty()){
            //全部选中
            setStatusIcon(2, binding.status, item)
        }
        if (selectedItems.isNotEmpty() && unselecteditems.isNotEmpty()){
            //选中一半
            setStatusIcon(1, binding.status, item)
        }
    }

    /**
     * Sets the icon and writes item.selected: false for 0 and true for both 1 and 2, so a partly
     * chosen province counts as selected. Any other value changes nothing.
     */
    private fun setStatusIcon(
        status: Int,
        view: ImageView,
        item: StringChooseItem,
    ) {
        when(status){
            0 -> {
                view.setImageResource(R.mipmap.ic_city_no_selected)
                item.selected = false
            }
            1 -> {
                view.setImageResource(R.mipmap.ic_city_halfway_selected)
                item.selected = true
            }
            2 -> {
                view.setImageResource(R.mipmap.ic_city_all_selected)
                item.selected = true
            }
        }
    }

    class CitySelectListener(
        private val citysAdapter: ChooseCitysChildAdapter,
        private val owner: ChooseCitysAdapter,
        private val binding: ItemChooseProviceBinding,
        private val item: StringChooseItem,
        private val position: Int,
    ) : BaseQuickAdapter.OnItemChildClickListener<StringChooseItem> {
        /**
         * position here is the tapped city's index in the child list; the province row's bind
         * position is read through this@CitySelectListener. A null city is left as it is.
         */
        override fun onItemClick(
            adapter: BaseQuickAdapter<StringChooseItem, *>,
            view: View,
            position: Int,
        ) {
            val city = citysAdapter.getItem(position)
            city?.selected = !(city?.selected ?: false)
            owner.updateStatusIcon(binding, citysAdapter, item)
            owner.notifyItemChanged(this@CitySelectListener.position)
        }
    }
}
