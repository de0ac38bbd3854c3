/*
 * Shows hot cities as a grid of names, one cell per HotCity, and reports a tap on a cell to the
 * CityPickListener given to setListener.
 */
package com.zendelia.rongyt.citypicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.zendelia.rongyt.citypicker.model.HotCity
import com.zendelia.rongyt.databinding.CpGridItemLayoutBinding
import listener.CityPickListener

class GridListAdapter : BaseQuickAdapter<HotCity, GridListAdapter.GridViewHolder>() {
    private var listener: CityPickListener? = null

    class GridViewHolder(val binding: CpGridItemLayoutBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    fun setListener(iListener: CityPickListener) {
        this.listener = iListener
    }

    /**
     * A null item leaves the cell unbound. The click sends the position captured at this bind
     * together with the city.
     */
    override fun onBindViewHolder(holder: GridViewHolder, position: Int, item: HotCity?) {
        if (item == null) return
        holder.binding.cpGridItemName.text = item.name
        holder.binding.root.setOnClickListener {
            listener?.onCitySelected(position, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): GridViewHolder {
        return GridViewHolder(
            CpGridItemLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    }

}
