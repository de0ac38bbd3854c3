/*
 * Shows a bottom-anchored dialog where the user ticks provinces and their cities, read from a
 * bundled area JSON asset, and hands the choice back as Province objects. On setup it loads the
 * province list under code "86" and pre-ticks the provinces and cities named in the constructor's
 * selectedProvinces. It attaches each province's city list to that item's data and submits the
 * provinces to ChooseCitysAdapter. The area map is parsed once, lazily, and each code's child list
 * is cached.
 */
package com.zendelia.rongyt.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.base.ui.BaseDialog
import com.app.common.bean.StringChooseItem
import com.app.common.ui.LinearLayoutDecoration
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.adapter.ChooseCitysAdapter
import com.zendelia.rongyt.bean.Province
import com.zendelia.rongyt.databinding.DialogSelectAddressBinding
import app.common.dp
import app.common.NestedMapAccess.getNestedMap
import app.common.setThrottledClickListener
import app.store.AssetReader
import app.store.ToastUtils2

class SelectAddressDialog(private var selectedProvinces: List<Province>? = null) : BaseDialog<DialogSelectAddressBinding>() {
    private var selectedCityText: String? = null

    var onConfirmCallback: ((List<Province>) -> Unit)? = null

    override fun DialogSelectAddressBinding.initView() {
        setupViews(this)
    }

    override fun DialogSelectAddressBinding.initData() {
    }

    override fun dismissSafely() {
        super.dismissSafely()
    }

    /**
     * 80 is the value of Gravity.BOTTOM, so the dialog sits at the bottom of the screen.
     */
    override fun getGravity(): Int = 80

    override fun getDimAmount(): Float = 0.8f

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupViews(binding: DialogSelectAddressBinding) {
        setupRecycler(binding)
        val allProvince = loadCities("86")
        // A province is ticked only when its name equals a provinceName in selectedProvinces; with
        // a null selection every province starts unticked.
        allProvince.forEach { item ->
            item.selected = selectedProvinces?.any { it.provinceName == item.content } == true
        }
        cityAdapter.submitList(allProvince)
        // 遍历所有省份及其对应的城市，设置选中状态
        cityAdapter.items.forEach { item ->
            val cities = loadCities(item.id as String)
            cities.forEach { city ->
                selectedProvinces?.forEach { province ->
                    if (province.provinceName == item.content && province.cities.split(",").contains(city.content)) {
                        city.selected = true
                    }
                }
            }
            // Keeping the city list on data lets the adapter and buildProvinces read each
            // province's city selection.
            item.data = cities
        }
        binding.submitText.setThrottledClickListener {
            // The joined names of ticked cities in ticked provinces serve only as an emptiness
            // check, so a ticked province with no ticked city still triggers the toast.
            selectedCityText = ""
            val selected = allProvince.filter {
                it.selected
            }
            selected.forEach {
                if (null!= it.data) {
                    selectedCityText += (it.data as List<StringChooseItem>).filter {
                        it.selected
                    }.map {
                        it.content
                    }.joinToString(",")
                }
            }
            LogUtils.d("selectedCity",toSelectedJson(allProvince))
            if (!selectedCityText.isNullOrEmpty()) {
                onConfirmCallback?.invoke(buildProvinces(allProvince))
                dismissSafely()
            } else {
                ToastUtils2.show("未选择任何城市")
            }
        }
        binding.closeImage.setThrottledClickListener {
            dismissSafely()
        }
    }

    private val cityAdapterLazy = lazy { ChooseCitysAdapter() }
    val cityAdapter by cityAdapterLazy
    private fun setupRecycler(binding: DialogSelectAddressBinding) {
        binding.recyclerView.apply {
            // Existing decorations are removed first so repeated setup does not stack spacing.
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearLayoutDecoration(
                verticalSpacing = 4.dp,
                includeTopEdge = true))
            adapter = cityAdapter
        }
    }

    private val areaMapLazy = lazy {loadAreaData()}
    private val areaMap by areaMapLazy
    private val cityCache = mutableMapOf<String, List<StringChooseItem>>()

    /**
     * 加载指定编码下的下级区域列表（"86" 为全部省份），结果会被缓存
     * @param provinceCode 省份或城市码
     */
    private fun loadCities(provinceCode: String): List<StringChooseItem> {
        val old = cityCache[provinceCode]
        // A cached list is handed back as the same item objects, with every selection reset first.
        old?.forEach { item ->
            item.selected = false
        }
        // An empty cached list is rebuilt on the next call.
        if (!old.isNullOrEmpty()) return old
        val cities = mutableListOf<StringChooseItem>()
        // Each entry maps a code to a name, taken through toString; if parsing failed, areaMap is
        // null and the result is empty.
        areaMap?.getNestedMap(provinceCode)?.forEach { (key, value) ->
            cities.add(StringChooseItem(key, value.toString()))
        }
        cityCache[provinceCode] = cities
        return cities
    }
    private fun buildProvinces(list: List<StringChooseItem>): List<Province> {
        val selectedProvinces = list.filter { it.selected }
        return selectedProvinces.map { provinceItem ->
            val cities = (provinceItem.data as? List<*>)?.filterIsInstance<StringChooseItem>().orEmpty()
            // all() is true on an empty list, so a province without cities gets its own name as
            // cities and isAll true. Ticking X of X,Y gives "X" with isAll false.
            val isAllSelected = cities.all { it.selected }
            val cityNames = if (isAllSelected) {
                cities.takeIf { it.isNotEmpty() }?.joinToString(",") { it.content } ?: provinceItem.content
            } else {
                cities.filter { it.selected }.joinToString(",") { it.content }
            }
            Province(
                provinceName = provinceItem.content,
                cities = cityNames,
                isAll = isAllSelected
            )
        }
    }
    /**
     * Used only to log the selection for debugging.
     */
    private fun toSelectedJson(list: List<StringChooseItem>): String {
        return Gson().toJson(buildProvinces(list))
    }

    /**
     * 加载区域数据
     */
    private fun loadAreaData(): HashMap<String, Any>? {
        val json = AssetReader.readAssetText(requireContext(), "area_data.json")
        return try {
            GsonUtils.fromJson<HashMap<String, Any>>(json, TypeToken.get(HashMap::class.java).type)
        } catch (e: Exception) {
            // On a parse failure, null is returned, which leaves every loaded list empty.
            null
        }
    }
}
