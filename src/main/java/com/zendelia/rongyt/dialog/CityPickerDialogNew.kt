/*
 * A bottom-sheet dialog for picking provinces and their cities from the area_data.json asset; the
 * chosen set is handed back through the callback given to setCallback. The top-level rows in
 * rootItems each get a data list whose index 0 is an all-area item, followed by that province's
 * cities. The province list drives which city list the second RecyclerView shows. All selection
 * state lives in the selected flags of these shared StringChooseItem objects, with currentItem and
 * selectedIndex naming the province whose cities are on screen. On confirm, collectProvinces and
 * getSelectedCityContents read those flags into Province objects and a comma-joined string.
 */
package com.zendelia.rongyt.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.app.base.ui.BaseDialog
import com.app.common.bean.StringChooseItem
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.adapter.CustomerStageChooseNewAdapter
import com.zendelia.rongyt.bean.Province
import com.zendelia.rongyt.databinding.PassDialogCityPickerNewBinding
import app.common.NestedMapAccess.getNestedMap
import app.common.setThrottledClickListener
import app.store.AssetReader
import app.store.ToastUtils2

/**
 * provinces is an earlier selection, used by initView and restoreSelection to pre-mark rows.
 */
class CityPickerDialogNew(private var provinces: List<Province>? = null) : BaseDialog<PassDialogCityPickerNewBinding>() {

