/*
 * Bottom-sheet dialog where the user searches for a platform product, picks cities and submits a
 * channel-entry request, either as a new join or as an edit of channelEntry. createContentView
 * inflates the binding, and initContentView then wires the search bar, both lists and the
 * state-flow collector, applies the preset product, fills fields in edit mode and asks the view
 * model to load the user card. Typed text of three or more trimmed characters goes to
 * viewModel.searchProducts; results arrive through stateFlow into channelAdapter, and tapping one
 * stores it in customProduct. City pickers write cities and cityName, which the submit button
 * reads together with customProduct, keyword and the contact field.
 */
package com.zendelia.rongyt.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.base.bean.SimpleEventMessage
import com.app.common.dialog.AutoScrollDialog
import com.app.common.ui.LinearLayoutDecoration
import com.blankj.utilcode.util.LogUtils
import com.zendelia.rongyt.R
import com.zendelia.rongyt.adapter.AddressAdapter
import com.zendelia.rongyt.adapter.ChannelEntryAdapter
import com.zendelia.rongyt.bean.ChannelEntryBean
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.Province
import com.zendelia.rongyt.bean.UserCardBean
import com.zendelia.rongyt.bean.state.ChannelEntryState
import com.zendelia.rongyt.databinding.DialogChannelEntryBinding
import com.zendelia.rongyt.vm.LoanViewModel
import app.common.DimensionUtils
import app.common.orDefault
import app.common.setThrottledClickListener as setOnThrottleClickListener
import app.store.EventBusHelper
import app.store.ToastUtils2
import image.loadAvatar
import image.loadImage as loadLogo
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.toolkit.SegmentDeduper

/**
 * 进件渠道入驻对话框
 *
 * 支持两种模式：
 * - 新增模式：用户选择产品和城市后提交入驻申请
 * - 编辑模式：编辑已有渠道入驻信息
 *
 * @param customProduct 预选的产品（可选）
 * @param editMode 是否为编辑模式
 * @param channelEntry 编辑模式下的渠道数据
 */
