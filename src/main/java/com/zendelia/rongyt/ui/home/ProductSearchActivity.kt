/*
 * Lets the user search products by keyword, showing saved search history until a non-blank keyword
 * is submitted, then paging results from LoanViewModel into a loan list or a credit-card grid.
 * performSearch chooses between history and results, switchProductType swaps the layout manager,
 * decorations and adapter, and loadProducts asks the view model for the first or next page. Every
 * request reads the shared fields city, categoryId, productType and keyword at call time, so they
 * must be set before refreshProducts runs. The pageLiveData observer merges pages into whichever
 * adapter is attached when the data arrives and drives the refresh layout's paging state.
 */
package com.zendelia.rongyt.ui.home

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import agreement.AgreementType
import app.common.dp
import app.common.orEmpty
import app.common.setTextAtEnd
import app.common.setThrottledClickListener
import app.toolkit.UrlSigner
import com.app.base.databinding.BaseEmptyViewBinding
import com.app.base.ui.CommonBaseActivity
import com.app.common.bean.IntChooseItem
import com.app.common.dialog.SimpleChooseDialog
import com.app.common.ui.LinearLayoutDecoration
import com.app.common.ui.QuickGridLayoutDecoration
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.zendelia.rongyt.R
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.adapter.CreditCardProductAdapter
import com.zendelia.rongyt.adapter.LoanProductAdapter
import com.zendelia.rongyt.adapter.ProductAdapter
import com.zendelia.rongyt.adapter.SearchHistoryAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.ProductSortType
import com.zendelia.rongyt.bean.ProductType
import com.zendelia.rongyt.databinding.ActivityProductSearchBinding
import com.zendelia.rongyt.util.AppDataUtil
import com.zendelia.rongyt.vm.LoanViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ProductSearchActivity : CommonBaseActivity<LoanViewModel, ActivityProductSearchBinding>(),
    OnRefreshLoadMoreListener {

    companion object Launcher {
        /**
         * A null city is stored as a null extra and is read back through orEmpty.
         */
        fun start(context: Context, city: String?) {
            val intent = Intent(context, ProductSearchActivity::class.java).apply {
                putExtra("city", city)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Holds the id chosen in the sort dialog and is sent as filterId; it stays null until a sort
     * is picked.
     */
    private var categoryId: Int? = null
    /**
     * Holds the last submitted search text, sent as title on every page request.
     */
    private var keyword :String?=null

    private val city: String by lazy {
        intent?.getStringExtra("city").orEmpty()
    }

    /**
     * Decides which adapter, layout and sort controls are used and is sent as category.
     */
    private var productType: ProductType = ProductType.LOAN

    /**
     * Each product adapter has its own empty-result view, and the pageLiveData observer turns it
     * on or off by item count.
     */
    private val loanAdapter: LoanProductAdapter by lazy {
        LoanProductAdapter().apply {
            val emptyBinding = BaseEmptyViewBinding.inflate(layoutInflater)
            emptyBinding.emptyText.text = "暂无搜索结果～"
            stateView = emptyBinding.root
            isStateViewEnable = true
        }
    }
    private val creditCardAdapter: CreditCardProductAdapter by lazy {
        CreditCardProductAdapter().apply {
            val emptyBinding = BaseEmptyViewBinding.inflate(layoutInflater)
            emptyBinding.emptyText.text = "暂无搜索结果～"
            stateView = emptyBinding.root
            isStateViewEnable = true
        }
    }

    private val historyAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    override val viewModel: LoanViewModel by viewModels()

    /**
     * Built once from every ProductSortType entry, with code as the item id and desc as its text,
     * so the id returned by the dialog is a sort code.
     */
    private val sortTypes: ArrayList<IntChooseItem> by lazy {
        ArrayList<IntChooseItem>().apply {
            ProductSortType.entries.forEach {
                add(IntChooseItem(it.code, it.desc))
            }
        }
    }

    override fun getTitleText(): String = "产品搜索"

    override fun LoanViewModel.observeViewModel() {
        // The adapter is looked up on each delivery, so pages go to whichever adapter is attached
        // at that moment; if it is not a ProductAdapter, the list is not updated.
        viewModel.pageLiveData.observe(this@ProductSearchActivity) { pageData ->
            val productAdapter = binding.productRecyclerView.adapter as? ProductAdapter<*>
            val datas = pageData?.records
            val total: Int? = pageData?.total
            binding.smartRefreshLayout.finishRefresh()
            // Null or empty records become an empty list, so an empty first page clears earlier
            // results instead of leaving them shown.
            val list = datas?.takeIf { it.isNotEmpty() } ?: arrayListOf()
            // Page 1 replaces the list and later pages are appended; pageNumber is read from the
            // view model, not tracked here.
            if (this@observeViewModel.pageNumber == 1) {
                productAdapter?.submitList(list)
            } else {
                productAdapter?.addAll(list)
            }
            val size = productAdapter?.items?.size ?: 0
            // Paging ends when the adapter holds at least total items, for example 30 items
            // against a total of 25. With 20 of 25, load-more stays open and any earlier
            // no-more-data flag is cleared. Without a total, only an empty page ends paging.
            if ((total != null && size >= total) || (total == null && datas.isNullOrEmpty())) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.setNoMoreData(false)
            }
            val emptyEnable  = size == 0
            productAdapter?.isStateViewEnable = emptyEnable
        }
        // A true value re-evaluates the empty view and passes false to finishRefresh; a false
        // value passes false to finishLoadMore.
        viewModel.successLiveData.observe(this@ProductSearchActivity) { success ->
            if (success) {
                val productAdapter = binding.productRecyclerView.adapter as? ProductAdapter<*>
                val listSize = productAdapter?.items?.size ?: 0
                productAdapter?.isStateViewEnable = listSize == 0
                binding.smartRefreshLayout.finishRefresh(false)
            } else {
                binding.smartRefreshLayout.finishLoadMore(false)
            }
        }
    }

    override fun ActivityProductSearchBinding.initListener() {
        // On both adapters, tapping a row opens the product detail page and tapping its intoText
        // child opens the share page.
        loanAdapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as ProductBean?
            openProductDetail(item)
        }

        loanAdapter.addOnItemChildClickListener(R.id.intoText) { adapter, view, i ->
            val item = adapter.getItem(i) as ProductBean?
            openProductShare(item)
        }
        creditCardAdapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as ProductBean?
            openProductDetail(item)
        }

        creditCardAdapter.addOnItemChildClickListener(R.id.intoText) { adapter, view, i ->
            val item = adapter.getItem(i) as ProductBean?
            openProductShare(item)
        }
        searchView.configure(
            hintText = "请输入产品名称",
            listener =  {
                performSearch(it)
            }



        )
        searchText.setThrottledClickListener {
            performSearch(searchView.getSearchKeyword())
        }

        sortTypeText.setThrottledClickListener {
            // Choosing a sort stores its id as categoryId, shows its text on the button and
            // reloads from the first page.
            val dialog = SimpleChooseDialog.newInstance(sortTypes)
                .setChooseCallback {
                    categoryId = it.id as Int?
                    sortTypeText.text = it.content
                    refreshProducts()
                }
            dialog.show2(supportFragmentManager)
        }
        loadProductText.setThrottledClickListener {
            switchProductType(ProductType.LOAN)
        }
        creditCardProductText.setThrottledClickListener {
            switchProductType(ProductType.CREDIT_CARD)
        }



    }

    /**
     * A blank keyword only shows history and sends no request. A non-blank one is saved to
     * history, then either reloads the visible results or first switches to LOAN, which itself
     * requests page one, and then reveals the results.
     */
    private fun performSearch(word: String?) {
        keyword = word
        if (word.isNullOrBlank()) {
            showHistory()
        } else {
            AppDataUtil.addProductSearchHistory(word)
            if (binding.productLayout.isVisible) {
                refreshProducts()
            } else {
                switchProductType(ProductType.LOAN)
                binding.historyLayout.isVisible = false
                binding.productLayout.isVisible = true
            }
        }
    }

    private fun showHistory() {
        // Reloads the stored history each time, so searches added since the last call appear.
        historyAdapter.submitList(
            AppDataUtil.getProductSearchHistory()?.toMutableList()
        )
        binding.historyLayout.isVisible = true
        binding.productLayout.isVisible = false
    }

    private fun refreshProducts() {
        loadProducts(true)
    }

    /**
     * isLoadMore chooses next page versus first page. showEmpty is forwarded as showLoading, so
     * user actions pass true and pull gestures pass false. label is always null here.
     */
    private fun loadProducts(showEmpty: Boolean, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            viewModel.loadNextPage(
                city = city,
                filterId = categoryId,
                category = productType,
                title = keyword,
                label = null,
                showLoading = showEmpty
            )
            return
        }
        viewModel.fetchFirstPage(
            city = city,
            filterId = categoryId,
            category = productType,
            title = keyword,
            label = null,
            showLoading = showEmpty
        )
    }

    /**
     * The activity serves as both the refresh and load-more listener, and history chips wrap
     * across rows from the start edge.
     */
    override fun ActivityProductSearchBinding.initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this@ProductSearchActivity)
        historyRecyclerView.adapter = historyAdapter
        val layoutManager = FlexboxLayoutManager(this@ProductSearchActivity, FlexDirection.ROW, FlexWrap.WRAP).apply {
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        historyRecyclerView.layoutManager = layoutManager
        // Tapping a history entry puts its text into the search box with the cursor at the end and
        // runs the same search as typing it.
        historyAdapter.setOnItemClickListener { adapter, view, i ->
            val item = historyAdapter.getItem(i) as String?
            if (!item.isNullOrBlank()) {
                binding.searchView.searchEdit?.setTextAtEnd( item )
                performSearch(item)
            }
        }
        // The screen starts on history; no products are requested until a keyword is submitted.
        showHistory()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadProducts(false, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadProducts(false, true)
    }

    /**
     * Removing the decoration at index 0 once per existing decoration clears them all, because
     * each removal shifts the rest down. Index 0 is used rather than the loop index for this
     * reason.
     */
    private fun switchProductType(type: ProductType) {
        productType = type

        refreshProducts()

        binding.loadProductText.isSelected = productType == ProductType.LOAN
        binding.creditCardProductText.isSelected = productType == ProductType.CREDIT_CARD

        (0 until binding.productRecyclerView.itemDecorationCount).forEach { index ->
            binding.productRecyclerView.removeItemDecorationAt(0)
        }

        // Loans use a single-column list with sort controls visible, and credit cards use a
        // two-column grid with sort hidden. categoryId is kept either way and is still sent with
        // requests.
        if (productType == ProductType.LOAN) {
            binding.sortGroup.isVisible = true
            binding.productRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.productRecyclerView.addItemDecoration(
                LinearLayoutDecoration(
                    16.dp,
                    12.dp,
                    includeBottomEdge = true
                )
            )
            binding.productRecyclerView.adapter = loanAdapter
        } else {
            binding.sortGroup.isVisible = false
            binding.productRecyclerView.layoutManager = QuickGridLayoutManager(this, 2)
            binding.productRecyclerView.addItemDecoration(
                QuickGridLayoutDecoration(
                    12.dp,
                    12.dp,
                    16.dp,
                    12.dp
                )
            )
            binding.productRecyclerView.adapter = creditCardAdapter
        }
    }

    /**
     * The detail URL is built from the PRODUCT_DETAIL path plus the item's productId;
     * openProductShare does the same with PRODUCT_SHARE.
     */
    private fun openProductDetail(item: ProductBean?) {
        WebActivity.start(
            this,
            AgreementType.PRODUCT_DETAIL.title,
            UrlSigner.buildPathUrl(
                AgreementType.PRODUCT_DETAIL.url,
                item?.productId
            )
        )
    }

    private fun openProductShare(item: ProductBean?) {
        WebActivity.start(
            this,
            AgreementType.PRODUCT_SHARE.title,
            UrlSigner.buildPathUrl(
                AgreementType.PRODUCT_SHARE.url,
                item?.productId
            )
        )
    }
}
