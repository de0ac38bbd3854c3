/*
 * Shows a grid of top-level customer types and three grids of sub-items, and keeps each item's
 * selection in a checked flag on the item itself. Tapping a top-level item toggles it, animates
 * its sub-row in or out and clears that row's checks. Tapping a sub-item only toggles that
 * sub-item. After a change the listener receives code lists: one holds the checked sub-item codes
 * from all three rows, and the other is built per checked top-level item. Every callback is
 * skipped while no listener is set through setOnItemSelectedListener.
 */
package com.zendelia.rongyt.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.app.common.ui.GridLayoutDecoration
import com.chad.library.adapter4.BaseQuickAdapter
import com.zendelia.rongyt.R
import com.zendelia.rongyt.adapter.GoodPreferenceSpAdapter
import com.zendelia.rongyt.bean.GoodPreferenceBean
import com.zendelia.rongyt.bean.PreferenceCategory
import com.zendelia.rongyt.databinding.LayoutGoodPreferenceShareProductsBinding
import app.common.collapseSlide
import app.common.dp
import app.common.expandSlide
import app.common.fadeInSlide
import app.common.fadeOutSlide

/**
 * 商品偏好组件：一级类目（客户类型）加企业/个人/商户三个二级类目列表。
 * 选中一级类目时显示对应的二级行，选中变化通过 [SelectionListener] 回调。
 */