class ChannelEntryDialog(
    private var customProduct: ProductBean? = null,
    private val editMode: Boolean = false,
    private val channelEntry: ChannelEntryBean? = null
) : AutoScrollDialog<LoanViewModel>() {

    /**
     * Holds product search results; it is created lazily once and refilled from each Success
     * state, so the click listener set in initRecyclerView stays attached.
     */
    private val channelAdapter by lazy { ChannelEntryAdapter(true) }

    private val addressAdapter by lazy { AddressAdapter() }

    /**
     * Set in createContentView; observeViewModel reaches it through a safe call, so a card emitted
     * while it is null is dropped.
     */
    private var binding: DialogChannelEntryBinding? = null
    /**
     * Cities chosen in a picker or taken from channelEntry in edit mode; submit stops while this
     * is null or empty, and the current value is passed into every CityPickerDialogNew that opens.
     */
    private var cities: List<Province>? = null
    /**
     * City string from the picker callback, or channelEntry.city in edit mode, sent as the city
     * argument on submit.
     */
    private var cityName: String? = null
    /**
     * Remark text, overwritten on every edit of editText and sent as remark; it stays null until
     * the user types or edit mode sets the text.
     */
    private var keyword: String? = null
    override val viewModel: LoanViewModel by viewModels()

    // region 对话框生命周期/布局
    //初始化弹窗
    override fun createContentView(contentLayout: ViewGroup): View? {
        // Inflated without attaching to contentLayout and returned as the content view;
        // initContentView runs first, so every listener and the collector are in place before the
        // root is handed back.
        binding = DialogChannelEntryBinding.inflate(requireActivity().layoutInflater, contentLayout, false)
        binding?.initContentView()
        return binding?.root
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    // endregion

    // region UI初始化
    // 初始化 RecyclerView
    private fun DialogChannelEntryBinding.initRecyclerView() {
        recyclerView.apply {
            // Removes every existing decoration, always at index 0 because the rest shift down, so
            // running this again does not stack another 8dp spacing.
            for (index in 0 until itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                LinearLayoutDecoration(
                    verticalSpacing = DimensionUtils.dp(8),
                    includeTopEdge = true
                )
            )
            adapter = channelAdapter.apply {
                // Choosing a result hides the result panel and turns the search bar into that
                // product's logo and name, which also makes it the product sent on submit.
                setOnItemClickListener { _, _, position ->
                    //点击item的时候
                    val bean = getItem(position)
                    LogUtils.d("item = $bean")
                    consSearchEnd.visibility = View.GONE
                    updateProductSelection(this@initRecyclerView, bean)
                }
            }
        }
    }

    // 初始化 City RecyclerView
    private fun DialogChannelEntryBinding.initCityRecyclerView() {
        cityRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                LinearLayoutDecoration(
                    verticalSpacing = DimensionUtils.dp(6),
                    includeTopEdge = false
                )
            )

            //初始化数据
            addressAdapter.setOnItemClickListener { _, _, _ ->
                //选择城市-新的
                CityPickerDialogNew(cities).setCallback { listCity, citys ->
                    cities = listCity
                    cityName = citys
                    addressAdapter.submitList(cities)
                }.show2(childFragmentManager)
            }
            adapter = addressAdapter
            // Shows whatever cities holds at this point, which is null for a new entry; in edit
            // mode updateUiForEditMode submits the entry's list afterwards.
            addressAdapter.submitList(cities)
        }
    }
    // 更新列表显示状态
    private fun updateEmptyState(binding: DialogChannelEntryBinding, isEmpty: Boolean) {
        // The two views are always opposite: either the results list or the empty hint is visible,
        // never both.
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.llEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
    // 绑定用户卡片信息
    private fun DialogChannelEntryBinding.bindUserCard(card: UserCardBean?) {
        // A null card leaves the previously bound values on screen.
        card ?: return
        // 加载头像
        avatarImageView.loadAvatar(card.avatar)
        usernameTextView.text = card.name.orDefault("-")

        // Status 1 is under review, 2 approved and 3 rejected; any other value leaves
        // statusTextView with whatever style and text it already had.
        when (card.approvalStatus) {
            1 -> {
                statusTextView.setBackgroundResource(R.drawable.shape_radius_f7ba1e_2)
                statusTextView.setTextColor(requireContext().getColor(R.color.color_f7ba1e))
                statusTextView.text = "审核中"
            }
            2 -> {
                statusTextView.setBackgroundResource(R.drawable.shape_radius_56877f_2)
                statusTextView.setTextColor(requireContext().getColor(com.app.common.R.color.color_5687ff))
                statusTextView.text = "审批通过"
            }
            3 -> {
                statusTextView.setBackgroundResource(R.drawable.shape_radius_ff7f7f_2)
                statusTextView.setTextColor(requireContext().getColor(R.color.color_f44d4d))
                statusTextView.text = "审批拒绝"
            }
            else -> {

            }
        }
        tvLookNum.text = card.viewCount.orDefault("-")
        // card.city is expected to be a JSON object string with a "cName" key; otherwise the
        // city part is shown as "-".
        val cityString = runCatching { JSONObject(card.city).getString("cName") }.getOrDefault("-")
        jobInfoTextView.text = "$cityString - ${card.position}"
        companyInfoTextView.text = card.company.orDefault("-")
        businessTitleTextView.text = "业务介绍 ：" + card.mainProducts.orDefault("-")
        // 业务标签
        val flairTags = SegmentDeduper.removeExtraSegments(card.flairListStr, "、", "其他")
        businessTagsTextView.text = flairTags
    }

    // 更新产品选择UI状态
    private fun updateProductSelection(binding: DialogChannelEntryBinding, product: ProductBean?) {
        // Stored before any UI change, so the submit check sees the new choice, including null
        // after the delete icon is tapped.
        customProduct = product
        // With a product the bar becomes a read-only logo and name plus a delete icon; with null
        // the editable field returns, and the delete icon is left as the text watcher set it.
        if (product != null) {
            //如果有选择产品
            with(binding) {
                searchImage.isVisible = true
                searchImage.loadLogo(product.productLogoUrl)
                searchText.isVisible = true
                searchText.text = product.productName
                //搜索栏隐藏
                searchEdit.visibility = View.GONE
                //删除图标显示
                searchDelImage.visibility = View.VISIBLE
            }
        } else {
            //如果没有选择产品
            with(binding) {
                searchImage.visibility = View.GONE
                searchText.visibility = View.GONE
                searchText.setText("")
                searchEdit.visibility = View.VISIBLE
            }
        }
    }
    // endregion

    // region 事件绑定
    private fun DialogChannelEntryBinding.initContentView() {
        // listeners and the collector are installed before the preset product and edit-mode values
        // are applied, and updateUiForEditMode runs after initCityRecyclerView so its submitList
        // is the one shown.
        initSearchBar()
        this.initRecyclerView()
        this.initCityRecyclerView()
        observeStateFlow()

        // 初始化产品选择状态
        updateProductSelection(this, customProduct)

        // 编辑模式初始化
        if (editMode) {
            // Runs after updateProductSelection, so the delete icon shown for a preset product is
            // hidden again and the search field stays disabled.
            updateUiForEditMode()
        }
        // The card arrives through userCardLiveData and is bound in observeViewModel.
        viewModel.loadUserCard(true)
    }

    // 初始化搜索栏
    private fun DialogChannelEntryBinding.initSearchBar() {
        //首选功能
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                LogUtils.d("输入", editable)
                val query: String = editable?.toString()?.trim() ?: ""
                // "ab " trims to "ab" (2 characters), which hides the panel and delete icon, while
                // "abc" calls search and shows the delete icon; the panel itself is shown by
                // observeStateFlow once a state arrives.
                if (query.length >= 3) {
                    search(query)
                    searchDelImage.visibility = View.VISIBLE
                } else {
                    consSearchEnd.visibility = View.GONE
                    searchDelImage.visibility = View.GONE
                }
                if (editable.isNullOrEmpty()) {
                    consSearchEnd.visibility = View.GONE
                    searchDelImage.visibility = View.GONE
                }
            }
        })

        // 点击示例按钮
        tvExample.setOnThrottleClickListener {
            CommonExampleDialog().show2(childFragmentManager)
        }

        // 点击删除按钮
        searchDelImage.setOnThrottleClickListener {
            // Clearing the text first fires afterTextChanged, which hides the result panel and
            // delete icon; resetting the selection then makes submit ask for a product again.
            searchEdit.setText("")
            updateProductSelection(this@initSearchBar, null)
        }

        // 点击搜索栏点击-城市
        cityTv.setOnThrottleClickListener {
            // Only this entry point swaps the cityTv prompt for the city list; the other two
            // pickers just refresh the data.
            CityPickerDialogNew(cities).setCallback { listCity, citys ->
                cityTv.visibility = View.GONE
                cityRecyclerView.visibility = View.VISIBLE
                cities = listCity
                cityName = citys
                addressAdapter.submitList(cities)
            }.show2(childFragmentManager)
        }
        //点击地址选择栏
        flCity.setOnThrottleClickListener {
            CityPickerDialogNew(cities).setCallback { listCity, citys ->
                cities = listCity
                cityName = citys
                addressAdapter.submitList(cities)
            }.show2(childFragmentManager)
        }

        // Puts initial focus on the remark field rather than the search field.
        editText.requestFocus()
        //补充说明输入框内容
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val query: String = editable.toString()
                keyword = query
            }

        })

        submitText.setOnThrottleClickListener {
            // Checks run in order, product first and then a non-empty city list; only when both
            // pass is a request sent.
            if (customProduct == null) {
                ToastUtils2.show("请选择平台产品")
                return@setOnThrottleClickListener
            }
            if (!cities.isNullOrEmpty()) {
                if (editMode) {
                    // Edit sends the existing entry's id; both branches, on success, show the same
                    // toast, post the same SimpleEventMessage code through EventBusHelper and
                    // close the dialog.
                    viewModel.editChannel(
                        id = channelEntry?.id!!,
                        city = cityName!!,
                        productId = customProduct!!.productId.toString(),
                        remark = keyword,
                        wechatOrPhone = editNumText.text.toString()
                    ) {
                        ToastUtils2.show("提交申请成功")
                        EventBusHelper.post(SimpleEventMessage(20000))
                        dismissSafely()
                    }
                } else {
                    viewModel.joinChannel(
                        city = cityName!!,
                        productId = customProduct!!.productId.toString(),
                        remark = keyword,
                        wechatOrPhone = editNumText.text.toString()
                    ) {
                        ToastUtils2.show("提交申请成功")
                        EventBusHelper.post(SimpleEventMessage(20000))
                        dismissSafely()
                    }
                }

            } else {
                ToastUtils2.show("请选择入驻城市")
            }


        }

        closeImage.setOnThrottleClickListener {
            dismissSafely()
        }
    }

    private fun DialogChannelEntryBinding.observeStateFlow() {
        //加载
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in viewLifecycleOwner's scope, so collection ends with the dialog view;
            // states other than Success and Empty change neither the list nor the empty hint.
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is ChannelEntryState.Success -> {
                        // 搜索词对应的产品
                        updateEmptyState(this@observeStateFlow, false)
                        // Each Success replaces the whole list with state.list rather than
                        // appending.
                        channelAdapter.submitList(state.list)
                    }

                    is ChannelEntryState.Empty -> {
                        // 产品为空
                        updateEmptyState(this@observeStateFlow, true)
                    }

                    else -> Unit
                }
                // The results panel is shown after every state, including Empty, so the empty hint
                // in llEmpty becomes visible, while the input still has at least 3 characters.
                if (searchEdit.text.toString().trim().length >= 3) consSearchEnd.visibility = View.VISIBLE
            }
        }
    }

    private fun DialogChannelEntryBinding.updateUiForEditMode() {
        // 编辑模式UI调整
        searchEdit.isClickable = false
        searchDelImage.visibility = View.GONE
        searchEdit.setFocusable(View.NOT_FOCUSABLE)
        searchEdit.isEnabled = false

        editText.setText(channelEntry?.introduce?.orDefault(""))
        editNumText.setText(channelEntry?.wechatOrPhone?.orDefault(""))
        // 编辑模式的 城市
        val city = channelEntry?.city
        // An empty city string shows the cityTv prompt and hides the list; null or a non-empty
        // city shows the list instead, since null?.isEmpty() == true is false.
        cityTv.visibility = if (city?.isEmpty() == true) View.VISIBLE else View.GONE
        cityRecyclerView.visibility = if (city?.isEmpty() == true) View.GONE else View.VISIBLE

        // Seeds cities and cityName from the entry so submit can pass the city check without the
        // picker being opened.
        cities = channelEntry?.provincesList
        cityName = channelEntry?.city
        addressAdapter.submitList(channelEntry?.provincesList)

    }

    // endregion

    // region ViewModel观察
    override fun LoanViewModel.observeViewModel() {
        // Observed with the dialog itself as lifecycle owner; each card goes to bindUserCard
        // through the nullable binding.
        viewModel.userCardLiveData.observe(this@ChannelEntryDialog) { card ->
            binding?.bindUserCard(card)
        }
    }
    // endregion

    // region 数据加载
    private fun search(query: String) {
        // 调用ViewModel搜索产品
        viewModel.searchProducts(query)
    }
    // endregion

}
