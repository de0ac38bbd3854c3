/*
 * Shows a bottom sheet listing PreferencesSettingBean items with check boxes, for either
 * business-mode or preference selection depending on businessMode. The caller must set items,
 * businessMode and submitCallback before the content view is created, because createContentView
 * inflates the binding and builds the title, description and list from them. Submit joins the
 * codes of the checked items and passes them to the callback, or shows a mode-specific prompt when
 * nothing is checked.
 */
package com.zendelia.rongyt.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.DimensionUtils
import app.common.setThrottledClickListener as setSafeClickListener
import app.store.ToastUtils2
import com.app.common.dialog.AutoScrollDialog
import com.app.common.ui.LinearLayoutDecoration
import com.zendelia.rongyt.R
import com.zendelia.rongyt.adapter.CheckBoxAdapter
import com.zendelia.rongyt.bean.PreferencesSettingBean
import com.zendelia.rongyt.databinding.DialogCommonCheckBoxBinding
import com.zendelia.rongyt.vm.UserViewModel

class CommonCheckBoxDialog : AutoScrollDialog<UserViewModel>(){

    var submitCallback: ((String) -> Unit)? = null
    /**
     * refreshList hands this to the adapter, and a null value is passed to submitList as it is.
     */
    var items: List<PreferencesSettingBean>? = null
    var businessMode: Boolean = false

    override val viewModel: UserViewModel by lazy {
        UserViewModel()
    }
    private var binding: DialogCommonCheckBoxBinding? = null
    val adapter by lazy { CheckBoxAdapter() }

    override fun getGravity(): Int  = Gravity.BOTTOM
    override fun UserViewModel.observeViewModel() {
    }

    override fun dismissSafely() {
        super.dismissSafely()
    }

    override fun createContentView(contentLayout: ViewGroup): View? {
        binding = DialogCommonCheckBoxBinding.inflate(requireActivity().layoutInflater, contentLayout,false)
        binding?.let {
            initViews(it)
        }
        return binding?.root
    }

    fun initViews(binding: DialogCommonCheckBoxBinding) {
        refreshList()
        // The prompt is chosen once here and shown on submit when nothing is checked.
        val tip = if (businessMode) "请选择业务模式" else "请选择擅长偏好"
        if (businessMode) {
            binding.titleText.text = context?.getString(R.string.ryt_business_title)
            binding.tvDescribe.text = context?.getString(R.string.ryt_business_describe)
        } else {
            binding.titleText.text = context?.getString(R.string.ryt_preferences_title)
            binding.tvDescribe.text = context?.getString(R.string.ryt_preferences_describe)
        }
        binding.submitText.setSafeClickListener {
            onSubmitClick(tip, it)
        }
        binding.closeImage.setSafeClickListener {
            onCloseClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onSubmitClick(msg: String, view: View) {
        // Joins the codes of checked items with commas; for example, checked codes "a" and "c"
        // give "a,c". With none checked the result is empty and the prompt is shown instead.
        val selectedCode = adapter.items
            .filter { it.checked }
            .joinToString(",") { it.code }
        if (selectedCode.isNullOrEmpty()){
            ToastUtils2.show(msg)
        }else{
            submitCallback?.invoke(selectedCode)
            dismissSafely()
        }
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    /**
     * Can be called again after items change, since the decorations are rebuilt each time; if
     * binding is not yet set, only the adapter's list is updated.
     */
    fun refreshList() {
        binding?.let {
            it.recyclerView.run {
                // Index 0 is removed each time because every removal shrinks the list, and the
                // count was read once, so all existing decorations go and spacing does not stack
                // on repeated calls.
                for (index in 0 until itemDecorationCount) {
                    removeItemDecorationAt(0)
                }
                layoutManager = LinearLayoutManager(requireContext())
                val horizontalSpacing = DimensionUtils.dp(27)
                val verticalSpacing = DimensionUtils.dp(10)

                addItemDecoration(
                    LinearLayoutDecoration(
                        horizontalSpacing = horizontalSpacing,
                        verticalSpacing = verticalSpacing,
                        includeTopEdge = true
                    )
                )
                adapter = this@CommonCheckBoxDialog.adapter
            }
        }
        adapter.submitList(items)
    }
}
