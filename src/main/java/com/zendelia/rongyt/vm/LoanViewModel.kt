/*
 * Connects the loan screens to their data and exposes the results through LiveData and flows.
 * Product lists, user info, channel entries and event reports each go through the inherited launch
 * helper, which takes a loading flag, the request and a success handler, and sometimes a failure
 * handler. Paging depends on pageNumber, which changes only when a page loads successfully.
 * Locating runs in a fixed order: startLocation creates the wrapper once and asks for permission,
 * and only a granted permission calls restartLocation. When a fix arrives, the refreshing flag
 * decides whether it updates the city picker or emits a Located state.
 */
package com.zendelia.rongyt.vm

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attachment.UserManager
import app.common.PermissionDialogs
import app.common.orEmpty
import app.common.removeCitySuffix
import app.data.ChannelRepository
import app.data.ProductRepository
import app.data.UserApiService
import listener.OnPickListener
import app.store.MmkvStore
import app.toolkit.AppLocation
import app.toolkit.LocationFactory
import app.toolkit.LocationListener
import com.app.common.bean.BasePageBean
import com.app.common.bean.UserInfoBean
import com.app.common.vm.ICommonViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.ProductClassifyType
import com.zendelia.rongyt.bean.ProductType
import com.zendelia.rongyt.bean.ProductTypeBean
import com.zendelia.rongyt.bean.UserCardBean
import com.zendelia.rongyt.bean.state.ChannelEntryState
import com.zendelia.rongyt.bean.state.LocationState
import com.zendelia.rongyt.citypicker.CityPickerBuilder
import com.zendelia.rongyt.citypicker.model.BaseCity
import com.zendelia.rongyt.citypicker.model.LocatedCity
import com.zendelia.rongyt.util.AppDataUtil
import com.zendelia.rongyt.util.LocationClientWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class LoanViewModel : ICommonViewModel() {

    //位置管理
    var locationWrapper: LocationClientWrapper? = null
    /**
     * The repositories are lazy, so each is created on first use and then shared by every call.
     */
    private val loanRepo by lazy { ProductRepository() }
    private val userRepo by lazy { UserApiService() }
    private val channelRepo by lazy { ChannelRepository() }
    /**
     * This is the last page that loaded successfully. After fetchFirstPage succeeds it is 1, so
     * loadNextPage asks for page 2. A failed request leaves it unchanged, so a retry asks for the
     * same page again.
     */
    var pageNumber: Int = 1
    val pageLiveData = MutableLiveData<BasePageBean<ProductBean>?>()
    val successLiveData = MutableLiveData<Boolean>()
    /**
     * Its code goes into every fetchProducts query, so change it before fetching.
     */
    var classifyType = ProductClassifyType.All_CREDIT
    val productTypeListLiveData = MutableLiveData<MutableList<ProductTypeBean>>()
    //定位权限
    private val locationPermissions by lazy {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
    /**
     * The state stays writable only here; observers get the read-only locationStateView.
     */
    private val locationState = MutableStateFlow<LocationState>(LocationState.Idle)
    val locationStateView = locationState.asStateFlow()

    var sortType: Int = 1
    var currentCity: String? = null
    /**
     * This is read once, when the view model is built, and loadProducts uses it as the city.
     */
    var channelCode: String? = AppDataUtil.getCurrentCity()
    val refreshing = MutableLiveData<Boolean>()

    /**
     * The flow is built with default settings and no replay, so states emitted before anyone
     * collects stateFlow are dropped.
     */
    private val stateChannel = MutableSharedFlow<ChannelEntryState>()
    val stateFlow = stateChannel.asSharedFlow()
    val pendingLiveData = MutableLiveData<Any?>()

    private val recordsLiveData = MutableLiveData<List<ProductBean>?>()
    val records: LiveData<List<ProductBean>?>
        get() = recordsLiveData
    val userInfoLiveData = MutableLiveData<UserInfoBean?>()
    val userCardLiveData = MutableLiveData<UserCardBean?>()

    /**
     * A null response still posts an empty list. A code with no matching ProductClassifyType is
     * skipped, so three codes with one unknown give two entries.
     */
    fun loadProductTypes(city: String) {
        launch(false, {
            loanRepo.getHomeProductTypeList(city)
        }, {
            val result = mutableListOf<ProductTypeBean>()
            it?.forEach { item ->
                val code = item.toInt()
                val desc = getClassifyDesc(code)
                if (desc != null) {
                    result.add(ProductTypeBean(code, desc))
                }
            }
            productTypeListLiveData.value = result
        })
    }

    /**
     * 查询产品列表
     *
     * @param city 城市
     * @param pageNo 页码
     * @param title 关键字
     * @param showLoading 是否显示加载中
     */
    fun fetchProducts(
        city: String?,
        filterId: Int?,
        category: ProductType?,
        title: String?,
        label: List<Int?>?,
        pageNo: Int,
        showLoading: Boolean
    ) {
        // sortType and classifyType are read when the request runs, so values set before this call
        // apply to it.
        launch(showLoading, {
            loanRepo.getHomeProductList(
                city, filterId,
                category?.code,
                classifyType.code,
                label,
                title,
                pageNo,
                sortType
            )
        }, {
            // pageNumber is updated only here, after a successful response, which keeps
            // loadNextPage in step with what was actually shown.
            pageNumber = pageNo
            pageLiveData.value = it
        }, { code, msg ->
            markLoadFailed(code, msg)
        })
    }

    /**
     * 分页下拉查询产品列表
     */
    fun loadNextPage(
        city: String?, filterId: Int?,
        category: ProductType?, title: String?, label: List<Int?>?,
        showLoading: Boolean,
    ) = fetchProducts(city, filterId, category, title, label, pageNumber + 1, showLoading)

    /**
     * 首页列表第一页
     */
    fun fetchFirstPage(
        city: String?, filterId: Int?, category: ProductType?, title: String?,
        label: List<Int?>?, showLoading: Boolean
    ) {
        fetchProducts(city, filterId, category, title, label, 1, showLoading)
    }

    /**
     * Searches the enum values in order and takes the first match; an unknown code gives null.
     */
    fun getClassifyDesc(code: Int): String? {
        return ProductClassifyType.values().find { it.code == code }?.desc
    }

    /**
     * A name that matches no desc, such as an empty string, falls back to All_CREDIT.
     */
    fun findClassifyType(name: String): ProductClassifyType {
        return ProductClassifyType.values().find { it.desc == name }
            ?: ProductClassifyType.All_CREDIT
    }

    /**
     * The callback gets classifyCode on both success and failure, so callers can match each reply
     * to its category. A failure passes null records.
     */
    fun loadProducts(classifyCode: Int, callback: ((Int, List<ProductBean>?) -> Unit)) {
        launch(true, {
            loanRepo.getHomeProductList(channelCode, null, ProductType.LOAN.code, classifyCode, null, null, 1, null, 9999)
        }, { page ->
            callback(classifyCode, page?.records)
        }, { _, _ ->
            callback(classifyCode, null)
        })
    }

    /**
     * 启动定位
     */
    fun startLocation(refresh: Boolean, context: Fragment) {
        // The location listener reads this value when a fix arrives, not when it is created. Later
        // calls steer the shared listener only through this flag.
        refreshing.value = refresh
        //初始化定位SDK
        if (locationWrapper == null) {
            // The wrapper and its listener are created only on the first call. The listener keeps
            // the fragment given on that first call and uses it for strings and the picker.
            locationWrapper = LocationFactory.createLocationClient(context.requireContext())
            locationWrapper?.requestLocation(context,
                object : LocationListener {
                    override fun onLocated(appLocation: AppLocation) {
                        val myCity = appLocation.city
                        // A null or blank city becomes an Error state that carries the current
                        // refreshing flag.
                        if (myCity.orEmpty().isBlank()) {
                            //定位失败
                            locationState.value = LocationState.Error(
                                context.getString(R.string.ryt_location_fail),
                                context.getString(R.string.ryt_location_all),
                                refreshing.value!!
                            )
                        } else {
                            // When the picker asked for a refresh, the located city goes into the
                            // picker, currentCity and storage, and no locationState is emitted.
                            if (refreshing.value == true) {
                                val city = myCity!!.removeCitySuffix()
                                CityPickerBuilder
                                    .create(context)
                                    .updateLocation(LocatedCity(city, "", "101280601"), 132)
                                updateCurrentCity(city)
                                MmkvStore.put("key_current_city", city)
                            } else {
                                // On a normal start the cleaned city name is published as Located
                                // instead.
                                locationState.value =
                                    LocationState.Located(myCity!!.removeCitySuffix(), true)
                            }
                        }
                    }
                })
        }
        val title = context.getString(R.string.ryt_permissions_title)
        val message = context.getString(R.string.ryt_permissions_location_msg)
        // The permission dialog uses the topmost activity if it is a FragmentActivity, and
        // otherwise the fragment.
        val activity = ActivityUtils.getTopActivity()
        // Locating starts only once the permission is granted. If the current activity is not a
        // FragmentActivity, the fragment asks instead.
        PermissionDialogs.requestPermissions(
            permissions = locationPermissions,
            owner = activity as? FragmentActivity ?: context,
            title, message,
            callback = { restartLocation() },
            valueCallback = { _ -> showPermissionRequired(null) }
        )
    }


    /**
     * 重新定位
     */
    private fun restartLocation() {
        // If no wrapper exists yet, this does nothing.
        locationWrapper?.startLocating()
    }

    private fun showPermissionRequired(deniedPerms: List<String>?) {
        // The state message is fixed and does not include the denied permissions.
        locationState.value = LocationState.PermissionRequired("获取权限失败")
    }

    private fun markLoadFailed(code: Int?, msg: String?) {
        successLiveData.value = true
    }

    fun updateCurrentCity(city: String) {
        currentCity = city
    }

    /**
     * 保存城市List
     */
    fun saveCity(data: BaseCity) {
        // The current city is always saved. The history only gets the name added at the front when
        // it is missing, so it has no duplicates. For example, history [A, B] plus C becomes [C,
        // A, B], while picking B leaves it unchanged.
        val store = MmkvStore
        store.put("key_current_city", data.name)
        val cities = AppDataUtil.getCityHistory()
        if (!cities.contains(data.name)) {
            cities.add(0, data.name)
            store.putList("key_city_history", cities)
        }
    }

    /**
     * 切换城市
     */
    fun showCityPicker(context: Fragment) {
        // Past picks from the stored history become the picker's city list.
        val hotCities = AppDataUtil.getCityHistory().map {
            LocatedCity(it, "", "101010100")
        }
        // A null or blank currentCity shows the picker with no located city.
        val myLocationCity =
            currentCity?.takeIf { it.isNotBlank() }?.let { LocatedCity(it, "", "101010100") }
        CityPickerBuilder.create(context).setLocatedCity(myLocationCity).setCityList(hotCities)
            .setPickListener(object : OnPickListener {
                override fun onCityPicked(position: Int, data: BaseCity) {
                    // Observers see the picked city before it is saved.
                    locationState.value = LocationState.PickingCity(data.name)
                    saveCity(data)
                }

                override fun onLocationRequested() {
                    // Asking for a location from inside the picker starts locating with refresh
                    // set to true. The result then updates the open picker instead of emitting
                    // Located.
                    startLocation(true, context)
                }

                override fun onCancel() {
                }

            })
            .show()
    }


    fun submitApplication(
        applyReason: String, contactInfo: String, productList: List<Any>, callback: () -> Unit
    ) {
        // The callback runs only on success; no failure handler is passed here.
        launch(call = {
            loanRepo.submitSpecialistEnter(applyReason, contactInfo, productList)
        }, success = {
            callback()
        })
    }

    fun submitCustomerInfo(
        consultId: String?,
        customerInfo: String,
        customerSource: Int?,
        wechatPhone: String,
        callback: () -> Unit
    ) {
        // The callback runs only when the consult request succeeds.
        launch(call = {
            loanRepo.saveConsultApply(consultId, customerInfo, customerSource, wechatPhone)
        }, success = {
            callback()
        })
    }

    fun reportEvent(event: Int) {
        // This reports the event without a loading indicator and only logs on success.
        launch(false, {
            loanRepo.reportBurialPoint(event)
        }, {
            LogUtils.d("埋点成功")
        })
    }

    fun searchProducts(searchKey: String) {
        launch(false, {
            // Uses the same product query as the home list, with the search key as the title and
            // page 1.
            loanRepo.getHomeProductList(null, null, ProductType.LOAN.code, 0, null, searchKey, 1, 2, 99999)
        }, {
            // Both a null page and null or empty records count as Empty; otherwise Success gets
            // the records.
            if (it?.records.isNullOrEmpty()) {
                stateChannel.emit(ChannelEntryState.Empty("数据为空"))
            } else {
                stateChannel.emit(ChannelEntryState.Success(it!!.records!!))
            }
        })
    }

    fun loadUserInfo(isLoading: Boolean = false) {
        launch(isLoading, {
            userRepo.getUserInfo()
        }, {
            // The user is stored through UserManager before observers are notified. The empty
            // failure handler leaves the previous value in place.
            UserManager.saveUserInfo(it)
            userInfoLiveData.value = it
        }, { _, _ ->
        })
    }

    fun loadUserCard(isLoading: Boolean = false) {
        launch(isLoading,  {
            userRepo.getUserCard()
        },  {
            // On failure the previous card value stays, because the failure handler is empty.
            userCardLiveData.value = it
        }, { _, _ ->
        })
    }


    /**
     * The LiveData gets only the page's records, or null when the page is null.
     */
    fun loadRecords(pageNo: Int) {
        launch(call = {
            loanRepo.getMeProductPageList(pageNo)
        }, success = {
            recordsLiveData.value = it?.records
        })
    }

    /**
     * The callback runs only when the edit succeeds, after the log line.
     */
    fun editChannel(
        id: String,
        city: String,
        productType: String? = null,
        productId: String,
        remark: String? = null,
        wechatOrPhone: String? = null,
        callback: () -> Unit
    ) {
        launch(true, {
            channelRepo.editChannel(id, city, productType, productId, remark, wechatOrPhone)
        }, {
            LogUtils.d("渠道入驻编辑成功")
            callback()
        })
    }

    fun joinChannel(
        city: String,
        productType: String? = null,
        productId: String,
        remark: String? = null,
        wechatOrPhone: String? = null,
        callback: () -> Unit
    ) {
        // Unlike editChannel, this sends no id, and the callback runs only on success.
        launch(true, {
            channelRepo.joinChannel(city, productType, productId, remark, wechatOrPhone)
        }, {
            LogUtils.d("渠道入驻成功")
            callback()
        })
    }
}
