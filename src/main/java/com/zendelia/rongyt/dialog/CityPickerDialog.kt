/*
 * Shows a bottom-sheet picker for a province, a city and an area, with the depth set by a
 * precision argument, and hands the confirmed choice to a caller-supplied callback. newInstance
 * stores the arguments. initView restores the earlier choice by marking matching items and
 * cascading down the levels. Each click then resets the levels below it. Child lists come from a
 * JSON asset, and getChildItems caches them per parent id. The adapters and the cache share the
 * same item objects, so selection flags are changed in place and rows are then refreshed.
 */
package com.zendelia.rongyt.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.app.base.ui.BaseDialog
import com.app.common.bean.StringChooseItem
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.adapter.CustomerStageChooseAdapter
import com.zendelia.rongyt.databinding.PassDialogCityPickerBinding
import app.common.NestedMapAccess.getNestedMap
import app.common.setThrottledClickListener
import app.store.AssetReader
import app.store.ToastUtils2

class CityPickerDialog : BaseDialog<PassDialogCityPickerBinding>() {

    companion object {
        /**
         * Any of the three earlier choices may be null; initView reads them back from the same
         * argument keys.
         */
        fun newInstance(
            precisions: Int,
            selectedProvince: StringChooseItem?,
            selectedCity: StringChooseItem?,
            selectedArea: StringChooseItem?
        ): CityPickerDialog {
            val dialog = CityPickerDialog()
            val bundle = Bundle().apply {
                putInt("precisions", precisions)
                putSerializable("selectedProvince", selectedProvince)
                putSerializable("selectedCity", selectedCity)
                putSerializable("selectedArea", selectedArea)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * 选择精度：4-仅省级 2-省市 1-省市区
     */
    val precisions by lazy { arguments?.getInt("precisions") ?: 0 }

    /**
     * Holds the committed choice for this level; onConfirmClicked validates against these fields,
     * not against the adapters' flags.
     */
    private var selectedProvince: StringChooseItem? = null

    private var selectedCity: StringChooseItem? = null

    private var selectedArea: StringChooseItem? = null
    // 省、市、区列表的适配器
    private val provinceAdapter by lazy { CustomerStageChooseAdapter(true) }
    private val cityAdapter by lazy { CustomerStageChooseAdapter(null) }
    private val areaAdapter by lazy { CustomerStageChooseAdapter(false) }
    // 缓存子项数据
    private val childrenCache: MutableMap<String, MutableList<StringChooseItem>> = LinkedHashMap()
    // 本地区域资源，解析失败时为null
    val areaData by lazy {
        // requireContext means the first access must happen while the dialog is attached.
        val json = AssetReader.readAssetText(requireContext(), "area_data.json")
        try {
            GsonUtils.fromJson<HashMap<*, *>>(json, TypeToken.get(HashMap::class.java).type)
        } catch (e: Exception) {
            null
        }
    }

    override fun getHeightRatio(): Float {
        return 0.75f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
    /**
     * 根据父级id获取行政区子项
     */
    fun getChildItems(parentId: String): List<StringChooseItem> {
        // Cached items have their flags cleared on every fetch, so a level reloaded after a parent
        // click always starts with no selection.
        val items = childrenCache[parentId]
        items?.forEach { it.selected = false }
        // An empty cached list fails this check, so parents with no children are looked up again
        // on each call.
        if (!items.isNullOrEmpty()) {
            return items
        }

        val list: MutableList<StringChooseItem> = ArrayList()
        // Each key/value entry under the parent becomes one item, with the value turned to text; a
        // missing parent or unparsed data gives an empty list.
        areaData?.getNestedMap(parentId)?.let { fields ->
            for ((key, value) in fields) {
                list.add(StringChooseItem(key, value.toString()))
            }
        }
        childrenCache[parentId] = list
        return list
    }

    /**
     * Province is always non-null here; city and area may be null when the precision does not
     * require them.
     */
    private var onConfirm: ((province: StringChooseItem, city: StringChooseItem?, area: StringChooseItem?) -> Unit)? = null

    fun setOnConfirm(onConfirm: (province: StringChooseItem, city: StringChooseItem?, area: StringChooseItem?) -> Unit): CityPickerDialog{
        this.onConfirm = onConfirm
        return this
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 由窗口绘制系统栏背景
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 状态栏颜色(白色)
        window?.setStatusBarColor(Color.WHITE)
        // 状态栏字体为黑色(默认为白色字体)
        val decorView: View? = window?.getDecorView()
        if (decorView != null) {
            // Adding the light-status-bar flag makes the icons dark so they show on the white bar;
            // the layout flags let content extend under it.
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun PassDialogCityPickerBinding.initView() {
       // Precision 4 hides both lower lists and precision 2 hides the area list; 1, or 0 when no
       // argument is set, shows all three.
       selectedProvince = arguments?.getSerializable("selectedProvince") as? StringChooseItem
       selectedCity = arguments?.getSerializable("selectedCity") as? StringChooseItem
       selectedArea = arguments?.getSerializable("selectedArea") as? StringChooseItem


        // 仅省级时隐藏市、区列表，到市级时隐藏区列表
        if (precisions == 4) {
            cityRecyclerView.visibility = View.GONE
            areaRecyclerView.visibility = View.GONE
        }else if (precisions == 2){
            areaRecyclerView.visibility = View.GONE
        }

        provinceRecyclerView.adapter = provinceAdapter
        cityRecyclerView.adapter = cityAdapter
        areaRecyclerView.adapter = areaAdapter
        // 获取所有省份行政区数据，选中传入的省级
        val provinceItems = getChildItems("86")
        for (item in provinceItems) {
            item.selected = item.id == selectedProvince?.id
        }
        provinceAdapter.submitList(provinceItems)
        var cityItems: List<StringChooseItem>? = null
        // 查询城市的集合
        val provinceItem = provinceAdapter.items.find { it.selected }
        if (provinceItem != null) {
            cityItems = getChildItems(provinceItem.id)
            for (item in cityItems) {
                item.selected = item.id == selectedCity?.id
            }
            cityAdapter.submitList(cityItems)
        }
        // 查询区级的集合
        val cityItem = cityAdapter.items.find { it.selected }
        if (cityItem != null) {
            val areaItems = getChildItems(cityItem.id)
            for (item in areaItems) {
                item.selected = item.id == selectedArea?.id
            }
            areaAdapter.submitList(areaItems)
        }

        provinceAdapter.setOnItemClickListener { adapter, view, position -> onProvinceClick(adapter, view, position) }
        cityAdapter.setOnItemClickListener { adapter, view, position -> onCityClick(adapter, view, position) }
        areaAdapter.setOnItemClickListener { adapter, view, position -> onAreaClick(adapter, view, position) }
    }

    override fun PassDialogCityPickerBinding.initListener() {
        cancelText.setThrottledClickListener{onCancelClicked(it) }
        closeImage.setThrottledClickListener{onCloseClicked(it) }
        okText.setThrottledClickListener{onConfirmClicked(it) }
    }

    /**
     * 取消按钮点击
     */
    private fun onCancelClicked(view: View) {
        dismissSafely()
    }
    /**
     * 关闭按钮点击
     */
    private fun onCloseClicked(view: View) {
        dismissSafely()
    }
    /**
     * 确认按钮点击
     */
    private fun onConfirmClicked(view: View) {
        // Copied to a local so the non-null check smart-casts for the callback.
        val province = selectedProvince
        if (province == null) {
            ToastUtils2.show("请选择省份")
            return
        }
        // 2->除了省级，还有第二级，又叫地级，就是说二级行政区必选
        if (precisions <= 2 && selectedCity == null) {
            ToastUtils2.show("请选择城市")
            return
        }
        // Only precision 1 or 0 requires an area.
        if (precisions <= 1 && selectedArea == null) {
            ToastUtils2.show("请选择地区")
            return
        }
        onConfirm?.invoke(province,selectedCity,selectedArea)
       dismissSafely()
    }

    private fun onProvinceClick(adapter: BaseQuickAdapter<StringChooseItem, *>, view: View, position: Int) {
        // 清除所有省级数据的选中
        for (item in adapter.items) {
            // Clearing flags in place and calling notifyDataSetChanged below is what moves the
            // checkmark, since the list itself is not resubmitted.
            item.selected = false
        }
        // 设置当前省级选中
        val item = adapter.getItem(position)
        if (item != null) {
            item.selected = true
            selectedProvince = item

            // 清除市级
            selectedCity = null
            // 获取当前省级的城市
            val cityItems = getChildItems(item.id)
            cityAdapter.submitList(cityItems)

            // 清除当前区级
            selectedArea = null
            // A null submission empties the area list until a city is picked again.
            areaAdapter.submitList(null)
        }
        adapter.notifyDataSetChanged()
    }

    private fun onCityClick(adapter: BaseQuickAdapter<StringChooseItem, *>, view: View, position: Int) {
        // 清除所有市级数据的选中
        for (item in adapter.items) {
            item.selected = false
        }
        // The stored city may be an object from the arguments that is not in this list, so its
        // flag is cleared separately.
        selectedCity?.selected = false
        // 设置当前市级选中
        adapter.getItem(position)?.let {
            it.selected = true
            selectedCity = it

            // 清除当前区级
            selectedArea = null
            // 查询当前市级的区级
            val areaItems = getChildItems(it.id)
            areaAdapter.submitList(areaItems)
        }

        adapter.notifyDataSetChanged()
    }

    private fun onAreaClick(adapter: BaseQuickAdapter<StringChooseItem, *>, view: View, position: Int) {
        // 清除所有区级数据的选中
        for (item in adapter.items) {
            item.selected = false
        }
        // 设置当前区级选中
        adapter.getItem(position)?.let {
            it.selected = true
            selectedArea = it
        }

        adapter.notifyDataSetChanged()
    }
}
