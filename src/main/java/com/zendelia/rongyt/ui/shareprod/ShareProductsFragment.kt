/*
 * Shows a paged, pull-to-refresh product list for the current city and lets the user open, share
 * or publish a product from it. Location results collected from LoanViewModel set the view model's
 * channelCode and the city label, and may show a city-switch prompt or a delayed banner dialog.
 * Filter changes (online/offline mode, preference types) update fragment or view-model state and
 * then request the first page again. Page results come back through pageLiveData and either
 * replace or extend the first adapter's items, and the refresh layout is told whether more pages
 * remain.
 */
package com.zendelia.rongyt.ui.shareprod

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.UserManager
import app.common.DimensionUtils
import app.common.removeCitySuffix
import app.common.setEndDrawableRes
import app.common.setThrottledClickListener
import app.store.EventBusHelper
import app.store.MmkvStore
import app.store.ToastUtils2
import app.toolkit.KeywordHighlighter
import app.toolkit.TriggerLimiter
import com.app.base.bean.SimpleEventMessage
import com.app.base.ui.CommonBaseFragment
import com.app.common.bean.BasePageBean
import com.app.common.ui.LinearLayoutDecoration
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.zendelia.rongyt.R
import com.zendelia.rongyt.adapter.CreditCardProductAdapter
import com.zendelia.rongyt.adapter.LoanProductAdapter
import com.zendelia.rongyt.adapter.ProductAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.ProductClassifyType
import com.zendelia.rongyt.bean.ProductType
import com.zendelia.rongyt.bean.state.LocationState
import com.zendelia.rongyt.databinding.FragmentShareProductsBinding
import com.zendelia.rongyt.dialog.BannerDialog
import com.zendelia.rongyt.dialog.ChannelEntryDialog
import com.zendelia.rongyt.dialog.CommonAlertDialog
import com.zendelia.rongyt.ui.home.ProductSearchActivity
import com.zendelia.rongyt.view.GoodPreferenceShareProductsView
import com.zendelia.rongyt.vm.LoanViewModel
import kotlinx.coroutines.launch
import navigation.ProductNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShareProductsFragment : CommonBaseFragment<LoanViewModel, FragmentShareProductsBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Shared with the base fragment; channelCode, sortType, pageNumber and the location flow all
     * live here and outlive view re-creation.
     */
    override val viewModel: LoanViewModel by viewModels()

    /**
     * Lazily built so requireContext() in the factory runs only after the fragment is attached.
     */
    private val loanAdapter by lazy { createLoanAdapter() }
    private val creditAdapter by lazy { createCreditAdapter() }
    /**
     * Built on first access from loanAdapter alone, so the recycler shows only the loan list.
     */
    private val concatAdapter by lazy { createConcatAdapter() }

    private var classifyId: Int? = null
    /**
     * Preference types picked in goodPreferenceView; passed to every page request, null meaning no
     * selection made yet.
     */
    private var selectedTypes: List<Int?>? = null
    private var selectedCodes: List<Int?>? = null

    private var currentCity: String? = null
    var productType: ProductType = ProductType.LOAN
    /**
     * Counts resumes that started location; kept at most 1 so location starts once per fragment
     * instance.
     */
    var loadCount: Int = 0

    /**
     * Remembered when the user confirms publishing, before the publish screen opens.
     */
    private var selectedProduct: ProductBean? = null

    private fun onCityClick(view: View) {
        viewModel.showCityPicker(this)
    }

    private fun onOnlineClick(view: View) {
        switchMode(true)
    }

    private fun onLoanItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ProductBean
        openProductDetail(item)
    }

    private fun onLoanIntoClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ProductBean
        shareProduct(item)

    }



    private fun onExpertClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ProductBean

        val currentUser = UserManager.getUserInfo()

        // Users whose isPublished is 1 go straight to the channel entry dialog; everyone else,
        // including a null user, first sees a confirmation alert.
        if (currentUser?.isPublished == 1) {
            ChannelEntryDialog(item)
                .show2(childFragmentManager)
        } else {

            CommonAlertDialog()
                .setConfirmCallback { confirmProduct(item) }
                .show2(childFragmentManager)
        }
    }

    private fun confirmProduct(product: ProductBean) {
        // Stored before navigating so the chosen product is still known after the publish screen
        // returns.
        selectedProduct = product
        ProductNavigator.openPublish(requireContext())
    }


    private fun onCreditItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ProductBean
        openProductDetail(item)
    }

    private fun onCreditIntoClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ProductBean
        shareProduct(item)
    }

    private fun openSearchFromIcon(view: View) {
        ProductSearchActivity.start(requireContext(), viewModel.channelCode)
    }

    private fun openProductDetail(bean: ProductBean) {
        ProductNavigator.openProductDetail(requireContext(), bean)
    }

    private fun shareProduct(bean: ProductBean) {
        ProductNavigator.enterProduct(requireContext(), bean)
    }


    /**
     * Both branches send the same filters; loadMore picks next-page loading over first-page
     * loading. isRefresh is passed through unchanged: refreshProducts sends true, the
     * swipe-to-refresh and load-more callbacks send false.
     */
    private fun loadProducts(isRefresh: Boolean, loadMore: Boolean = false) {
        if (loadMore) {
            viewModel.loadNextPage(
                viewModel.channelCode,
                classifyId,
                productType,
                null,
                selectedTypes,
                isRefresh
            )
        } else {
            viewModel.fetchFirstPage(
                viewModel.channelCode,
                classifyId,
                productType,
                null,
                selectedTypes,
                isRefresh
            )
        }
    }

    private fun createLoanAdapter(): LoanProductAdapter {
        return LoanProductAdapter()
            .apply {
                // Both list adapters share the base empty layout, which onProductPage and
                // onLoadingState switch on when the list has no items.
                setStateViewLayout(requireContext(), com.app.base.R.layout.base_empty_view)
            }
    }

    private fun createCreditAdapter(): CreditCardProductAdapter {
        return CreditCardProductAdapter().apply {
            setStateViewLayout(requireContext(), com.app.base.R.layout.base_empty_view)
        }
    }

    private fun createConcatAdapter(): ConcatAdapter {
        return com.chad.library.adapter4.QuickAdapterHelper.Builder(loanAdapter)
            .build().adapter
    }

    private fun observeLocation() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again when initView runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationStateView.collect { value ->
                when (value) {
                    is LocationState.Located -> {
                        // When shouldUpdate is set the user is asked before the city changes;
                        // otherwise the located city is applied at once.
                        if (value.shouldUpdate) showCitySwitchDialog(value.city)
                        else switchCity(value.city)
                    }

                    is LocationState.PickingCity -> {
                        // Clears the fragment's own city field, then applies the city chosen in
                        // the picker.
                        setCurrentCity(null)
                        switchCity(value.currentCity)
                    }

                    is LocationState.Error -> {
                        ToastUtils2.show(context?.getString(R.string.ryt_location_fail))
                        // A failure that came from the city picker shows only the toast; other
                        // failures also schedule the banner.
                        if (!value.isCityPicker) {
                            scheduleBanner()
                        }
                    }

                    is LocationState.PermissionRequired -> {
                        scheduleBanner()
                        // Shows the fallback city in the label without changing channelCode.
                        requireBinding().cityText.text =
                            "${value.fallbackCity}$citySuffix"
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun refreshProducts() {
        loadProducts(true)
    }

    /**
     * Finds the product adapter as the first child of the recycler's ConcatAdapter, so it keeps
     * working with whichever adapter is attached first.
     */
    private fun onProductPage(pageBean: BasePageBean<ProductBean>?) {
        val homeBinding = requireBinding()
        val concatAdapter =
            homeBinding.homeRecyclerView.adapter as? ConcatAdapter
        val productAdapter =
            concatAdapter?.adapters?.firstOrNull() as? ProductAdapter<*>

        val list = pageBean?.records
        val totalCount = pageBean?.total

        homeBinding.smartRefreshLayout.finishRefresh()

        // A null page or null records becomes an empty list, so the count and hasMore checks still
        // run.
        val dataList: List<ProductBean> = if (list.isNullOrEmpty()) ArrayList() else list
        // Page 1 replaces the items and later pages append. currentCount is the adapter's total
        // after the update, not the size of this page.
        val currentCount: Int = if (viewModel.pageNumber == 1) {
            productAdapter?.submitList(dataList)
            productAdapter?.items?.size ?: 0
        } else {
            productAdapter?.addAll(dataList)
            productAdapter?.items?.size ?: 0
        }

        // With a total, more pages exist while loaded items are fewer than it: total 25 with 20
        // loaded is true, 25 loaded is false. With no total, another page is assumed only if this
        // one returned records.
        val hasMore = if (totalCount != null) {
            currentCount < totalCount
        } else {
            !dataList.isNullOrEmpty()
        }

        if (hasMore) {
            homeBinding.smartRefreshLayout.finishLoadMore()
            // Clears an earlier no-more-data state, which matters after a refresh following a
            // final page.
            homeBinding.smartRefreshLayout.setNoMoreData(false)
        } else {
            homeBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }

        // The empty view shows only when nothing at all is loaded.
        productAdapter?.isStateViewEnable = currentCount == 0
    }

    /**
     * True ends the refresh animation as failed and sets the empty view by the current item count;
     * false ends load-more as failed.
     */
    private fun onLoadingState(isLoading: Boolean) {
        val homeBinding = requireBinding()
        if (isLoading) {
            val productAdapter =
                (homeBinding.homeRecyclerView.adapter as? ConcatAdapter)
                    ?.adapters?.firstOrNull() as? ProductAdapter<*>
            val currentList = productAdapter?.items?.size ?: 0
            if (currentList == 0) {
                productAdapter?.isStateViewEnable = true
            } else {
                productAdapter?.isStateViewEnable = false
            }
            homeBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            homeBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }

    private fun initRecycler() {
        // The first-page request is sent before the adapter is attached; results arrive later
        // through pageLiveData.
        refreshProducts()
        requireBinding().run {
            val itemDecorationCount = homeRecyclerView.itemDecorationCount
            // The count is read once and index 0 is removed that many times, so decorations left
            // from an earlier view are cleared and do not pile up.
            for (i in 0..< itemDecorationCount) {
                homeRecyclerView.removeItemDecorationAt(0)
            }
            homeRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            val decoration = LinearLayoutDecoration(
                DimensionUtils.dp(16),
                DimensionUtils.dp(12),
                includeTopEdge = false,
                includeBottomEdge = true
            )
            homeRecyclerView.addItemDecoration(decoration)
            homeRecyclerView.adapter = concatAdapter

        }
    }

    private fun openSearch(view: View) {

        ProductSearchActivity.start(requireContext(), viewModel.channelCode)
    }


    override fun FragmentShareProductsBinding.initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this@ShareProductsFragment)
        online.isSelected = true
        initRecycler()
        val channelCode = viewModel.channelCode
        // Shows the stored channelCode with the suffix until a location result replaces it.
        cityText.text = channelCode + citySuffix
        observeLocation()

    }

    override fun observeViewModel() {
        // Observed with the fragment as owner rather than the view lifecycle owner.
        viewModel.pageLiveData.observe(this) {
            onProductPage(it)
        }
        viewModel.successLiveData.observe(this) {
            onLoadingState(it)
        }
    }

    /**
     * Always true, which keeps this fragment taking part in the base class's event handling so
     * onEvent below can receive messages.
     */
    override fun isEventActive(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: SimpleEventMessage) {
        when (message.type) {
            // A type 30000 message is answered by posting a new message of type 40000; other types
            // are ignored.
            30000 -> {
               EventBusHelper.post(
                    SimpleEventMessage(40000)
                )
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // Starts location only on the first resume, so coming back from another screen does not
        // trigger it again.
        if (loadCount == 0) {
            viewModel.startLocation(false, this)
            loadCount++
        }
    }


    override fun FragmentShareProductsBinding.initListener() {
        // Whole-row clicks open details, and the intoText button shares. The iv_go_expert button
        // exists only on the loan adapter.
        loanAdapter.setOnItemClickListener(::onLoanItemClick)
        loanAdapter.addOnItemChildClickListener(R.id.intoText, ::onLoanIntoClick)
        loanAdapter.addOnItemChildClickListener(R.id.iv_go_expert, ::onExpertClick)

        creditAdapter.setOnItemClickListener(::onCreditItemClick)
        creditAdapter.addOnItemChildClickListener(R.id.intoText, ::onCreditIntoClick)


        searchViewGrey.setOnEditViewClick(::openSearchFromIcon)
        ivSearch.setThrottledClickListener { openSearch(it) }

        cityLayout.setThrottledClickListener { onCityClick(it) }

        tvExpColl.setThrottledClickListener { toggleExpand(this, it) }

        goodPreferenceView.setOnItemSelectedListener(object :
            GoodPreferenceShareProductsView.SelectionListener {
            override fun onSelectionChanged(expanded: Boolean) {
                tvExpColl.isVisible = expanded
            }

            // A change of types stores the list and reloads the first page at once.
            override fun onSelectCodesChanged(selectedType: List<Int?>) {
                setSelectedTypes(selectedType)
                refreshProducts()
            }

            // Codes are only stored; the page requests in loadProducts do not send them.
            override fun onSelectCodeChanged(selectedCodes: List<Int?>) {
                LogUtils.d("selectedCodes: $selectedCodes")
                setSelectedCodes(selectedCodes)
            }
        })


        online.setThrottledClickListener { onOnlineClick(it) }
        offline.setThrottledClickListener { onOfflineClick(it) }
    }

    /**
     * Starts true to match the preference view being expanded at first; toggleExpand flips it
     * along with the label and icon.
     */
    private var expanded = true


    private fun toggleExpand(binding: FragmentShareProductsBinding, view: View) {
        if (expanded) {
            // The label is set to the opposite of the new state, so it names the next action.
            binding.tvExpColl.text = "展开"
            binding.tvExpColl.setEndDrawableRes(R.mipmap.ic_good_expand_logo)
            expanded = false
        } else {
            binding.tvExpColl.text = "收起"
            binding.tvExpColl.setEndDrawableRes(R.mipmap.ic_icon_collapse)
            expanded = true
        }
        binding.goodPreferenceView.toggleExpanded()

    }

    private fun onOfflineClick(view: View) {
        switchMode(false)
    }

    /**
     * Pull-to-refresh reloads the first page with isRefresh false, unlike refreshProducts.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadProducts(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadProducts(false, true)
    }



    /**
     * Keeps the two tabs mutually exclusive through isSelected and a bold typeface, sets sortType
     * to 1 for online or 2 for offline, then reloads the first page.
     */
    fun switchMode(isOnline: Boolean) {
        val binding = requireBinding()
        binding.online.isSelected = isOnline
        binding.offline.isSelected = !isOnline

        viewModel.sortType = if (isOnline) {
            1
        } else {
            2
        }

        if (isOnline) {
            binding.online.typeface = Typeface.DEFAULT_BOLD
            binding.offline.typeface = Typeface.DEFAULT
        } else {
            binding.online.typeface = Typeface.DEFAULT
            binding.offline.typeface = Typeface.DEFAULT_BOLD
        }
        refreshProducts()
    }


    fun setCurrentCity(city: String?) {
        this.currentCity = city
    }

    fun setSelectedTypes(types: List<Int?>?) {
        this.selectedTypes = types
    }

    fun setSelectedCodes(codes: List<Int?>?) {
        this.selectedCodes = codes
    }



    /**
     * Appended to every city name shown in the label and used in the switch prompt. Declared after
     * the methods that use it, but it is set when the fragment is constructed, so initView already
     * sees it.
     */
    private val citySuffix = "站"


    /**
     * Shows the banner dialog after a short delay when the trigger limiter allows it.
     */
    private fun scheduleBanner() {
        // The catch also covers the !! on myLooper(), which throws on a thread without a Looper,
        // so a call from such a thread only logs.
        try {
            if (TriggerLimiter.shouldTrigger()) {
                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        // Waits about one second; isAdded stops the dialog from showing once the
                        // fragment has left its activity.
                        if (isAdded) showBannerDialog()
                    },
                    1000
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    private fun showBannerDialog() {
        BannerDialog().show2(childFragmentManager)
        // The count goes up only when the dialog is actually shown, not when it is scheduled.
        TriggerLimiter.incrementTriggerCount()
    }

    fun showCitySwitchDialog(locationCity: String?) {


        // The located city goes into the view model even if the user later refuses the switch.
        locationCity?.let { city ->
            viewModel.currentCity = city
        }

        val cityFullName = "$locationCity$citySuffix"
        val message = "是否切换为 $cityFullName"
        val color = resources.getColor(R.color.color_006AFF)
        // Colors the city name inside the prompt so it stands out.
        val span = KeywordHighlighter
            .highlight(
                message,
                cityFullName,
                color
            )

        // No prompt if the located city already equals channelCode; in that case only the banner
        // is scheduled.
        if (viewModel.channelCode != locationCity) {
            com.app.common.dialog.CommonAlertDialog
                .create()
                .setTitleSpan(
                    span,
                    gravity = 17
                )
                .setCancelButton(
                    getString(R.string.ryt_refuse),
                    resources.getColor(R.color.color_1D2129, null)
                ) {
                    // Refusing keeps the current city and schedules the banner.
                    retryCity(it)
                }.setOkButton(
                    getString(R.string.ryt_sure),
                    resources.getColor(R.color.color_006AFF, null)
                ) {
                    confirmCity(locationCity, it)
                }.show2(childFragmentManager)

        } else {
            scheduleBanner()
        }
    }

    private fun retryCity(view: View) {
        scheduleBanner()
    }

    private fun confirmCity(locationCity: String?, view: View) {
        // Throws if locationCity is null. The suffix is removed before it becomes channelCode, but
        // the stored value under key_current_city keeps locationCity as it was passed in.
        switchCity(locationCity!!.removeCitySuffix())

        MmkvStore.put(
            "key_current_city", locationCity
        )
    }


    /**
     * switch user city
     */
    private fun switchCity(channelCode: String?) {
        val binding = requireBinding()
        // Does nothing when the code is unchanged, so repeated location results with the same city
        // neither reset filters nor reschedule the banner.
        if (channelCode != viewModel.channelCode) {
            viewModel.channelCode = channelCode
            binding.cityText.text = "$channelCode$citySuffix"
            scheduleBanner()
            // A real city change resets the classification to All_CREDIT and clears preference
            // selections; products are not reloaded here.
            viewModel.classifyType = ProductClassifyType.All_CREDIT
            binding.goodPreferenceView.clearAllSelections()
        }
    }

}
