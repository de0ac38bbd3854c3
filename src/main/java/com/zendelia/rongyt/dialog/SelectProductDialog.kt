/*
 * Shows a bottom dialog where the user picks products from a type list on the left and a wrapping
 * product list on the right, with a keyword filter. Every product seen is kept once in
 * productById, and both preselected and loaded entries resolve to those same instances, so a
 * checked flag set under one type or search survives switching away. Product lists are cached per
 * type in productsByType and fetched through the view model only when missing or empty. On submit,
 * all checked products from any type go to onConfirm with their names joined, then the dialog
 * dismisses and fires onDismiss.
 */
package com.zendelia.rongyt.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.base.ui.CommonBaseDialog
import com.app.common.ui.SpacingItemDecoration
import app.common.DimensionUtils
import app.common.setThrottledClickListener
import app.store.ToastUtils2
import com.google.android.flexbox.FlexboxLayoutManager
import com.zendelia.rongyt.adapter.SelectProductLeftAdapter
import com.zendelia.rongyt.adapter.SelectProductRightAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.ProductTypeBean
import com.zendelia.rongyt.bean.SelectedProduct
import com.zendelia.rongyt.databinding.DialogSelectProductBinding
import com.zendelia.rongyt.vm.LoanViewModel

/**
 *
 * 产品选择弹窗
 */
