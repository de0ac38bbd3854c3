package com.zendelia.rongyt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.ChannelRepository
import app.store.AssetReader
import com.app.common.bean.BasePageBean
import com.app.common.vm.ICommonViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.bean.ChannelEntryBean
import com.zendelia.rongyt.util.CityProcessor
import java.util.HashMap

class ChannelViewModel : ICommonViewModel() {

    private val repository by lazy { createRepository() }
    private val _pageLiveData: MutableLiveData<BasePageBean?> = MutableLiveData()
    private val _channelLiveData: MutableLiveData<ChannelEntryBean?> = MutableLiveData()

    /** 从 assets 中读取的地区数据 */
    private val areaData by lazy { loadAreaData() }

    val channelLiveData: LiveData<ChannelEntryBean?>
        get() = _channelLiveData

    val pageLiveData: LiveData<BasePageBean?>
        get() = _pageLiveData

    /**
     * On failure, null is published, so observers see no page instead of the previous one.
     */
    fun loadPage(isRefresh: Boolean = true, page: Int) {
        launch(
            isRefresh,
            call = { repository.getPage(page) },
            success = { _pageLiveData.value = it },
            failed = { _, _ -> _pageLiveData.value = null }
        )
    }

    fun loadChannel(id: String, isRefresh: Boolean = true) {
        // On success the city field is grouped by province before publishing. A null result or
        // unparsed area file still reaches CityProcessor, as the string "null".
        launch(
            isRefresh,
            call = { repository.getChannel(id) },
            success = {
                // 按省份整理渠道中的城市
                CityProcessor.loadDivisions(areaData.toString())
                val groupedCities = CityProcessor.groupCitiesByProvince(it?.city.toString())
                it?.provincesList = groupedCities
                _channelLiveData.value = it
            },
            failed = { _, _ -> _channelLiveData.value = null }
        )
    }

    private fun createRepository():ChannelRepository{
        return ChannelRepository()
    }

    /**
     * Read once, on first use of areaData. Returns null when the JSON cannot be parsed; the
     * exception is dropped.
     */
    private fun loadAreaData():HashMap<*,*>? {
        val fileContent = AssetReader.readAssetText(Utils.getApp(), "area_data.json")
        try {
            return GsonUtils.fromJson(fileContent, TypeToken.get(HashMap::class.java).type)
        } catch (e: Exception) { }
        return null
    }
}
