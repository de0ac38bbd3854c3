/*
 * Lists the history cities of the location block, one cell per LocatedCity, showing each name and
 * reporting a tap to the CityPickListener given to setListener.
 */
package com.zendelia.rongyt.citypicker.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.zendelia.rongyt.citypicker.model.LocatedCity
import com.zendelia.rongyt.databinding.ItemHotCityBinding
import listener.CityPickListener

class LoctionCityAdapter : BaseQuickAdapter<LocatedCity, LoctionCityAdapter.ViewHolder>() {
    private var listener: CityPickListener? = null

    class ViewHolder(val binding: ItemHotCityBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    fun setListener(iListener: CityPickListener) {
        this.listener = iListener
    }

    /**
     * A null item still binds, setting a null text, and its click passes the null item on to the
     * listener.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: LocatedCity?) {
        holder.binding.cityName.text = item?.name
        val mingzi=item?.name
        // The name is written to the error log only when it is non-null.
        if (mingzi != null) {
            Log.e("mingzi",mingzi)
        }
        // The position is fixed when the cell binds and is not re-read when the click happens.
        holder.binding.root.setOnClickListener {
            listener?.onCitySelected(position, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = ViewHolder(
            ItemHotCityBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
        return view
    }

}