class SelectProductDialog(
    private val productTypes: List<ProductTypeBean>? = null,
    private val selectedProducts: List<SelectedProduct>? = null
): CommonBaseDialog<LoanViewModel, DialogSelectProductBinding>() {

    private var onDismiss: (() -> Unit)? = null

    override val viewModel: LoanViewModel by viewModels()

    /**
     * Holds one shared instance per product id string, in insertion order. Submit reads the
     * checked flags from here, so it covers all types and ignores the current filter.
     */
    private val productById = LinkedHashMap<String, ProductBean>()

    /**
     * Caches loaded lists by the type code the view model returns. A null or empty entry makes a
     * click on that type request the list again.
     */
    private val productsByType = HashMap<Int, List<ProductBean>?>()

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Tracks the type currently shown. Code 0 is the all entry added in setupLeftList and is the
     * type loaded first.
     */
    private var selectedTypeCode = 0

    private var searchKeyword: String? = null

    private var onConfirm:((selectedProduct: List<SelectedProduct>, selectedProductStr: CharSequence) -> Unit)? = null

    private val leftAdapter: SelectProductLeftAdapter by lazy { SelectProductLeftAdapter() }

    private val rightAdapter: SelectProductRightAdapter by lazy { SelectProductRightAdapter() }

    override fun LoanViewModel.observeViewModel() {

    }

    override fun DialogSelectProductBinding.initView() {
        searchView.configure("请输入产品名称", true) {
            onSearchChanged(it)
        }
        setupLeftList(this)
        setupRightList(this)
        // Preselected products are seeded before the first load so that loadProducts reuses these
        // objects and keeps them checked.
        selectedProducts?.forEach {
            productById[it.productId.toString()] = ProductBean(productName = it.productName, productId = it.productId)
        }
        selectedProducts?.forEach {
            productById[it.productId.toString()]?.checked = true
        }
        loadProducts(0)
    }

    override fun DialogSelectProductBinding.initListener() {
        submitText.setThrottledClickListener { onSubmitClick(it) }
        closeImage.setThrottledClickListener { onCloseClick(it) }
    }

    private fun setupLeftList(binding: DialogSelectProductBinding) {
        binding.leftRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        leftAdapter.submitList(productTypes)
        // Inserts the all entry with code 0 at the top, marked selected, only when the first
        // supplied type is not already named 全部.
        if (leftAdapter.getItem(0)?.name != "全部") {
            val allTypeBean = ProductTypeBean(code = 0, name = "全部")
            allTypeBean.checked = true
            leftAdapter.add(0, allTypeBean)
        }
        leftAdapter.setOnItemClickListener { rv, v, p ->
            val productBean = rv.getItem(p) as ProductTypeBean
            selectedTypeCode = productBean.code
            leftAdapter.items.forEach {
                it.checked = false
            }
            productBean.checked = true
            val productListBean = productsByType[selectedTypeCode]
            if (productListBean.isNullOrEmpty()) {
                loadProducts(selectedTypeCode)
            } else {
                showProducts(productListBean)
            }
        }
        binding.leftRecyclerView.adapter = leftAdapter
    }

    fun loadProducts(type: Int) {
        viewModel.loadProducts(type) { code, list ->
            val responseProductList = list?.map {
                // A known product keeps its object and only has its name refreshed, so its checked
                // flag is kept. An unknown product is registered for later lookups and for submit.
                val cachedProduct = productById[it.productId]
                if (cachedProduct != null) {
                    cachedProduct.productName = it.productName
                    cachedProduct
                } else {
                    productById[it.productId.toString()] = it
                    it
                }
            }
            productsByType[code] = responseProductList
            showProducts(responseProductList)
        }
    }

    fun showProducts(list: List<ProductBean>?) {
        // 本地搜索
        val filteredList = list?.filter {
            if (!searchKeyword.isNullOrEmpty()) {
                it.productName?.contains(searchKeyword!!)?:false
            } else {
                true
            }
        }?.map { productById[it.productId]!! }
        rightAdapter.submitList(filteredList)
        updateEmptyState(requireBinding())
    }

    fun setOnDismiss(onDismiss: (() -> Unit)?): SelectProductDialog {
        this.onDismiss = onDismiss
        return this
    }

    /**
     * Runs onDismiss after the base dismissal, so both submit and close trigger it.
     */
    override fun dismissSafely() {
        super.dismissSafely()
        onDismiss?.invoke()
    }

    private fun updateEmptyState(binding: DialogSelectProductBinding) {
        binding.stateView.root.visibility = if (rightAdapter.items.isEmpty()) View.VISIBLE else View.GONE
        binding.rightRecyclerView.visibility = if (rightAdapter.items.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupRightList(binding: DialogSelectProductBinding) {
        binding.rightRecyclerView.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rightRecyclerView.addItemDecoration(SpacingItemDecoration(0, DimensionUtils.dp(10), 0, DimensionUtils.dp(8)))
        rightAdapter.setOnItemClickListener { rv, v, p ->
            val productBean = rv.getItem(p) as ProductBean
            // Toggles the shared instance, so the state holds when the list is filtered or another
            // type is opened.
            productBean.checked = !productBean.checked
        }
        binding.rightRecyclerView.adapter = rightAdapter
    }

    private fun onSearchChanged(keyword: String?) {
        searchKeyword = keyword
        // Refilters the cached list of the current type without a new request. If nothing is
        // cached yet, the adapter receives null.
        showProducts(productsByType[selectedTypeCode])
    }

    private fun onSubmitClick(view: View) {
        // 查Map中标记为true的数据
        // Get checked SelectedProduct list
        val checkedProducts = productById.values
            .filter { it.checked }
            .map { SelectedProduct(productId = it.productId.toString(), productName = it.productName ?: "") }
        // Joins the names with commas, so products named A and B give "A,B". An empty result
        // blocks confirmation with a toast, which also happens when every checked name is empty.
        val mapProduct = checkedProducts.mapNotNull { it.productName }.joinToString(",")
        if (mapProduct.isEmpty()) {
            ToastUtils2.show("请选择产品")
            return
        }
        // onConfirm receives the list before the dialog dismisses.
        onConfirm?.invoke(checkedProducts, mapProduct)
        dismissSafely()
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    fun setOnConfirm(onConfirm: ((selectedProduct: List<SelectedProduct> , selectedProductStr: CharSequence) -> Unit)?): SelectProductDialog {
        this.onConfirm = onConfirm
        return this
    }

}