    val provinceAdapter: CustomerStageChooseNewAdapter by lazy { CustomerStageChooseNewAdapter(true) }
    val cityAdapter: CustomerStageChooseNewAdapter by lazy { CustomerStageChooseNewAdapter(null) }
    /**
     * Both are set together when a province's cities are submitted to cityAdapter; updateSelection
     * uses them to refresh that province row.
     */
    private var currentItem: StringChooseItem? = null
    private var selectedIndex: Int? = null
    /**
     * Lazy, so the first read in initView happens after the dialog is attached, which areaData's
     * requireContext needs.
     */
    val rootItems by lazy { loadCities("86") }
    /**
     * Keyed by area id; later calls return the same list instances, so their selected flags
     * persist between lookups.
     */
    private val cityCache = mutableMapOf<String, MutableList<StringChooseItem>>()
    private var resultCallback: ((List<Province>, result: String) -> Unit)? = null
    /**
     * Parsed once; any exception during parsing leaves it null, and loadCities then yields empty
     * lists.
     */
    private val areaData: HashMap<*, *>? by lazy {
        val content = AssetReader.readAssetText(requireContext(), "area_data.json")
        try {
            GsonUtils.fromJson<HashMap<*, *>>(content, TypeToken.get(HashMap::class.java).type)
        } catch (e: Exception) {
            null
        }
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun getHeightRatio(): Float = 0.75f

    /**
     * A transparent window background lets the layout's own background show, and the system-bar
     * flags draw a white status bar with dark icons behind the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.WHITE
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun PassDialogCityPickerNewBinding.initData() {
    }

    override fun PassDialogCityPickerNewBinding.initView() {
        provinceRecyclerView.adapter = provinceAdapter
        cityRecyclerView.adapter = cityAdapter

        // A province is pre-selected when its content equals some provinceName in provinces.
        rootItems.forEach {
            it.selected = provinces?.any { province -> province.provinceName == it.content } == true
        }

        provinceAdapter.submitList(rootItems)
        // Each province gets a new list: the all-area item (id "0", isAll, selected by default)
        // followed by its cities. For example, Province(provinceName = "X", cities = "A,B") marks
        // cities A and B of row X.
        provinceAdapter.items.forEach { item ->
            val list = loadCities(item.id) // id 即 areaId
            list.forEach { city ->
                provinces?.forEach {
                    if (it.provinceName == item.content && it.cities.split(",").contains(city.content)) city.selected = true
                }
            }

            val allItem = StringChooseItem("0", "全区域").apply {
                isAll = true
                selected = true
            }

            item.data = listOf(allItem) + list
        }

        // Clicking a different province selects it and shows its cities. Clicking the shown
        // province again toggles it: turning it off clears every city including index 0, and
        // turning it back on re-selects only index 0.
        provinceAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { item ->
                adapter.items.forEach { data ->
                    data.currentSelected = false
                }
                item.currentSelected = true
                // This cast relies on data having been attached in initView above.
                val list = item.data as List<StringChooseItem>
                if (currentItem != item) {
                    currentItem = item
                    selectedIndex = position
                    item.selected = true
                    cityAdapter.submitList(list)
                } else {
                    val selected = !item.selected
                    item.selected = selected
                    if (!selected) resetCities(list) else list[0].selected = true
                    cityAdapter.submitList(list)
                }
            }
            adapter.notifyDataSetChanged()
        }

        // The tapped city is toggled first, so updateSelection sees the new flags.
        cityAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                it.selected = !it.selected
            }
            updateSelection(position)
            adapter.notifyDataSetChanged()
        }

        tvReset.setThrottledClickListener {
            resetSelection()
        }

        closeImage.setThrottledClickListener {
            dismissAllowingStateLoss()
        }

        okText.setThrottledClickListener {
            val json = toJsonResult(rootItems)
            val pro = collectProvinces(rootItems)
            // This runs before the empty check, so an empty selection ("[]") also reaches LogUtils.d.
            LogUtils.d("selectedCity", json)

            if (pro.isEmpty()) {
                ToastUtils2.show("未选择任何城市")
                return@setThrottledClickListener
            }

            // The callback gets the Province list plus every selected city name in one string.
            resultCallback?.invoke(pro, getSelectedCityContents())
            dismissAllowingStateLoss()
        }

        closeImage.setThrottledClickListener {
            dismissAllowingStateLoss()
        }

        // This must run after the data lists are attached, because restoreSelection reads
        // provinceItem.data.
        restoreSelection()
    }

    /**
     * A province whose row matches an earlier Province with isAll keeps only index 0 selected.
     * Otherwise index 0 is cleared and the cities named in that Province's comma list are
     * selected. The is1 counter makes only the first matching province the shown one.
     */
    fun restoreSelection() {
        var is1 = 1
        provinces?.let { list ->
            provinceAdapter.items.forEachIndexed { idx, provinceItem ->
                list.forEach { city ->
                    if (city.provinceName == provinceItem.content) {
                        if (city.isAll) provinceItem.isAll = true
                        provinceItem.selected = true
                        val itemList = provinceItem.data as List<StringChooseItem>
                        if (provinceItem.isAll) {
                            itemList.forEach { it.selected = false }
                            itemList[0].selected = true
                        } else {
                            itemList[0].selected = false
                            itemList.forEach { selectItem ->
                                list.forEach {
                                    if (it.provinceName == provinceItem.content && it.cities.split(",").contains(selectItem.content)) {
                                        selectItem.selected = true
                                    }
                                }
                            }
                        }
                        if (is1 == 1) {
                            currentItem = provinceItem
                            selectedIndex = idx
                            cityAdapter.submitList(itemList)
                            is1++
                        }
                    }
                }
            }
        }
    }

    /**
     * On a cache hit, all flags are cleared and the same list is returned; an empty cached list is
     * rebuilt. Each entry of the nested map becomes an item with id = key and content =
     * value.toString().
     */
    private fun loadCities(areaId: String): MutableList<StringChooseItem> {
        val cachedList = cityCache[areaId]
        cachedList?.forEach { it.selected = false }
        if (!cachedList.isNullOrEmpty()) return cachedList

        val list = mutableListOf<StringChooseItem>()

        areaData?.getNestedMap(areaId)?.let { areaMap ->
            areaMap.forEach { (key, value) ->
                list.add(
                    StringChooseItem(
                        key,
                        value.toString()
                    )
                )
            }
        }

        cityCache[areaId] = list
        return list
    }

    /**
     * Every province is deselected and its city list is put back to only index 0 selected; the
     * city panel is then emptied.
     */
    fun resetSelection() {
        provinceAdapter.items.forEach { item ->
            item.selected = false
            item.currentSelected = false
            currentItem = null
            selectedIndex = null
            val list = item.data as List<StringChooseItem>
            list.forEachIndexed { index, stringChooseItem ->
                stringChooseItem.selected = index == 0
            }
        }
        provinceAdapter.notifyDataSetChanged()
        cityAdapter.submitList(null)
    }

    /**
     * Clears every flag in list, including index 0.
     */
    fun resetCities(list: List<StringChooseItem>) {
        list.forEach { it.selected = false }
        cityAdapter.submitList(list)
    }

    /**
     * The selected and unselected lists are taken after the click toggle. For [all, A, B] all on,
     * tapping A gives selected = [all, B], and 2 < 3 clears index 0. Index 0 is only turned back
     * on when no item is unselected.
     */
    fun updateSelection(position: Int) {
        val unselected = cityAdapter.items.filter { !it.selected }
        val selected = cityAdapter.items.filter { it.selected }
        if (position == 0) {
            // 选中全区域 → 其他都清空
            cityAdapter.items.forEachIndexed { i, item ->
                if (i != 0) item.selected = false
            }
        } else {
            if (selected.isEmpty() || selected.size < cityAdapter.items.size) {
                cityAdapter.items[0].selected = false
            }
            if (unselected.isEmpty()) {
                cityAdapter.items[0].selected = true
            }
        }

        // No selected city deselects the shown province; any selected city makes sure it is
        // selected, refreshing only that row.
        if (selected.isEmpty()) {
            currentItem?.selected = false
            selectedIndex?.let { provinceAdapter.notifyItemChanged(it) }
        } else {
            currentItem?.apply {
                if (!this.selected) {
                    this.selected = true
                    selectedIndex?.let { provinceAdapter.notifyItemChanged(it) }
                }
            }
        }
    }

    /**
     * Returns the dialog so the call can be chained before showing.
     */
    fun setCallback(m: (List<Province>, String) -> Unit): CityPickerDialogNew {
        resultCallback = m
        return this
    }

    /**
     * The JSON has the same content as collectProvinces.
     */
    fun toJsonResult(list: List<StringChooseItem>): String {
        val selectedList = collectProvinces(list)
        return Gson().toJson(selectedList)
    }

    /**
     * For each selected province, if it has no city items or index 0 is on, cities lists every
     * city except the all-area entry (or the province name when there are none) and isAll is true.
     * Otherwise cities lists only the selected ones; for example, [all off, A on, B off] gives "A"
     * with isAll false.
     */
    fun collectProvinces(list: List<StringChooseItem>): List<Province> {
        return list.filter { it.selected }.map { province ->
            val citys = (province.data as? List<*>)?.filterIsInstance<StringChooseItem>() ?: emptyList()
            val cities = if (citys.isEmpty() || citys[0].selected) {
                // 全区域选中时，取该省下面所有的城市
                if (citys.isNotEmpty()) citys.filter { it.content != "全区域" }.joinToString(",") { it.content }
                else province.content // 城市list无数据，则取省级名称
            } else {
                // 否则取选中的城市
                citys.filter { it.selected }
                    .filter { it.content != "全区域" }
                    .joinToString(",") { it.content }
            }

            Province(provinceName = province.content, cities = cities, isAll = citys.isEmpty() || citys[0].selected)
        }
    }

    /**
     * This uses the same rules as collectProvinces, flattened across provinces into one comma
     * string. A province P with no city data adds "P" itself.
     */
    fun getSelectedCityContents(): String {
        val selectedItems = rootItems.filter { it.selected }.mapNotNull {
            val citys = (it.data as? List<*>)?.filterIsInstance<StringChooseItem>() ?: emptyList()
            when {
                citys.isEmpty() -> listOf(it.content)
                citys[0].selected -> citys.filter { item -> item.content != "全区域" }.map { item -> item.content }
                else -> citys.filter { item -> item.selected && item.content != "全区域" }.map { item -> item.content }
            }
        }.flatten()
        return selectedItems.joinToString(",")
    }

}
