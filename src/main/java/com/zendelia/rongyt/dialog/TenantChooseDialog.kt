/*
 * Shows a bottom dialog listing the tenants passed in through the arguments bundle and returns the
 * one the user selected. newInstance stores the list as a Serializable. readTenantList reads it
 * lazily when initView first hands it to the adapter. OK looks up the first item marked selected
 * and delivers it to onSelected before dismissing.
 */
package com.zendelia.rongyt.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.DimensionUtils
import app.common.setThrottledClickListener
import app.store.ToastUtils2
import com.app.base.ui.BaseDialog
import com.app.common.bean.ChooseItem
import com.app.common.bean.StringChooseItem
import com.app.common.ui.LinearLayoutDecoration
import com.zendelia.rongyt.adapter.TenantChooseAdapter
import com.zendelia.rongyt.databinding.DialogOrganChooseBinding

/**
 * 租户选择弹窗
 */
class TenantChooseDialog : BaseDialog<DialogOrganChooseBinding>() {

    companion object {
        fun newInstance(tenantList: ArrayList<ChooseItem<*>>): TenantChooseDialog {
            val args = Bundle()
            args.putSerializable("tenantList", tenantList)
            val fragment = TenantChooseDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private var onSelected: ((item: StringChooseItem) -> Unit)? = null

    /**
     * Read on first access. It is null when the arguments lack the key or hold another type.
     */
    private val tenantList by lazy { readTenantList() }

    private val adapter: TenantChooseAdapter by lazy { TenantChooseAdapter() }

    override fun DialogOrganChooseBinding.initListener() {
        cancelText.setThrottledClickListener { onCancelClick(it) }
        okText.setThrottledClickListener { onOkClick(it) }
        closeImage.setThrottledClickListener{ onCloseClick(it) }
    }

    override fun DialogOrganChooseBinding.initView() {
        organRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        organRecyclerView.adapter = adapter
        organRecyclerView.addItemDecoration(LinearLayoutDecoration(verticalSpacing = DimensionUtils.dp(12)))
        adapter.submitList(tenantList)
    }

    /**
     * Cancel and close both dismiss without calling onSelected.
     */
    private fun onCancelClick(view: View) {
        dismissSafely()
    }

    private fun onOkClick(view: View) {
        // Only the first selected item counts. With none selected, a toast shows and the dialog
        // stays open.
        val selectedTenant = adapter.items.firstOrNull { it.selected }
        if (selectedTenant == null) {
            ToastUtils2.show("请选择企业主体")
            return
        }
        (selectedTenant as? StringChooseItem)?.let { onSelected?.invoke(it) }
        dismissSafely()
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    @Suppress("UNCHECKED_CAST")
    private fun readTenantList() : ArrayList<ChooseItem<*>>? {
        return arguments?.getSerializable("tenantList") as? ArrayList<ChooseItem<*>>
    }

    fun setOnSelected(onSelected: ((item: StringChooseItem) -> Unit)?): TenantChooseDialog {
        this.onSelected = onSelected
        return this
    }

}
