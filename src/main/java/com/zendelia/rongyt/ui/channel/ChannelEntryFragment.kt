/*
 * Shows a product search with a result list or empty panel, plus release buttons whose behaviour
 * depends on the current user's isPublished flag. Typing feeds the trimmed keyword to
 * LoanViewModel once it reaches 3 characters. Results return through viewModel.stateFlow, which
 * observeEntryState collects for the view's lifetime and uses to switch between list and empty
 * view and between the main and search panels. Item clicks and both release buttons read
 * UserManager.getUserInfo. Item clicks with isPublished == 1 open ChannelEntryDialog, and the
 * buttons with isPublished == 1 open the publish screen directly. Any other case shows a
 * CommonAlertDialog whose confirm callback opens that screen.
 */
package com.zendelia.rongyt.ui.channel

import android.content.res.Resources
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.base.bean.SimpleEventMessage
import com.app.base.ui.CommonBaseFragment
import com.app.common.ui.LinearLayoutDecoration
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.zendelia.rongyt.adapter.ChannelEntryAdapter
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.state.ChannelEntryState
import com.zendelia.rongyt.databinding.FragmentChannelEntryBinding
import com.zendelia.rongyt.dialog.ChannelEntryDialog
import com.zendelia.rongyt.dialog.CommonAlertDialog
import com.zendelia.rongyt.vm.LoanViewModel
import app.common.setThrottledClickListener
import kotlinx.coroutines.launch
import navigation.ProductNavigator
import org.greenrobot.eventbus.ThreadMode
import app.attachment.UserManager
import org.greenrobot.eventbus.Subscribe

/**
 * 渠道录入列表页
 *
 * - 顶部状态栏适配
 * - 搜索列表：[ChannelEntryAdapter]，空结果
 */
class ChannelEntryFragment : CommonBaseFragment<LoanViewModel, FragmentChannelEntryBinding>() {

    override val viewModel: LoanViewModel by viewModels()

    /** 搜索列表 Adapter */
    private val adapter: ChannelEntryAdapter by lazy { ChannelEntryAdapter() }

    /** 当前选中的产品 */
    private var selectedProduct: ProductBean? = null

    override fun observeViewModel() {}

    override fun isEventActive(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: SimpleEventMessage) {
        when (message.type) {
        }
    }

    override fun onStart() {
        super.onStart()
        // The user card is reloaded on every onStart, including when returning from the publish
        // screen.
        viewModel.loadUserCard()
    }

