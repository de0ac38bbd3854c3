/*
 * Runs a home screen that lists loan products in a paged RecyclerView, with pull-to-refresh and
 * load-more, a row of category labels, a rotating notice strip and a city selector fed by location
 * results. Taps, label choices and the refresh layout go through loadProducts, which asks
 * LoanViewModel for a first or next page using its channelCode. The result comes back through
 * pageLiveData to handleProductPage, which replaces or appends items and sets the footer state. A
 * city switch resets the classify type, reloads labels and products, and may queue a delayed
 * banner dialog. App bar scrolling restyles the header and allows refresh only when the header is
 * fully expanded.
 */
package com.zendelia.rongyt.ui.home

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.base.ui.CommonBaseFragment
import com.app.common.bean.BasePageBean
import com.app.common.dialog.CommonAlertDialog
import com.app.common.ui.LinearLayoutDecoration
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.material.appbar.AppBarLayout
import com.zendelia.rongyt.R
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.adapter.CreditCardProductAdapter
import com.zendelia.rongyt.adapter.LoanProductAdapter
import com.zendelia.rongyt.adapter.ProductAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.ProductClassifyType
import com.zendelia.rongyt.bean.ProductType
import com.zendelia.rongyt.bean.ProductTypeBean
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.bean.state.LocationState
import com.zendelia.rongyt.databinding.FragmentHomeBinding
import com.zendelia.rongyt.databinding.ItemHomeProductLabelBinding
import com.zendelia.rongyt.dialog.BannerDialog
import com.zendelia.rongyt.dialog.ExpertsSettleDialog
import com.zendelia.rongyt.dialog.MatchExpertsDialog
import com.zendelia.rongyt.vm.LoanViewModel

import app.store.MmkvStore
import app.store.ToastUtils2
import app.toolkit.FakeLoanNotice
import app.toolkit.KeywordHighlighter
import app.toolkit.TriggerLimiter
import app.toolkit.UrlSigner
import app.common.dp
import app.common.removeCitySuffix
import app.common.setThrottledClickListener as throttleClick

import agreement.AgreementType
import kotlinx.coroutines.launch
import kotlin.math.abs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Also serves as the refresh layout's listener: initView registers it, so onRefresh and onLoadMore
 * feed the same loadProducts path that tap handlers use.
 */
