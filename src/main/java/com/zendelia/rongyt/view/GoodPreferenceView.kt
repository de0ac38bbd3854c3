/*
 * Builds a preference picker from stacked grids: one identity grid where a single item is chosen,
 * a customer-type grid with enterprise, individual and merchant sub-type grids, and a loan-service
 * grid. Each choice is the checked flag on a GoodPreferenceBean held by one of six lazily created
 * adapters. Tapping an identity shows either the customer-type panel or the loan-service panel,
 * and it clears all lower choices. setSelectCode and setSelectLoanServerCode turn numeric codes
 * back into checked items by code range. The getters then read the checked items back out as codes
 * or as a map by category name.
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
import com.zendelia.rongyt.adapter.GoodPreferenceAdapter
import com.zendelia.rongyt.bean.FlairListType
import com.zendelia.rongyt.bean.GoodPreferenceBean
import com.zendelia.rongyt.bean.PreferenceCategory
import com.zendelia.rongyt.databinding.LayoutGoodPreferenceBinding
import app.common.dp
import app.common.fadeInSlide
import app.common.fadeOutSlide
import app.common.setEndDrawable

class GoodPreferenceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: LayoutGoodPreferenceBinding? = null
    /**
     * Set from the isRequired XML attribute in init, but the must-fill markers only appear when
     * setRequired(true) is called.
     */
    private var required = false

    private var showLabels = false

    /**
     * Restores a saved identity by position, so loanServiceItems must hold at least three items.
     * Values other than 1, 2 and 3 are stored but leave every item and panel as it was.
     * selectedBean is not updated here.
     */
    fun setIdentityType(type: Int?) {
        this.identityType = type
        when (type) {
            1 -> {
                // 助贷中介
                loanServiceItems[0].checked = true
                setVisibleSf(true)
            }

            2 -> {
                // 助贷服务
                loanServiceItems[1].checked = true
                // Showing the loan-service panel also hides layout0 and the customer-type panel.
                setVisibleZD(true)
            }

            3 -> {
                // 贷款客户
                loanServiceItems[2].checked = true
                setVisibleSf(true)
            }
        }
    }

    // 设置是否必填
    fun setRequired(value: Boolean) {
        // Passing false only records the flag; markers already added are not removed here.
        required = value
        if (value) {
            binding?.apply {
                enterpriseTv.setEndDrawable(
                    resources.getDrawable(
                        com.app.common.R.mipmap.ic_must_fill_in, null
                    )
                )
                individualTv.setEndDrawable(
                    resources.getDrawable(
                        com.app.common.R.mipmap.ic_must_fill_in, null
                    )
                )
                shTv.setEndDrawable(
                    resources.getDrawable(
                        com.app.common.R.mipmap.ic_must_fill_in, null
                    )
                )
            }
        }
    }

    // 按 code 所在区间回显客户类型及其子类型的选中状态
    fun setSelectCode(list: List<Int>?) {
        // Every customer-type and sub-type flag is reset first, so the list replaces the earlier
        // selection. Panels that are already shown stay open.
        customerTypeItems.forEach {
            it.checked = false
        }
        adapter2.items.forEach {
            it.checked = false
        }
        adapter3.items.forEach {
            it.checked = false
        }
        adapter4.items.forEach { item ->
            item.checked = false
        }

        list?.forEach {
            when (it) {
                in 1000..1999 -> {
                    customerTypeItems[0].checked = true
                    setVisibleQY(true)
                    adapter2.items.find { item ->
                        nameForCode(it)?.let { typeName ->
                            item.name == FlairListType.values().first { enum -> enum.name == typeName }.desc
                        } ?: false
                    }?.apply {
                        checked = true
                    }
                }

                // 个人
                in 2000..2999 -> {
                    customerTypeItems[1].checked = true
                    setVisibleGR(true)

                    adapter3.items.find { item ->
                        nameForCode(it)?.let { typeName ->
                            item.name == FlairListType.values().first { enum -> enum.name == typeName }.desc
                        } ?: false
                    }?.apply {
                        checked = true
                    }
                }
                // 商户
                in 3000..3999 -> {
                    customerTypeItems[2].checked = true
                    setVisibleSH(true)
                    adapter4.items.find { item ->
                        nameForCode(it)?.let { typeName ->
                            item.name == FlairListType.values().first { enum -> enum.name == typeName }.desc
                        } ?: false
                    }?.apply {
                        checked = true
                    }
                }
            }
        }

    }

    fun setSelectLoanServerCode(list: List<Int>?) {
        // Unlike setSelectCode, earlier loan-service selections are not reset. Codes outside 4000
        // to 4999 are ignored, and any match opens the loan-service panel.
        list?.forEach { code ->
            when (code) {
                in 4000..4999 -> {
                    setVisibleZD(true)
                    adapter5.items.find { item ->
                        nameForCode(code)?.let { typeName ->
                            item.name == FlairListType.values()
                                .first { enum -> enum.name == typeName }.desc
                        } ?: false
                    }?.apply {
                        checked = true
                    }
                }
            }
        }

    }

    /**
     * Codes come out in a fixed order: enterprise, then individual, then merchant, each in its
     * list order. Top-level customer-type flags are not consulted.
     */
    fun getSelectCode(): List<Int> {
        val enterpriseType =
            enterpriseTypeItems.filter { it.checked }
        val individualType =
            individualTypeItems.filter { it.checked }
        val businessesType =
            businessesTypeItems.filter { it.checked }
        return (enterpriseType + individualType + businessesType).asSequence().filter { it.checked }
            .map { it.code }.toList()
    }

    fun getSelectLoanServerList(): List<Int> = loanServiceTypeItems.filter { it.checked }
        .asSequence().filter { it.checked }.map { it.code }.toList()

    /**
     * Returns null for a code with no FlairListType entry.
     */
    fun nameForCode(i: Int): String? = codeToNameMap[i]?.name

    /**
     * Only customer types that are checked get a key. A checked type whose sub-types are all
     * unchecked still maps to an empty list. The keys are the item names, so names outside the
     * three cases are skipped.
     */
    fun getSelectData(): HashMap<String, List<GoodPreferenceBean>> {
        val selectData = HashMap<String, List<GoodPreferenceBean>>()
        adapter1.items.filter { it.checked }.forEach {
            when (it.name) {
                "个人" -> {
                    selectData[it.name] =
                        this.adapter3.items.filter { item -> item.checked }
                }

                "企业" -> {
                    selectData[it.name] =
                        this.adapter2.items.filter { item -> item.checked }
                }

                "商户" -> {
                    selectData[it.name] =
                        this.adapter4.items.filter { item -> item.checked }
                }
            }
        }
        return selectData
    }

    fun getIdentityType(): Int? {
        return this.identityType
    }

    /**
     * Set by setIdentityType or by a tap in the identity grid, and null until one of them runs.
     */
    private var identityType: Int? = null
    private var enabled = true

    /**
     * These lists are declared before the init block, and Kotlin runs property initializers and
     * init blocks in source order. Moving init above them would hand null lists to the grid setup.
     */
    private var loanServiceItems = PreferenceCategory.LoanService().items
    private var customerTypeItems = PreferenceCategory.CustomerType().items
    private var enterpriseTypeItems = PreferenceCategory.EnterpriseType().items
    private var individualTypeItems = PreferenceCategory.IndividualType().items
    private var businessesTypeItems = PreferenceCategory.BusinessesType().items
    private var loanServiceTypeItems = PreferenceCategory.LoanServiceType().items

    // Lazy 初始化，只在需要时才创建
    private val adapter0 by lazy { GoodPreferenceAdapter() }
    /**
     * adapter1 is the customer-type grid. adapter2, adapter3 and adapter4 are the enterprise,
     * individual and merchant sub-types, and adapter5 is the loan-service types.
     */
    private val adapter1 by lazy { GoodPreferenceAdapter() }
    private val adapter2 by lazy { GoodPreferenceAdapter() }
    private val adapter3 by lazy { GoodPreferenceAdapter() }
    private val adapter4 by lazy { GoodPreferenceAdapter() }
    private val adapter5 by lazy { GoodPreferenceAdapter() }

    /**
     * Lets the identity click handler ignore a second tap on the item already chosen.
     */
    private var selectedBean: GoodPreferenceBean? = null // 记录当前选中的身份项

    // code 到 FlairListType 的映射
    private val codeToNameMap by lazy {
        // associateBy keeps the last enum constant when two share a code.
        FlairListType.values().associateBy { it.code }
    }

    init {
        // The layout is inflated first because every init helper reaches its RecyclerView through
        // binding and silently does nothing while binding is null.
        binding = LayoutGoodPreferenceBinding.inflate(LayoutInflater.from(context), this, true)

        // 获取自定义属性（若有）
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GoodPreferenceView)
        required =
            typedArray.getBoolean(
                R.styleable.GoodPreferenceView_isRequired, false
            ) // 默认非必填
        // TypedArray must be recycled after reading; the required flag is copied out before this
        // call.
        typedArray.recycle()
        // 一级列表初始化
        initIdentityList(loanServiceItems)
        // 初始化 RecyclerViews
        initCustomerTypeList(customerTypeItems)
        initEnterpriseList(enterpriseTypeItems)
        initIndividualList(individualTypeItems)
        initBusinessList(businessesTypeItems)
        initLoanServiceTypeList(loanServiceTypeItems)
        // When enabled, this swaps the four numbered labels in for the section titles.
        if (showLabels) {
            binding?.apply {
                tv0.visibility = View.VISIBLE
                tv1.visibility = View.VISIBLE
                tv2.visibility = View.VISIBLE
                tv3.visibility = View.VISIBLE
                customerTv.visibility = View.GONE
                enterpriseTv.visibility = View.GONE
                individualTv.visibility = View.GONE
                shTv.visibility = View.GONE
            }
        }
    }


    // 支持单选的初始化方法
    fun initIdentityList(items: List<GoodPreferenceBean>) {
        // A public method: each call adds one more spacing decoration and replaces the click
        // listener.
        binding?.recyclerView0?.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridLayoutDecoration(
                    spacing = 12.dp,
                    verticalSpacing = 8.dp,
                )
            )
            this.adapter = adapter0
            // Clicking clears every identity item and checks only the tapped one, so exactly one
            // identity stays checked after a tap.
            adapter0.setOnItemClickListener { adapter, _, position ->
                val currentBean = adapter.getItem(position) as GoodPreferenceBean

                // 如果点击的就是当前已选中的项，直接返回不处理
                if (selectedBean == currentBean) return@setOnItemClickListener

                selectedBean = currentBean

                // 取消所有其他项的选中状态
                adapter0.items.forEach { item ->
                    item.checked = false
                }

                // 单独更新当前选中项
                currentBean.checked = true

                // Identity 1 or 3 ends with the customer-type panel shown and loan-service hidden,
                // while identity 2 is the reverse. Every branch drops all sub-selections, so
                // switching identity never keeps stale choices.
                when (currentBean.name) {
                    "助贷中介" -> {
                        identityType = 1
                        setVisibleSf(currentBean.checked)
                        // setVisibleZD(false) calls setVisibleSf(true) again, so the customer
                        // panel fade-in runs a second time here.
                        setVisibleZD(false)
                        clearAllSelections()
                    }

                    "助贷服务" -> {
                        identityType = 2
                        setVisibleZD(currentBean.checked)
                        clearAllSelections()
                    }

                    "贷款客户" -> {
                        identityType = 3
                        setVisibleSf(currentBean.checked)
                        setVisibleZD(false)
                        clearAllSelections()
                    }
                }
            }
        }
        adapter0.submitList(items)
    }

    // 初始化客户类型列表（三列）
    private fun initCustomerTypeList(items: List<GoodPreferenceBean>) {
        binding?.recyclerView1?.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridLayoutDecoration(
                    spacing = 12.dp,
                    verticalSpacing = 8.dp,
                ))
            val adapter = adapter1
            // Customer types toggle independently, so several can be checked at once.
            adapter.setOnItemClickListener { adapter, view, position ->
                handleCustomerTypeSelection(adapter, view, position)
            }
            adapter.submitList(items)
            this.adapter = adapter
        }
    }

    // 初始化企业类型列表（4列）
    private fun initEnterpriseList(items: List<GoodPreferenceBean>) {
        binding?.recyclerView2?.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridLayoutDecoration(
                    spacing = 12.dp,
                    verticalSpacing = 8.dp,
                    ))
            val adapter = adapter2
            // Sub-type grids use plain toggling through bindAdapter, so any number can be checked.
            bindAdapter(adapter, items)
            this.adapter = adapter
        }
    }

    // 初始化个人类型列表（4列）
    private fun initIndividualList(items: List<GoodPreferenceBean>) {
        binding?.recyclerView3?.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GridLayoutDecoration(
                spacing = 12.dp,
                verticalSpacing = 8.dp,
            ))
            val adapter = adapter3
            bindAdapter(adapter, items)
            this.adapter = adapter
        }
    }

    // 初始化商户类型列表（4列）
    private fun initBusinessList(items: List<GoodPreferenceBean>) {
        binding?.recyclerView4?.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GridLayoutDecoration(
                spacing = 12.dp,
                verticalSpacing = 8.dp,
            ))
            val adapter = adapter4
            bindAdapter(adapter, items)
            this.adapter = adapter
        }
    }

    // 初始化助贷服务类型列表（4列）
    fun initLoanServiceTypeList(items: List<GoodPreferenceBean>) {
        binding?.recyclerView5?.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GridLayoutDecoration(
                spacing = 12.dp,
                verticalSpacing = 8.dp,
            ))
            val adapter = adapter5
            bindAdapter(adapter, items)
            this.adapter = adapter
        }
    }

    // 处理客户类型选择逻辑
    private fun handleCustomerTypeSelection(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item = adapter.getItem(position) as GoodPreferenceBean
        // Flips the top-level flag, then opens or closes the matching sub-panel. In either
        // direction the sub-type choices are wiped. For example, turning enterprise on and then
        // off leaves no enterprise sub-type checked.
        item.checked = !item.checked

        when (item.name) {
            "个人" -> {
                setVisibleGR(item.checked)
                // 清空该子类型的选择
                adapter3.items.forEach { it.checked = false }
            }

            "企业" -> {
                setVisibleQY(item.checked)
                adapter2.items.forEach { it.checked = false }
            }

            "商户" -> {
                setVisibleSH(item.checked)
                adapter4.items.forEach { it.checked = false }
            }
        }
    }

    // 切换按钮选中状态
    private fun toggleItemChecked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        (adapter.getItem(position) as GoodPreferenceBean).let {
            // Only the bean flag changes; no adapter refresh call is made here.
            it.checked = !it.checked
        }
    }

    // 绑定多选点击并提交数据
    fun bindAdapter(adapter: GoodPreferenceAdapter, items: List<GoodPreferenceBean>) {
        // The listener is set before submitList, so items are clickable as soon as they are shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            toggleItemChecked(adapter, view, position)
        }
        adapter.submitList(items)
    }

    // 单独设置个人字段显示
    private fun setVisibleGR(visible: Boolean) {
        // On show, the title appears before the panel fades in. On hide, the panel fades out
        // before the title goes. The three other section helpers keep the same order.
        if (visible) {
            binding?.individualTv?.visibility = if (visible) VISIBLE else GONE
            binding?.individualLayout?.fadeInSlide()
        } else {
            binding?.individualLayout?.fadeOutSlide()
            binding?.individualTv?.visibility = if (visible) VISIBLE else GONE
        }
    }

    // 单独设置企业字段显示
    private fun setVisibleQY(visible: Boolean) {
        if (visible) {
            binding?.enterpriseTv?.visibility = if (visible) VISIBLE else GONE
            binding?.enterpriseLayout?.fadeInSlide()
        } else {
            binding?.enterpriseLayout?.fadeOutSlide()
            binding?.enterpriseTv?.visibility = if (visible) VISIBLE else GONE
        }
    }

    // 单独设置商户字段显示
    private fun setVisibleSH(visible: Boolean) {
        if (visible) {
            binding?.shTv?.visibility = if (visible) VISIBLE else GONE
            binding?.layout3?.fadeInSlide()
        } else {
            binding?.layout3?.fadeOutSlide()
            binding?.shTv?.visibility = if (visible) VISIBLE else GONE
        }
    }

    // 客户类型字段显示
    private fun setVisibleSf(visible: Boolean) {
        if (visible) {
            binding?.customerTv?.visibility = if (visible) VISIBLE else GONE
            binding?.customerTypeLayout?.fadeInSlide()
        } else {
            binding?.customerTypeLayout?.fadeOutSlide()
            binding?.customerTv?.visibility = if (visible) VISIBLE else GONE
        }
    }

    // 助贷服务字段显示，与客户类型字段互斥
    private fun setVisibleZD(visible: Boolean) {
        // Showing loan services hides layout0 and the customer-type panel. Hiding them always
        // makes layout0 and the customer-type panel visible again, so the two panels are never
        // shown together through this method.
        if (visible) {
            binding?.zdTv?.visibility = if (visible) VISIBLE else GONE
            binding?.layout4?.fadeInSlide()
            binding?.layout0?.visibility = GONE
            setVisibleSf(false)
        } else {
            binding?.layout4?.fadeOutSlide()
            binding?.zdTv?.visibility = if (visible) VISIBLE else GONE
            binding?.layout0?.visibility = VISIBLE
            setVisibleSf(true)
        }
    }

    // 清除所有选项的选中状态
    fun clearAllSelections() {
        // Identity flags in adapter0 are left untouched; only customer types, sub-types and loan
        // services are cleared.
        adapter1.items.forEach { it.checked = false }
        adapter2.items.forEach { it.checked = false }
        adapter3.items.forEach { it.checked = false }
        adapter4.items.forEach { it.checked = false }
        adapter5.items.forEach { it.checked = false }
        // 客户类型已全部取消，其资质面板随之收起
        setVisibleQY(false)
        setVisibleGR(false)
        setVisibleSH(false)
    }

}