    /** dp 转 px */
    private fun Int.dpToPx(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

    override fun FragmentChannelEntryBinding.initListener() {
        // 监听搜索框输入
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                // A null Editable yields an empty keyword. Trimming means "  ab " counts as 2
                // characters.
                val keyword = s?.toString()?.trim() ?: ""
                // Below 3 characters no request is made and only the panel is hidden; the adapter
                // keeps its previous list. Every edit at 3 or more characters triggers a new
                // search, with no debounce here.
                if (keyword.length >= 3) {
                    searchProducts(keyword)
                } else {
                    updateSearchVisibility(false)
                }
            }
        })
    }

    override fun FragmentChannelEntryBinding.initView() {
        // 1. 状态栏适配
        val statusHeight = ImmersionBar.getStatusBarHeight(this@ChannelEntryFragment)
        // Top padding equal to the status-bar height keeps content below the status bar.
        // setPadding also zeroes any left, right and bottom padding set in the layout.
        root.setPadding(0, statusHeight, 0, 0)

        // 2. 点击事件
        tvRelease.setThrottledClickListener { onReleaseClick(it) }
        tvRelease2.setThrottledClickListener { onSecondReleaseClick(it) }

        // 3. RecyclerView + Adapter
        setupRecyclerView(this)

        // 4. 观察 viewModel.stateFlow 更新搜索列表
        observeEntryState()

        // 5. 默认显示主界面
        updateSearchVisibility(false)
    }

    /**
     * 搜索产品
     */
    private fun searchProducts(keyword: String) {
        viewModel.searchProducts(keyword)
    }

    /** 观察 ViewModel 状态更新搜索列表 */
    private fun observeEntryState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is tied to viewLifecycleOwner, so it is cancelled when the view is
            // destroyed and stops touching the binding after that.
            viewModel.stateFlow.collect { state ->
                if (state is ChannelEntryState.Success) {
                    // A Success state carrying an empty list still shows the RecyclerView; only
                    // the Empty state reveals llEmpty.
                    updateEmptyState(false)
                    adapter.submitList(state.list)
                } else if(state is ChannelEntryState.Empty) {
                    updateEmptyState(true)
                }
                // Every emitted state switches to the results panel while the input still has at
                // least 3 characters, including states other than Success or Empty.
                val keyword = requireBinding().etInput.text?.toString()?.trim() ?: ""
                if (keyword.length >= 3) updateSearchVisibility(true)
            }
        }
    }

    /** 配置 RecyclerView：线性布局 + 间距 + 点击监听 */
    private fun setupRecyclerView(binding: FragmentChannelEntryBinding) {
        binding.recyclerView.apply {
            // Index 0 is removed itemDecorationCount times because indices shift after each
            // removal; removing at i would skip entries. This keeps repeated setups from stacking
            // spacing.
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            layoutManager = LinearLayoutManager(requireContext())
            // dpToPx uses system display metrics and truncates. At density 3.3, 8dp gives 26.4 and
            // so 26px.
            addItemDecoration(
                LinearLayoutDecoration(verticalSpacing = 8.dpToPx()),
            )
            // The adapter property outlives view recreation, so this listener is replaced on each
            // setup. The this@ qualifier is needed because inside apply, a bare adapter means
            // RecyclerView's own property.
            this@ChannelEntryFragment.adapter.setOnItemClickListener { quickAdapter, _, position ->
                val item = quickAdapter.getItem(position)
                val user = UserManager.getUserInfo()
                LogUtils.d("item = $item")
                // A null user falls into the alert branch, the same as any isPublished value other
                // than 1.
                if (user != null && user.isPublished == 1) {
                    // 已自主发布，直接出发布弹窗
                    val dialog = ChannelEntryDialog(item)
                    dialog.show2(childFragmentManager)
                } else {
                    val dialog = CommonAlertDialog().setConfirmCallback {
                        selectProductAndRelease(item)
                    }
                    dialog.show2(childFragmentManager)
                }
            }
            this.adapter = this@ChannelEntryFragment.adapter
        }
    }

    /**
     * 选中产品并跳转
     */
    private fun selectProductAndRelease(product: ProductBean?) {
        selectedProduct = product
        ProductNavigator.openPublish(requireContext())
    }

    /**
     * 切换主界面 / 搜索结果界面显隐
     */
    private fun updateSearchVisibility(showSearch: Boolean) {
        val binding = requireBinding()
        // The two panels are always set opposite each other, so the search results and the release
        // area are never visible together.
        binding.consSearchEnd.visibility = if (showSearch) View.VISIBLE else View.GONE
        binding.consRelease.visibility = if (showSearch) View.GONE else View.VISIBLE
    }

    /**
     * 切换空结果 / 搜索列表显隐
     */
    private fun updateEmptyState(showEmpty: Boolean) {
        val binding = requireBinding()
        binding.recyclerView.visibility = if (showEmpty) View.GONE else View.VISIBLE
        binding.llEmpty.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }

    /**
     * 点击发布按钮：已发布直接跳转，否则先显示提示 Dialog
     */
    private fun onReleaseClick(view: View) {
        val user = UserManager.getUserInfo()
        // The safe call makes a missing user compare unequal to 1, so the alert dialog is shown.
        if (user?.isPublished == 1) {
            ProductNavigator.openPublish(requireContext())
        } else {
            selectedProduct = null
            val dialog = CommonAlertDialog().setConfirmCallback {
                openReleaseChannel()
            }
            dialog.show2(childFragmentManager,)
        }
    }

    private fun openReleaseChannel() {
        ProductNavigator.openPublish(requireContext())
    }

    /**
     * Mirrors onReleaseClick for the second button. Both branches end at
     * ProductNavigator.openPublish, the alert branch only after confirmation.
     */
    private fun onSecondReleaseClick(view: View) {
        val user = UserManager.getUserInfo()
        if (user?.isPublished == 1) {
            ProductNavigator.openPublish(requireContext())
        } else {
            selectedProduct = null
            val dialog = CommonAlertDialog().setConfirmCallback {
                openSecondReleaseChannel()
            }
            dialog.show2(childFragmentManager,)
        }
    }

    private fun openSecondReleaseChannel() {
        ProductNavigator.openPublish(requireContext())
    }
}