class HomeFragment : CommonBaseFragment<LoanViewModel, FragmentHomeBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * Last header style applied, so updateHeaderStyle repaints views only when the collapsed state
     * actually flips.
     */
    private var isHeaderCollapsed = false
    /**
     * Mirrors the refresh layout's enable flag, so setEnableRefresh and its log line run only on a
     * change and not on every scroll pixel.
     */
    private var refreshEnabled = true
    override val viewModel: LoanViewModel by viewModels()
    /**
     * Passed unchanged as the filter argument to both the first-page and next-page requests.
     */
    private var filterId: Int? = null
    /**
     * Name of the label to show selected when populateLabels rebuilds the row; null means the All
     * label stays selected.
     */
    private var selectedLabel: String? = null
    /**
     * Appended to city names wherever a city is displayed, and stripped again through
     * removeCitySuffix before a confirmed city is switched to.
     */
    private val citySuffix = "站"
    private val loanAdapter: LoanProductAdapter by lazy { createLoanAdapter() }
    private val creditCardAdapter: CreditCardProductAdapter by lazy { createCreditCardAdapter() }
    /**
     * Built around loanAdapter only; handleProductPage and handleLoadingState find the product
     * adapter again as the first adapter inside it.
     */
    val concatAdapter: ConcatAdapter by lazy { createConcatAdapter() }
    private var productType = ProductType.LOAN

    override fun FragmentHomeBinding.initListener() {
        loanAdapter.setOnItemClickListener(::onLoanItemClick)
        loanAdapter.addOnItemChildClickListener(R.id.intoText, ::onLoanItemShare)
        creditCardAdapter.apply {
            setOnItemClickListener(::onCreditItemClick)
            addOnItemChildClickListener(R.id.intoText, ::onCreditItemShare)
        }

        searchViewGrey.setOnEditViewClick { onSearchClick(it) }
        searchViewBlue.setOnEditViewClick { onSearchBarClick(it) }
        cityText.throttleClick { onCityClickAction(it) }
        ivDown.throttleClick { onCityPickClick(it) }
        // Selecting All here also sets classifyType to All_CREDIT before initView triggers the
        // first load.
        setAllLabelSelected(true)
        tvLableAll.fixedLabel.setOnClickListener { onAllLabelClick(it) }
        banner01.throttleClick { onExpertSettleClick(it) }
        banner02.throttleClick { onExpertJoinClick(it) }
        // Passes the binding receiver explicitly, because the listener lambda has its own
        // parameters and cannot reach it otherwise.
        appBarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
            onHeaderOffsetChanged(this@initListener, appBar, verticalOffset)
        }
    }

    override fun FragmentHomeBinding.initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this@HomeFragment)
        // Product types are requested before the first page, and populateLabels below first draws
        // whatever types are already cached; the observer redraws the labels when fresh ones
        // arrive.
        refreshCityData()
        setupRecycler()
        cityText.text = viewModel.channelCode + citySuffix
        populateLabels(viewModel.productTypeListLiveData.value)
        addNoticeViews()
        // Location starts last, so any city switch it causes runs against an already attached
        // adapter and label row.
        viewModel.startLocation(false, this@HomeFragment)
        observeLocationState()
    }

    fun setupRecycler() {
        // Issues the first-page request before the adapter is attached; results arrive later
        // through pageLiveData, so the ordering is harmless.
        loadFirstPage()

        binding.homeRecyclerView.apply {
            // Clears old decorations so calling setupRecycler again does not stack spacing on the
            // list.
            repeat(itemDecorationCount) { removeItemDecorationAt(0) }
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                LinearLayoutDecoration(16.dp, 12.dp, includeTopEdge = false, includeBottomEdge = true)
            )
            adapter = concatAdapter
        }
    }

    override fun observeViewModel() {
        viewModel.pageLiveData.observe(this, ::handleProductPage)
        viewModel.successLiveData.observe(this, ::handleLoadingState)
        viewModel.productTypeListLiveData.observe(this, ::handleProductTypes)
    }

    // Collects location updates for the lifetime of the view
    fun observeLocationState() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and binding
        // is never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationStateView.collect { state ->
                when (state) {
                    is LocationState.Located -> {
                        val city = state.city
                        // With shouldUpdate the user is asked to confirm the switch; otherwise the
                        // located city is applied at once.
                        if (state.shouldUpdate) {
                            showCitySwitchDialog(city)
                        } else {
                            switchCity(city)
                        }
                    }
                    is LocationState.PickingCity -> {
                        // Clears the remembered label before switching, so the rebuilt label row
                        // starts with All selected.
                        setPickedCity(null)
                        switchCity(state.currentCity)
                    }
                    is LocationState.Error -> {
                        ToastUtils2.show(context?.getString(R.string.ryt_location_fail))
                        // Errors coming from the city picker skip the banner; other location
                        // failures still queue it.
                        if (!state.isCityPicker) {
                            scheduleBannerDialog()
                        }
                    }
                    is LocationState.PermissionRequired -> {
                        scheduleBannerDialog()
                        // Only the displayed text changes here; channelCode stays as it was.
                        binding.cityText.text = "${state.fallbackCity}$citySuffix"
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadFirstPage() {
        loadProducts(true)
    }

    private fun handleProductPage(page: BasePageBean<ProductBean>?) {
        // If the first adapter is not a ProductAdapter, the cast yields null and every list update
        // below is skipped, though refresh still finishes.
        val home = binding.homeRecyclerView.adapter as? ConcatAdapter
        val productAdapter = home?.adapters?.firstOrNull() as? ProductAdapter<*>
        val records = page?.records
        val totalCount = page?.total
        binding.smartRefreshLayout.finishRefresh()
        // A null or empty page becomes an empty list, so a first page with no records clears the
        // old items.
        val items = if (records.isNullOrEmpty()) ArrayList<ProductBean>() else records

        // Page 1 replaces the list; any later page is appended.
        if (viewModel.pageNumber == 1) {
            productAdapter?.submitList(items)
        } else {
            productAdapter?.addAll(items)
        }

        val currentCount = productAdapter?.items?.size ?: 0
        // With total 25, a list holding 20 items keeps load-more open and one holding 25 ends it;
        // when total is missing, only an empty page ends paging.
        val reachedEnd = totalCount?.let { currentCount >= it } ?: items.isEmpty()
        if (reachedEnd) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.smartRefreshLayout.apply {
                finishLoadMore()
                setNoMoreData(false)
            }
        }
        // The empty-state view shows only while the list holds no items at all.
        productAdapter?.isStateViewEnable = currentCount == 0
    }

    /**
     * A true value ends the refresh as failed and shows the empty state if the list is empty;
     * false ends a load-more as failed.
     */
    private fun handleLoadingState(finished: Boolean) {
        if (finished) {
            val home = binding.homeRecyclerView.adapter as? ConcatAdapter
            val productAdapter = home?.adapters?.firstOrNull() as? ProductAdapter<*>
            val isEmpty = (productAdapter?.items?.size ?: 0) == 0
            productAdapter?.isStateViewEnable = isEmpty
            binding.smartRefreshLayout.finishRefresh(false)
        } else {
            binding.smartRefreshLayout.finishLoadMore(false)
        }
    }

    private fun handleProductTypes(types: List<ProductTypeBean>?) {
        populateLabels(types)
    }

    fun addNoticeViews() {
        // Only the size matters: each of the three entries gets its own freshly built notice.
        val notices = listOf("", "", "")
        notices.forEach { _ ->
            val textView = createNoticeText()
            val text = FakeLoanNotice.buildLoanNotice()
            // Takes the text between the first "放款" and the following "万"; for "…放款3万…" the
            // keyword is "3". If either marker is missing, that step returns its input unchanged.
            val keyword = text.substringAfter("放款").substringBefore("万")
            // The keyword is drawn in color_666666 against the base text color that
            // createNoticeText sets.
            val tip = KeywordHighlighter.highlight(
                text,
                keyword,
                textView.resources.getColor(com.app.common.R.color.color_666666)
            )
            textView.text = tip
            binding.viewFlipper.addView(textView)
        }
    }

    private fun createNoticeText(): TextView {
        return TextView(requireContext()).apply {
            // Fills the flipper so that each notice takes up the whole strip while it is shown.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setTextColor(resources.getColor(R.color.color_909399))
            gravity = Gravity.CENTER_VERTICAL
            textSize = 12f
        }
    }

    private fun createConcatAdapter(): ConcatAdapter =
        QuickAdapterHelper.Builder(loanAdapter).build().adapter

    private fun createCreditCardAdapter(): CreditCardProductAdapter {
        return CreditCardProductAdapter().apply {
            // Shares the empty-state layout with the loan adapter, so both lists show the same
            // empty view.
            setStateViewLayout(requireContext(), com.app.base.R.layout.base_empty_view)
        }
    }

    private fun createLoanAdapter(): LoanProductAdapter {
        return LoanProductAdapter().apply {
            setStateViewLayout(requireContext(), com.app.base.R.layout.base_empty_view)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the label types and the first page without a loading indicator; loadProducts
        // also restarts the notice flipper.
        refreshCityData()
        loadProducts(false, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadProducts(false, true)
    }


    //选择标签
    fun selectLabel(label: String = getString(R.string.ryt_all_text)) {
        // The label text is mapped to a classify type through the ViewModel, and the type is
        // stored there before page 1 is requested again.
        val type = viewModel.findClassifyType(label)
        viewModel.classifyType = type
        loadFirstPage()
    }

    //点击全部按钮
    private fun onAllLabelClick(v: View) {
        // A non-null value here means populateLabels will not select All on its own when it
        // rebuilds the row; setAllLabelSelected selects it directly.
        selectedLabel = "全部"
        setAllLabelSelected(true)
        selectLabel()
    }

    /**
     * Every dynamic label is deselected in both cases; classifyType is reset to All_CREDIT only
     * when selecting, so false leaves it for the caller to set.
     */
    fun setAllLabelSelected(selected: Boolean) {
        binding.apply {
            tvLableAll.fixedLabel.isSelected = selected
            if (selected) {
                viewModel.classifyType = ProductClassifyType.All_CREDIT
            }
            labelContainer.forEach {
                it.findViewById<TextView>(R.id.fixedLabel).isSelected = false
            }
        }
    }

    /**
     * 专家结算
     */
    private fun onExpertSettleClick(v: View) {
        ExpertsSettleDialog().setCallback().show2(childFragmentManager)
        // The tracking event is reported after the dialog is shown.
        viewModel.reportEvent(TrackingPoint.HOME_MATCH_EXPERT.code)
    }

    /**
     * 专家加入
     */
    private fun onExpertJoinClick(v: View) {
        MatchExpertsDialog(
            products = viewModel.productTypeListLiveData.value
        ).setCallback().show2(childFragmentManager)
        viewModel.reportEvent(TrackingPoint.HOME_EXPERT_JOIN.code)
    }

    //更新产品
    private fun loadProducts(showLoading: Boolean, isLoadMore: Boolean = false) {
        // Load-more requests the next page; every other load restarts the notice flipper and asks
        // for page 1, which handleProductPage then treats as a replacement.
        if (isLoadMore) {
            viewModel.loadNextPage(
                viewModel.channelCode,
                filterId,
                productType,
                null,
                null,
                showLoading
            )
        } else {
            startNoticeFlip(binding)
            viewModel.fetchFirstPage(
                viewModel.channelCode,
                filterId,
                productType,
                null,
                null,
                showLoading
            )
        }
    }

    private fun onLoanItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item is passed on, so the detail URL is built with a null product id.
        jumpToProductDetail(adapter.getItem(position) as ProductBean?)
    }

    private fun onLoanItemShare(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        jumpToProductShare(adapter.getItem(position) as ProductBean?)
    }

    private fun onCreditItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        jumpToProductDetail(adapter.getItem(position) as ProductBean?)
    }

    private fun onCreditItemShare(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        jumpToProductShare(adapter.getItem(position) as ProductBean?)
    }

    private fun jumpToProductDetail(bean: ProductBean?) {
        val agreement = AgreementType.PRODUCT_DETAIL
        // The product id is added to the agreement URL through UrlSigner, and the agreement title
        // becomes the screen title.
        val url = UrlSigner.buildPathUrl(agreement.url, bean?.productId)
        WebActivity.start(requireContext(), agreement.title, url)
    }

    private fun jumpToProductShare(bean: ProductBean?) {
        val agreement = AgreementType.PRODUCT_SHARE
        val url = UrlSigner.buildPathUrl(agreement.url, bean?.productId)
        WebActivity.start(requireContext(), agreement.title, url)
    }

    private fun onSearchClick(v: View) {
        ProductSearchActivity.start(requireContext(), viewModel.channelCode)
    }

    private fun onSearchBarClick(v: View) {
        ProductSearchActivity.start(requireContext(), viewModel.channelCode)
    }

    private fun onCityPickClick(v: View) {
        viewModel.showCityPicker(this)
    }

    fun refreshCityData() {
        // A null channel code is sent as an empty string.
        viewModel.loadProductTypes(viewModel.channelCode.orEmpty())
    }

    override fun onPause() {
        super.onPause()
        // The notices flip only while the fragment is resumed.
        stopNoticeFlip(binding)
    }

    override fun onResume() {
        super.onResume()
        startNoticeFlip(binding)
    }

    fun setPickedCity(city: String?) {
        // Stored as selectedLabel, which populateLabels compares against type names.
        selectedLabel = city
    }

    private fun onCityClickAction(v: View) {
        viewModel.showCityPicker(this)
    }

    private fun onHeaderOffsetChanged(binding: FragmentHomeBinding, appBar: AppBarLayout, verticalOffset: Int) {
        val height = appBar.height
        // Collapsed only when the offset plus toolbar height exactly equals the bar height: with a
        // 600 px bar and a 150 px toolbar, an offset of -450 counts as collapsed.
        val collapsed = abs(verticalOffset) + binding.toolbar.height == height
        // Pull-to-refresh is allowed only at offset 0, when the header is fully expanded, so the
        // refresh gesture does not fight the app bar scroll.
        val enableRefresh = verticalOffset == 0
        if (enableRefresh != refreshEnabled) {
            binding.smartRefreshLayout.setEnableRefresh(enableRefresh)
            LogUtils.d("-smartRefreshLayout  setEnableRefresh =$enableRefresh")
            refreshEnabled = enableRefresh
        }
        updateHeaderStyle(collapsed)
    }

    //标签添加
    fun populateLabels(types: List<ProductTypeBean>?) {
        binding.tvLableAll.fixedLabel.text = getString(R.string.ryt_all_text)
        if (selectedLabel == null) {
            binding.tvLableAll.fixedLabel.isSelected = true
        }
        // The row is rebuilt from scratch each time, so the old label views and their click
        // listeners are discarded.
        binding.labelContainer.removeAllViews()
        types?.forEach {
            // Inflated with no parent, so addView below provides the layout params.
            val labelBinding = ItemHomeProductLabelBinding.inflate(LayoutInflater.from(context), null, false)
            labelBinding.fixedLabel.text = it.name
            // Restores the previous selection by matching names; if the new types lack that name,
            // no dynamic label is selected.
            if (selectedLabel != null && selectedLabel == it.name) {
                labelBinding.fixedLabel.isSelected = true
            }
            labelBinding.fixedLabel.throttleClick {
               onLabelClick(labelBinding, it)
            }
            binding.labelContainer.addView(labelBinding.root)
        }
    }

    private fun onLabelClick(labelBinding: ItemHomeProductLabelBinding, it: View) {
        // Deselects All and every label first, then marks only the tapped one, and keeps
        // classifyType for selectLabel to set.
        setAllLabelSelected(false)
        labelBinding.fixedLabel.isSelected = true
        val tag = labelBinding.fixedLabel.text.toString()
        selectedLabel = tag
        selectLabel(tag)
    }

    fun showCitySwitchDialog(city: String?) {
        // currentCity is updated before the dialog appears, whatever the user then chooses.
        city?.let { viewModel.currentCity = it }
        val cityWithSuffix = "${city}$citySuffix"
        val message = KeywordHighlighter.highlight(
            "是否切换为 $cityWithSuffix",
            cityWithSuffix,
            resources.getColor(R.color.color_006AFF)
        )
        // Compares the raw located city with channelCode; if they already match, no dialog appears
        // and only the banner is queued.
        if (viewModel.channelCode != city) {
            CommonAlertDialog.create().setTitleSpan(message, gravity = Gravity.CENTER)
                .setCancelButton(
                    getString(R.string.ryt_refuse),
                    resources.getColor(R.color.color_1D2129, null)
                ) {
                    onRefuseCityClick(it)
                }
                .setOkButton(
                    getString(R.string.ryt_sure),
                    resources.getColor(R.color.color_006AFF, null)
                ) { view -> onConfirmCityClick(city, view) }
                .show2(childFragmentManager)
        } else {
            scheduleBannerDialog()
        }
    }

    private fun onConfirmCityClick(city: String?, view: View) {
        // The suffix is stripped before switching, while the stored value keeps the city string as
        // it was received.
        switchCity(city!!.removeCitySuffix())
        MmkvStore.put("key_current_city", city)
    }

    private fun onRefuseCityClick(view: View) {
        scheduleBannerDialog()
    }

    fun startNoticeFlip(binding: FragmentHomeBinding) {
        binding.viewFlipper.apply {
            // Flipping starts before the animations are set; this runs on every resume and every
            // first-page load.
            startFlipping()
            setInAnimation(requireContext(), R.anim.slide_in_bottom)
            setOutAnimation(requireContext(), R.anim.slide_out_top)
        }
    }

    fun stopNoticeFlip(binding: FragmentHomeBinding) {
        binding.viewFlipper.stopFlipping()
    }

    fun switchCity(city: String?) {
        // Switching to the current city does nothing. For example, when channelCode is already the
        // located city, no reload happens.
        if (city != viewModel.channelCode) {
            binding.apply {
                viewModel.channelCode = city
                cityText.text = "${city}$citySuffix"
                scheduleBannerDialog()   // 在 UI 之后延迟 1 秒弹出
            }
            // A new city resets the category to All_CREDIT, reloads its label types and requests
            // page 1 again.
            viewModel.classifyType = ProductClassifyType.All_CREDIT
            viewModel.loadProductTypes(city.orEmpty())
            loadFirstPage()
        }
    }

    fun scheduleBannerDialog() {
        try {
            // TriggerLimiter decides whether the banner may appear at all; its count rises only
            // when showBannerDialog actually runs.
            if (TriggerLimiter.shouldTrigger()) {
                // 获取当前线程的 Looper（默认用于UI线程）
                val looper = Looper.myLooper()!!
                // Posted one second later on the calling thread's looper; a thread without a
                // looper throws here, and the catch below absorbs it.
                Handler(looper).postDelayed({
                    // The isAdded check keeps the dialog from being shown after the fragment has
                    // been detached during the delay.
                    if (isAdded) showBannerDialog()
                }, 1_000L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateHeaderStyle(collapsed: Boolean) {
        if (collapsed) {
            // Collapsed style: white toolbar and labels, dark city text, and the blue search bar
            // in place of the grey one.
            if (!isHeaderCollapsed) {
                binding.apply {
                    toolbar.setBackgroundColor(resources.getColor(R.color.white))
                    cityText.setTextColor(resources.getColor(R.color.black_333))
                    ivDown.setImageResource(R.mipmap.ic_arrow_down_1)
                    llLableRoot.setBackgroundColor(Color.WHITE)
                    tvLableAll.fixedLabel.setBackgroundResource(R.drawable.selector_ff5687ff_f4f4f5_home_lable)
                    coordinatorLayout.setBackgroundColor(Color.WHITE)
                    searchViewGrey.visibility = View.GONE
                    searchViewBlue.visibility = View.VISIBLE
                    labelContainer.forEach {
                        it.findViewById<TextView>(R.id.fixedLabel).setBackgroundResource(R.drawable.selector_ff5687ff_f4f4f5_home_lable)
                    }
                }
                isHeaderCollapsed = true
            }

        } else {
            // Expanded style reverses each change above: a transparent toolbar, white city text
            // and the grey search bar.
            if (isHeaderCollapsed) {
                binding.apply {
                    toolbar.setBackgroundColor(resources.getColor(com.app.common.R.color.color_transparent))
                    cityText.setTextColor(resources.getColor(R.color.white))
                    ivDown.setImageResource(R.mipmap.ic_arrow_down_2)
                    llLableRoot.setBackgroundColor(Color.TRANSPARENT)
                    val hexBackground = resources.getColor(R.color.color_F5F6F9)
                    coordinatorLayout.setBackgroundColor(hexBackground)
                    tvLableAll.fixedLabel.setBackgroundResource(R.drawable.selector_ff5687ff_home_lable)
                    searchViewGrey.visibility = View.VISIBLE
                    searchViewBlue.visibility = View.GONE
                    labelContainer.forEach {
                        it.findViewById<TextView>(R.id.fixedLabel).setBackgroundResource(R.drawable.selector_ff5687ff_home_lable)
                    }
                }
                isHeaderCollapsed = false
            }
        }
    }

    private fun showBannerDialog() {
        BannerDialog().show2(childFragmentManager)
        // Counting happens after the dialog is shown, and later shouldTrigger checks rely on this
        // count.
        TriggerLimiter.incrementTriggerCount()
    }
}
