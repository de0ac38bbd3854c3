package com.zendelia.rongyt.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.common.bean.StringChooseItem
import com.app.common.dialog.AutoScrollDialog
import com.zendelia.rongyt.databinding.DialogExpertsSettleBinding
import com.zendelia.rongyt.vm.LoanViewModel
import app.common.orEmpty
import app.common.setThrottledClickListener
import app.store.ToastUtils2

class ExpertsSettleDialog : AutoScrollDialog<LoanViewModel>() {

    var binding: DialogExpertsSettleBinding? = null
    private var callback: ((Any?) -> Unit)? = null
    var province: StringChooseItem? = null
    var city: StringChooseItem? = null
    var district: StringChooseItem? = null
    var userType: Int? = null
    var remark: String? = null

    override val viewModel: LoanViewModel by viewModels()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createContentView(contentLayout: ViewGroup): View? {
        binding = DialogExpertsSettleBinding.inflate(requireActivity().layoutInflater, contentLayout, false)
        binding?.let { initContentView(it) }
        return binding?.root
    }

    fun setCallback(callback: ((Any?) -> Unit)? = null): ExpertsSettleDialog {
        this.callback = callback
        return this
    }

    fun initContentView(binding: DialogExpertsSettleBinding) {
        binding.editText.requestFocus()
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.length
                // The counter shows the current length over a fixed 200, e.g. "37/200", but does
                // not itself stop longer input.
                binding.textCounter.text = "$length" + "/200"
            }

            override fun afterTextChanged(s: Editable) {
                // remark mirrors the field, so clearing it leaves an empty string, which submit
                // rejects.
                remark = s.toString()
            }
        })
        binding.tvUser.setThrottledClickListener {
            // The two type buttons are mutually exclusive: 1 for user, 2 for enterprise.
            userType = 1
            binding.tvUser.isSelected = true
            binding.tvEnterprise.isSelected = false
        }
        binding.tvEnterprise.setThrottledClickListener {
            userType = 2
            binding.tvUser.isSelected = false
            binding.tvEnterprise.isSelected = true
        }
        binding.tvSelectCity.setThrottledClickListener {
            showCityPicker()
        }
        binding.submitText.setThrottledClickListener {
            if (remark.isNullOrEmpty()) {
                ToastUtils2.show("请填写客户情况")
                return@setThrottledClickListener
            }
            val submitCustomerInfo = binding.editNumText.text.toString().trim()
            if (submitCustomerInfo.isEmpty()) {
                ToastUtils2.show("请填写微信或手机号")
                return@setThrottledClickListener
            }
            // The picker label still showing its placeholder text means no city was chosen, so
            // null is sent instead of the placeholder.
            val spTown = if (binding.tvSelectCity.text?.toString() == "请选择") null else binding.tvSelectCity.text?.toString()
            // remark was checked non-empty above, so the !! cannot throw here. userType stays null
            // if neither type button was tapped.
            viewModel.submitExpertsSettle(spTown, remark!!, userType, submitCustomerInfo) {
                ToastUtils2.show("提交成功")
                // The dialog closes only inside the success callback; if submission does not
                // succeed it stays open with the input kept.
                dismissSafely()
            }
        }
        binding.closeImage.setThrottledClickListener {
            dismissSafely()
        }
    }

    fun showCityPicker() {
        CityPickerDialog.newInstance(2, province, city, district)
            .setOnConfirm { sProvince, sCity, sTown ->
                province = sProvince
                city = sCity
                // The label joins the names with no separator, e.g. "A" + "B" gives "AB"; a null
                // city leaves only the province name.
                binding?.tvSelectCity?.text = sProvince.content.orEmpty() + sCity?.content.orEmpty()
            }.show2(childFragmentManager)
    }

    override fun dismissSafely() {
        super.dismissSafely()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun LoanViewModel.observeViewModel() {
    }
}
