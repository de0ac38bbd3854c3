/*
 * Drives one vertical city list with three row kinds: a location block, a hot-city grid and plain
 * city rows. Each kind is inflated and bound by its own listener registered in init, and
 * onItemViewType picks the kind from the item's CityItem subtype. The location block nests a
 * four-column grid made of a single-item header for the located city followed by the history
 * cities. The hot block nests a four-column GridListAdapter. Row clicks go to the CityPickListener
 * from setListener, and scrolling and header refresh act only once setLayoutManager has supplied
 * the outer list's LinearLayoutManager.
 */
package com.zendelia.rongyt.citypicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.zendelia.rongyt.citypicker.adapter.decoration.GridItemDecoration
import com.zendelia.rongyt.citypicker.model.CityItem
import com.zendelia.rongyt.databinding.CpListItemDefaultLayoutBinding
import com.zendelia.rongyt.databinding.CpListItemHotLayoutBinding
import com.zendelia.rongyt.databinding.CpListItemLocationLayoutBinding
import listener.CityPickListener

class CityListAdapter(sectionIndex: Int) :
    BaseMultiItemAdapter<CityItem>() {
    /**
     * Copied into the nested location adapters only when a holder is first built, so it must be
     * set before the location row first binds for those clicks to be reported.
     */
    private var listener: CityPickListener? = null
    private var sectionIndex = sectionIndex
    /**
     * Stays null until setLayoutManager is called; every scroll or visibility check goes through a
     * safe call, so before that they silently do nothing.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var fixedHeader = false
    /**
     * True while a section-index change is waiting for row 0 to be visible so it can be rebound.
     */
    private var pendingHeaderReset = false

    init {
        addItemType(
            TYPE_LOCATION,
            object : OnMultiItemAdapterListener<CityItem, LocationVH> {

                override fun onBind(holder: LocationVH, position: Int, item: CityItem?) {
                    // A null item or one of another subtype leaves the holder as it was.
                    val data = item as? CityItem.LocationItem ?: return
                    val rv = holder.binding.recyclerView
                    // The nested list is built only on the first bind of a holder. Later binds
                    // hand data.historyCities and data.locationCity to the existing nested adapters.
                    if (rv.layoutManager == null) {
                        rv.layoutManager = GridLayoutManager(rv.context, 4)
                        val adapter = LoctionCityAdapter()
                        rv.addItemDecoration(GridItemDecoration(4, SizeUtils.dp2px(8f)))
                        listener?.let {
                            adapter.setListener(it)
                        }
                        // The helper wraps the history grid in a ConcatAdapter; adding the header
                        // at index 0 puts the located city in the first cell, ahead of the history
                        // cities.
                        val concatAdapter = QuickAdapterHelper.Builder(adapter).build()
                        val headerAdapter = LocationHeaderAdapter()
                        listener?.let {
                            headerAdapter.setListener(it)
                        }
                        headerAdapter.setItem(data.locationCity, 0)
                        // 头信息
                        concatAdapter.addBeforeAdapter(0, headerAdapter)

                        rv.adapter = concatAdapter.adapter

                        // 设置数据
                        adapter.submitList(data.historyCities)
                    } else {
                        (rv.adapter as? ConcatAdapter)?.adapters?.forEach {
                            when (it) {
                                is LocationHeaderAdapter -> it.setItem(data.locationCity, 0)
                                is LoctionCityAdapter -> it.submitList(data.historyCities)
                            }
                        }
                        // Rebinds both the header and the history grid so the new located city and
                        // list are shown at once.
                        rv.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): LocationVH {
                    return LocationVH(
                        CpListItemLocationLayoutBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )

                }

            }
        ).addItemType(
            TYPE_HOT,
            object : OnMultiItemAdapterListener<CityItem, HotCitiesVH> {
                override fun onBind(holder: HotCitiesVH, position: Int, item: CityItem?) {
                    val data = item as? CityItem.HotCities ?: return
                    val rv = holder.binding.cpHotList
                    // 每个区域单独的适配器
                    rv.layoutManager = GridLayoutManager(rv.context, 4)
                    // 复用时只添加一次分割线
                    if (rv.itemDecorationCount == 0) {
                        rv.addItemDecoration(GridItemDecoration(4, SizeUtils.dp2px(8f)))
                    }
                    // A new adapter is made on each bind, and the listener is attached after it is
                    // placed on the list, so its clicks are wired before any user can tap.
                    val adapter = GridListAdapter()
                    // 设置数据
                    adapter.submitList(data.hotcities)
                    rv.adapter = adapter
                    listener?.let {
                        (rv.adapter as GridListAdapter).setListener(it)
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HotCitiesVH {
                    return HotCitiesVH(
                        CpListItemHotLayoutBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )

                }

            }
        ).addItemType(TYPE_NORMAL, object :
            OnMultiItemAdapterListener<CityItem, NormalCityVH> {

            override fun onBind(holder: NormalCityVH, position: Int, item: CityItem?) {
                val data = item as? CityItem.NormalCity ?: return
                // Rows whose name equals either of the two fixed section titles are kept in the
                // list but collapsed, since the location and hot blocks already show those
                // sections.
                if (data.citys.name == "定位/历史" || data.citys.name == "国内热门城市") {
                    holder.binding.root.visibility = View.GONE
                } else {
                    holder.binding.root.visibility = View.VISIBLE
                }
                holder.binding.textView.text = data.citys.name
                // The click reports the position captured at bind time together with the bound
                // city.
                holder.binding.root.setOnClickListener {
                    listener?.onCitySelected(position, data.citys)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): NormalCityVH {
                return NormalCityVH(
                    CpListItemDefaultLayoutBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )

            }

        }).onItemViewType { position, list ->
            when (list[position]) {
                is CityItem.LocationItem -> TYPE_LOCATION
                is CityItem.HotCities -> TYPE_HOT
                is CityItem.NormalCity -> TYPE_NORMAL
            }
        }
    }

    fun setFixedHeader(fixed: Boolean) {
        fixedHeader = fixed
    }

    /**
     * Rebinds row 0 only when a change is pending and the first visible position is 0; if the list
     * is scrolled away, the flag stays set so a later call can finish the refresh.
     */
    fun resetPendingHeader() {
        if (pendingHeaderReset && layoutManager?.findFirstVisibleItemPosition() == 0) {
            pendingHeaderReset = false
            notifyItemChanged(0)
        }
    }

    /**
     * 滚动到指定区域列表
     */
    fun scrollToSection(section: String?) {
        // Empty items or an empty section label end the call without scrolling.
        if (items.isNullOrEmpty()) return
        if(section.isNullOrEmpty()) return

        // A label containing this marker character jumps straight to the top, row 0.
        if (section.contains("顶")) {
            layoutManager?.scrollToPositionWithOffset(0, 0)
            return
        }

        // 找到第一个该分区的 item 的位置
        val position = items.indexOfFirst {
            if (it is CityItem.NormalCity) {
                section == it.citys.section
            } else {
                false
            }
        }
        // indexOfFirst gives -1 when no plain row carries the section, and the list is then left
        // where it is. For items [location, hot, city in section A], section "A" finds 2 and
        // scrolls that row to the top with offset 0.
        if (position < 0) return
        // 滚动到那儿
        layoutManager?.scrollToPositionWithOffset(position, 0)
    }

    fun setListener(iListener: CityPickListener) {
        this.listener = iListener
    }

    fun setLayoutManager(manager: LinearLayoutManager){
        layoutManager = manager
    }

    /**
     * Marks a refresh as pending only when the index really changes; for example going from 1 to 3
     * sets the flag and rebinds row 0 at once if it is on screen, while calling with 3 again
     * leaves nothing pending.
     */
    fun updateSectionIndex(index: Int) {
        pendingHeaderReset = this.sectionIndex != index
        this.sectionIndex = index
        resetPendingHeader()
    }

    /**
     * View type keys shared by addItemType and onItemViewType; they must stay distinct so each row
     * kind reaches its own listener.
     */
    companion object {
        const val TYPE_LOCATION = 10
        const val TYPE_HOT = 11
        const val TYPE_NORMAL = 12
    }

    class LocationVH(val binding: CpListItemLocationLayoutBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class HotCitiesVH(val binding: CpListItemHotLayoutBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class NormalCityVH(val binding: CpListItemDefaultLayoutBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

}
