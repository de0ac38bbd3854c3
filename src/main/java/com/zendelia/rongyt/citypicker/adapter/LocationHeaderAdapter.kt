/*
 * Holds and shows the single located city as the header cell of the location grid, with a click
 * that either selects that city or asks for a new location attempt.
 */
package com.zendelia.rongyt.citypicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.zendelia.rongyt.citypicker.model.LocatedCity
import com.zendelia.rongyt.databinding.ItemLocationHeadCityBinding
import listener.CityPickListener

class LocationHeaderAdapter : BaseSingleItemAdapter<LocatedCity, LocationHeaderAdapter.VH>() {
    private var listener: CityPickListener? = null

    class VH(val binding: ItemLocationHeadCityBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    fun setListener(iListener: CityPickListener) {
        this.listener = iListener
    }


    /**
     * The click checks the item captured at this bind: with no name, an empty name or code "0" it
     * calls onLocationRetry, otherwise it selects the city at position 0.
     */
    override fun onBindViewHolder(holder: VH, item: LocatedCity?) {
        holder.binding.cityName.text = item?.name
        holder.binding.root.setOnClickListener {
            if (item?.name.isNullOrEmpty() || item?.code == "0") {
                // retry
                listener?.onLocationRetry()
            } else {
                listener?.onCitySelected(0, item)
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val view = VH(
            ItemLocationHeadCityBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
        return view
    }

}
