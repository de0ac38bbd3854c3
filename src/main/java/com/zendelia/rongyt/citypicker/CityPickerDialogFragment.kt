/*
 * Shows a full-height dialog, anchored to the bottom, that lists cities in sections: a location
 * and history row, a hot-cities row, then the cities parsed from a JSON asset. initView first
 * builds the lists in initData, then initViews wires the RecyclerView, adapter, section decoration
 * and side index bar. Taps in the list come back through onCitySelected and onLocationRetry, which
 * forward them to the OnPickListener. The index bar scrolls the adapter to a section. The setters
 * change shared state, so they must be called at the right time: setHotCities only matters before
 * initData runs, and setLocation needs the adapter to exist.
 */
package com.zendelia.rongyt.citypicker

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.ui.BaseDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.R
import com.zendelia.rongyt.citypicker.adapter.CityListAdapter
import com.zendelia.rongyt.citypicker.adapter.decoration.SectionItemDecoration
import com.zendelia.rongyt.citypicker.model.BaseCity
import com.zendelia.rongyt.citypicker.model.City
import com.zendelia.rongyt.citypicker.model.CityItem
import com.zendelia.rongyt.citypicker.model.HotCity
import com.zendelia.rongyt.citypicker.model.LocatedCity
import com.zendelia.rongyt.citypicker.view.SideIndexBar
import com.zendelia.rongyt.databinding.CpDialogCityPickerBinding
import listener.CityPickListener
import listener.OnPickListener
import app.store.AssetReader
import com.blankj.utilcode.util.BarUtils