class GoodPreferenceShareProductsView @JvmOverloads constructor(
    context: Context,
    atts: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, atts, defStyleAttr) {
    /**
     * Set once in init; every view access below goes through it with safe calls.
     */
    private var binding: LayoutGoodPreferenceShareProductsBinding? = null
    private var required = false  // 标识是否为必填，默认不是
    private var selectionListener: SelectionListener? = null
    /**
     * adapter1 holds the top-level items, and adapter2, adapter3 and adapter4 hold the 企业, 个人 and
     * 商户 rows, matching recyclerView1 to recyclerView4 and the name checks in onCategoryClick and
     * getSelectCodes.
     */
    private val adapter1 by lazy { GoodPreferenceSpAdapter() }
    private val adapter2 by lazy { GoodPreferenceSpAdapter() }
    private val adapter3 by lazy { GoodPreferenceSpAdapter() }
    private val adapter4 by lazy { GoodPreferenceSpAdapter() }
    /**
     * While true, init shows tv0 to tv3 and hides the per-row labels, and the setVisible helpers
     * leave those labels untouched.
     */
    private var useDefaultLayout = true
    /**
     * Only toggleExpanded reads or writes this, to pick between collapsing and expanding ll0.
     */
    private var expanded = true
    // 数据源：用于最终提交与控制显隐
    private var customerItems: List<GoodPreferenceBean> = PreferenceCategory.CustomerType().items
    /**
     * getSelectCode reads these three lists, while getSelectCodes reads the adapters' items
     * instead.
     */
    private var enterpriseItems: List<GoodPreferenceBean> = PreferenceCategory.EnterpriseType().items
    private var individualItems: List<GoodPreferenceBean> = PreferenceCategory.IndividualType().items
    private var businessItems: List<GoodPreferenceBean> = PreferenceCategory.BusinessesType().items
    init {
        // Must run first, because the bind calls and visibility changes below all reach views
        // through binding.
        binding = LayoutGoodPreferenceShareProductsBinding.inflate(LayoutInflater.from(context), this, true)
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(atts, R.styleable.GoodPreferenceView)
        // 获取是否必填的属性，默认 false
        required = typedArray.getBoolean(R.styleable.GoodPreferenceView_isRequired, false)
        typedArray.recycle()
        // Each bind call sets a grid's layout manager, spacing and click handler and submits the
        // starting items; the top level uses 3 columns and the sub-rows use 4.
        bindCustomerList(customerItems)
        bindEnterpriseList(enterpriseItems)
        bindIndividualList(individualItems)
        bindBusinessList(businessItems)
        if (useDefaultLayout) {
            binding?.apply {
                tv0.visibility = View.VISIBLE
                tv1.visibility = View.VISIBLE
                tv2.visibility = View.VISIBLE
                tv3.visibility = View.VISIBLE
                customerTv.visibility = View.GONE
                enterpriseTv.visibility = View.GONE
                individualTv.visibility = View.GONE
                businessesTv.visibility = View.GONE
            }
        }
    }


    /**
     * 一级类目列表每项点击：
     * - 切换选中状态
     * - 显隐对应的二级行，并清空该行所有选中项
     * - 回调是否有一级类目被选中，以及汇总后的选中 code
     */
    private fun onCategoryClick(
        list: List<GoodPreferenceBean>,
        adapter: BaseQuickAdapter<GoodPreferenceBean, *>,
        view: View,
        position: Int
    ) {
        // The cast throws if the adapter has no item at this position.
        val item = adapter.getItem(position) as GoodPreferenceBean
        // The flag lives on the bean, which getSelectCodes later reads back through adapter1.
        item.checked = !item.checked
        when (item.name) {
            "商户" -> {
                setVisibleSH(item.checked)
                // The row is cleared whether the category was switched on or off, so a row that is
                // shown again starts with nothing checked.
                adapter4.items.forEach { it.checked = false }
            }

            "企业" -> {
                setVisibleQY(item.checked)
                adapter2.items.forEach { it.checked = false }
            }

            "个人" -> {
                setVisibleGR(item.checked)
                adapter3.items.forEach { it.checked = false }
            }

            else -> {
            }
        }
        // The listener is told true while at least one item in the list captured by
        // bindCustomerList is checked, and false otherwise.
        val checkItems = list.filter { it.checked }
        if (checkItems.isNotEmpty()) {
            selectionListener?.onSelectionChanged(true)
        } else {
            selectionListener?.onSelectionChanged(false)
        }
        // Only the per-category callback fires here; onSelectCodeChanged is not called, even
        // though a row may just have been cleared.
        notifySelectCodesChanged()
    }

    /**
     * 个人行显隐
     * - useDefaultLayout=false：同步 individualTv 的 VISIBLE/GONE
     * - 对 llIndividual 做动画显隐
     */
    private fun setVisibleGR(isVisible: Boolean) {
        if (!useDefaultLayout) binding?.individualTv?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // fadeInSlide and fadeOutSlide animate the row in or out.
        if (isVisible) binding?.llIndividual?.fadeInSlide() else binding?.llIndividual?.fadeOutSlide()
    }

    /**
     * 企业行显隐
     * - useDefaultLayout=false：同步 enterpriseTv 的 VISIBLE/GONE
     * - 对 llEnterprise 做动画显隐
     */
    private fun setVisibleQY(isVisible: Boolean) {
        if (!useDefaultLayout)  binding?.enterpriseTv?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) binding?.llEnterprise?.fadeInSlide() else binding?.llEnterprise?.fadeOutSlide()
    }

    /**
     * 商户行显隐
     * - useDefaultLayout=false：同步 businessesTv 的 VISIBLE/GONE
     * - 对 llBusinesses 做动画显隐
     */
    private fun setVisibleSH(isVisible: Boolean) {
        if (!useDefaultLayout) binding?.businessesTv?.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) binding?.llBusinesses?.fadeInSlide() else binding?.llBusinesses?.fadeOutSlide()
    }

    /**
     * 二三四行列表的任意一项点击：切换选中状态并回调。
     */
    private fun onProductClick(
        adapter: BaseQuickAdapter<GoodPreferenceBean, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as GoodPreferenceBean
        item.checked = !item.checked
        // 回调企业/个人/商户行的选中 code
        notifySelectCodeChanged()
        // 回调汇总后的选中 code
        notifySelectCodesChanged()
    }

    /**
     * 获取第二/三/四行（企业/个人/商户）当前选中的所有项的 code 列表。
     * @return 对应类型选中项的 code 列表
     */
    fun getSelectCode(): List<Int?> {
        // Top-level state is ignored here: a checked sub-item counts even if its category is
        // unchecked.
        val enterpriseChecked = enterpriseItems.filter { it.checked }
        val individualChecked = individualItems.filter { it.checked }
        val businessChecked   = businessItems.filter { it.checked }
        // Codes come out grouped in this order: enterprise, then individual, then business.
        return (enterpriseChecked + individualChecked + businessChecked)
            .filter { it.checked }
            .map { it.code }
    }

    /**
     * 获取商品偏好选择的所有选中项的 code 值。
     * - 直接从 Adapter 中获取选中项。
     * - 如果某个已选的一级类目下未选中任何子项，则默认添加该类目下所有子项的 code。
     *
     * @return 包含所有选中项的 code 的 List<Int?>
     */
    fun getSelectCodes(): List<Int?> {
        val selectedCodes = mutableListOf<Int?>()
        // The order of the result follows the order of the checked items in adapter1.
        val selectedCustomer = adapter1.items.filter { it.checked }
        // 遍历一级类目的选中项
        selectedCustomer.forEach { customer ->
            when (customer.name) {
                "商户" -> {
                    val allItems = adapter4.items
                    val checkedItems = allItems.filter { it.checked }
                    // No checked sub-item stands for the whole row: with 企业 checked and none of,
                    // say, four enterprise items checked, all four codes are added, while two
                    // checked items add just those two.
                    val itemsToAdd = if (checkedItems.isEmpty()) {
                        allItems.map { it.code }
                    } else {
                        checkedItems.map { it.code }
                    }
                    selectedCodes += itemsToAdd
                }

                "企业" -> {
                    val allItems = adapter2.items
                    val checkedItems = allItems.filter { it.checked }
                    val itemsToAdd = if (checkedItems.isEmpty()) {
                        allItems.map { it.code }
                    } else {
                        checkedItems.map { it.code }
                    }
                    selectedCodes += itemsToAdd
                }

                "个人" -> {
                    val allItems = adapter3.items
                    val checkedItems = allItems.filter { it.checked }
                    val itemsToAdd = if (checkedItems.isEmpty()) {
                        allItems.map { it.code }
                    } else {
                        checkedItems.map { it.code }
                    }
                    selectedCodes += itemsToAdd
                }
            }
        }
        // A checked top-level item with any other name adds nothing, and a row with no items adds
        // nothing.
        return selectedCodes
    }

    // ====================== 状态 ======================

    /** 切换 ll0 的展开/收起 */
    fun toggleExpanded() {
        // expanded starts as true, so the first call collapses ll0.
        expanded = if (expanded) {
            binding?.ll0?.collapseSlide()
            false
        } else {
            binding?.ll0?.expandSlide()
            true
        }
    }

    /** 一级类目列表适配与绑定。 */
    fun bindCustomerList(list: List<GoodPreferenceBean>) {
        binding?.recyclerView1?.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridLayoutDecoration(12.dp, 8.dp))
            adapter = adapter1
            // The listener keeps this list, so a later call to bindCustomerList replaces both the
            // listener and the list that onCategoryClick checks.
            adapter1.setOnItemClickListener { a, v, p -> onCategoryClick(list, a, v, p) }
        }
        adapter1.submitList(list)
    }

    /** 二级-企业 */
    fun bindEnterpriseList(list: List<GoodPreferenceBean>) {
        binding?.recyclerView2?.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GridLayoutDecoration(8.dp, 8.dp))
            // All three sub-rows share bindAdapter, so each of their taps goes through
            // onProductClick.
            bindAdapter(adapter2, list)
            adapter = adapter2
        }
    }

    /** 二级-个人 */
    fun bindIndividualList(list: List<GoodPreferenceBean>) {
        binding?.recyclerView3?.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GridLayoutDecoration(8.dp, 8.dp))
            bindAdapter(adapter3, list)
            adapter = adapter3
        }
    }

    /** 二级-商户 */
    fun bindBusinessList(list: List<GoodPreferenceBean>) {
        binding?.recyclerView4?.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GridLayoutDecoration(8.dp, 8.dp))
            bindAdapter(adapter4, list)
            adapter = adapter4
        }
    }

    /** 回调企业/个人/商户行中选中项的 code */
    fun notifySelectCodeChanged() {
        // Sends the flat list from getSelectCode, with no fallback to whole rows.
        val codes: List<Int?> = getSelectCode()
        selectionListener?.onSelectCodeChanged(codes)
    }

    // —— 公开 API：每次任意变化都回调所有选中 code ——
    fun notifySelectCodesChanged() {
        // Sends the per-category list from getSelectCodes, in which an unchecked row counts as all
        // of its items.
        selectionListener?.onSelectCodesChanged(getSelectCodes())
    }

    /** 清空：组件级清空所有行选中 */
    fun clearAllSelections() {
        // Top-level flags are cleared on customerItems, and the sub-rows through their adapters;
        // notifyDataSetChanged then redraws all four grids.
        customerItems.forEach { it.checked = false }
        adapter2.items.forEach { it.checked = false }
        adapter3.items.forEach { it.checked = false }
        adapter4.items.forEach { it.checked = false }
        adapter1.notifyDataSetChanged()
        adapter2.notifyDataSetChanged()
        adapter3.notifyDataSetChanged()
        adapter4.notifyDataSetChanged()
        // Rows are hidden after their flags are cleared, then the three callbacks run in the same
        // order as a category tap followed by a product tap.
        setVisibleQY(false)
        setVisibleGR(false)
        setVisibleSH(false)
        selectionListener?.onSelectionChanged(false)
        notifySelectCodeChanged()
        notifySelectCodesChanged()
    }

    // ====================== 回调接口 ======================

    interface SelectionListener {
        /** 按一级类目汇总后的选中 code */
        fun onSelectCodesChanged(codes: List<Int?>)
        /** 企业/个人/商户行中选中项的 code */
        fun onSelectCodeChanged(codes: List<Int?>)
        /** 一级类目是否有选中项 */
        fun onSelectionChanged(hasSelection: Boolean)
    }

    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun setOnItemSelectedListener(listener: SelectionListener) {
        this.selectionListener = listener
    }

    // ====================== 通用适配器绑定 ======================

    fun bindAdapter(
        adapter: GoodPreferenceSpAdapter,
        list: List<GoodPreferenceBean>,
    ) {
        adapter.setOnItemClickListener { a, v, p -> onProductClick(a, v, p) }
        adapter.submitList(list)
    }
}