class CityPickerDialogFragment : BaseDialog<CpDialogCityPickerBinding>(),
    SideIndexBar.OnIndexSelectedListener, CityPickListener {
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: CityListAdapter
    /**
     * Rows handed to the adapter, in order: the shared location item, the hot-cities item, then
     * every parsed city.
     */
    private val displayItems = mutableListOf<CityItem>()
    /**
     * Read by the section decoration. It holds two header placeholders followed by the same normal
     * cities, so its indices match those of displayItems.
     */
    private val sectionCities = mutableListOf<CityItem>()
    /**
     * Set to 123 when no located city exists before initData, or 132 when one does. It is passed
     * to the adapter's constructor.
     */
    private var listStyle: Int = 0
    private lateinit var recyclerView: RecyclerView
    private lateinit var overlayTextView: TextView
    private lateinit var indexBar: SideIndexBar

    override fun onCitySelected(
        position: Int,
        data: BaseCity
    ) {
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        dismiss()
        pickListener?.onCityPicked(position, data)
    }

    override fun onLocationRetry() {
        pickListener?.onLocationRequested()
    }

    private var pickListener: OnPickListener? = null

    private var hotCities: CityItem.HotCities? = null

    private var locatedCity: LocatedCity? = null
    private var animEnabled: Boolean = false
    private val normalCities = mutableListOf<CityItem>()
    /**
     * A single object that initData places at display index 0. setLocation, setHistoryCities and
     * setLocationCity change this object, so they change the row the adapter shows. locatedCity is
     * still null when this initializer runs.
     */
    private var locationItem = CityItem.LocationItem(locatedCity, null)
    private var animStyle = R.style.DefaultCityPickerAnimation

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun CpDialogCityPickerBinding.initView() {
        // initData must run first: initViews hands listStyle and displayItems to the adapter it
        // creates. The receiver keeps the call on this class's own initData, not the binding hook.
        this@CityPickerDialogFragment.initData()
        initViews()
    }

    private fun initViews() {
        val view = requireBinding().root
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        recyclerView = view.findViewById(R.id.cp_city_recyclerview)
        layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        // The decoration gets sectionCities by reference at index 0. initData has already filled
        // it.
        recyclerView.addItemDecoration(SectionItemDecoration(requireActivity(), sectionCities), 0)
        adapter = CityListAdapter(listStyle)
        adapter.setFixedHeader(true)
        adapter.setListener(this)
        adapter.setLayoutManager(recyclerView.layoutManager as LinearLayoutManager)
        adapter.submitList(displayItems)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            // Once scrolling stops, the adapter's pending fixed header is reset.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        adapter.resetPendingHeader()
                    }
                }
            }
        })
        overlayTextView = view.findViewById(R.id.cp_overlay)
        indexBar = view.findViewById(R.id.cp_side_index_bar)
        // The index bar gets the navigation bar height from BarUtils.
        indexBar.setNavigationBarHeight(BarUtils.getNavBarHeight())
        indexBar.setOverlayView(overlayTextView).setOnIndexSelectedListener(this)
    }


    override fun onIndexSelected(index: String, position: Int) {
        // The letter from the index bar goes straight to the adapter, which finds the section to
        // scroll to.
        adapter.scrollToSection(index)
    }

    /**
     * Must run after initViews, because adapter is lateinit. Called earlier, it throws
     * UninitializedPropertyAccessException.
     */
    fun setLocation(location: LocatedCity, position: Int) {
        locationItem.locationCity = location
        adapter.updateSectionIndex(position)
    }

    /**
     * The asset is read outside the try, so only Gson parsing failures fall back to an empty list.
     * Read failures still propagate.
     */
    fun parseCityData(context: Context): List<City> {
        val data = AssetReader.readAssetText(context, "city.json")
        return try {
            val cityListType = object : TypeToken<List<City>>() {}.type
            Gson().fromJson(data, cityListType)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun setOnPickListener(listener: OnPickListener) {
        this.pickListener = listener
    }

    override fun onStart() {
        super.onStart()
        // On the back key's ACTION_UP the listener gets onCancel. Returning false still lets the
        // dialog handle back and close as usual.
        dialog?.setOnKeyListener { _, i, event ->
            if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                pickListener?.onCancel()
            }
            return@setOnKeyListener false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set in onCreate so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CityPickerStyle)
    }

    private fun initData() {
        arguments?.apply {
            // The key matches the one newInstance writes. A missing key gives false.
            animEnabled = getBoolean("cp_enable_anim")
        }

        // The built-in list is used only when setHotCities has not already supplied one.
        if (hotCities == null) {
            hotCities = CityItem.HotCities(
                listOf(
                    HotCity("上海", "上海", "101020100"),
                    HotCity("北京", "北京", "101010100"),
                    HotCity("广州", "广东", "101280101"),
                    HotCity("杭州", "浙江", "101210101"),
                    HotCity("深圳", "广东", "101280601"),
                    HotCity("苏州", "江苏", "101190401"),
                    HotCity("南京", "江苏", "101190101"),
                    HotCity("重庆", "重庆", "101040100"),
                    HotCity("西安", "陕西", "101110101"),
                    HotCity("长沙", "湖南", "101250101"),
                    HotCity("天津", "天津", "101030100"),
                    HotCity("三亚", "海南", "101310201"),
                    HotCity("厦门", "福建", "101230201"),
                    HotCity("武汉", "湖北", "101200101"),
                    HotCity("无锡", "江苏", "101190201"),
                    HotCity("青岛", "山东", "101120201")
                )
            )
        }

        // With no location supplied, a placeholder city is installed and the first style code is
        // chosen.
        if (locationItem.locationCity == null) {
            locatedCity = LocatedCity("去定位", "未知", "0")
            locationItem.locationCity = locatedCity
            listStyle = 123
        } else {
            listStyle = 132
        }


        // These two placeholders give the decoration a section for the location row and one for
        // the hot-cities row.
        sectionCities.add(0, CityItem.NormalCity(LocatedCity("定位/历史", "未知", "")))
        sectionCities.add(1, CityItem.NormalCity(HotCity("国内热门城市", "未知", "")))
        parseCityData(requireContext())?.forEach {
            val item = CityItem.NormalCity(it)
            normalCities.add(item)
        }
        displayItems.add(0, locationItem)
        // Safe to assert non-null here because the block above fills hotCities whenever it was
        // null.
        displayItems.add(1, hotCities!!)
        displayItems.addAll(normalCities)
        sectionCities.addAll(
            normalCities
        )

    }

    fun setAnimStyle(animStyle: Int) {
        // Zero or negative values are ignored and the default animation style is kept.
        if (animStyle > 0) {
            this.animStyle = animStyle
        }
    }

    fun setHistoryCities(historyCities: List<LocatedCity>?) {
        locationItem.historyCities = historyCities
    }

    fun setHotCities(hotCities: CityItem.HotCities?) {
        // A null argument keeps the current or default hot cities.
        if (hotCities != null) {
            this.hotCities = hotCities
        }
    }

    fun setLocationCity(locationCity: LocatedCity?) {
        this.locationItem.locationCity = locationCity
    }

    companion object {

        /**
         * The flag is stored in the arguments Bundle so that initData can read it when the view is
         * built.
         */
        fun newInstance(
            animEnabled: Boolean
        ): CityPickerDialogFragment {

            val instance = CityPickerDialogFragment()
            val args = Bundle()
            args.putBoolean("cp_enable_anim", animEnabled)
            instance.arguments = args

            return instance
        }
    }

}
