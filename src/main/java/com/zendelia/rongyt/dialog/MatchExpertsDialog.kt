/*
 * Presents a bottom-anchored form that collects chosen platform products, a written reason and a
 * contact, then sends them through LoanViewModel.submitApplication. createContentView inflates the
 * binding and hands it to bindViews, which wires every listener. The listeners write into the
 * selectedProducts and reason fields, and the submit handler reads them back. Choosing products
 * opens a child SelectProductDialog and hides this dialog's root until that child is dismissed.
 * Call setCallback before showing the dialog; it is invoked with true after a submission
 * completes.
 */
package com.zendelia.rongyt.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.common.dialog.AutoScrollDialog
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ProductTypeBean
import com.zendelia.rongyt.bean.SelectedProduct
import com.zendelia.rongyt.databinding.DialogMatchExpertsBinding
import com.zendelia.rongyt.vm.LoanViewModel
import app.common.setThrottledClickListener as onClickScale
import app.common.PermissionDialogs.requestPermissions as permission
import app.common.saveToGallery
import app.store.ToastUtils2

/**
 * products may be null; when present, each bean's checked flag is reset before every product
 * picker opens.
 */
class MatchExpertsDialog(private val products: List<ProductTypeBean>? = null) :
    AutoScrollDialog<LoanViewModel>() {

    /**
     * Built on first use and requested only when the QR image is long-pressed.
     */
    private val permissions by lazy {
        arrayOf(
            "android.permission.READ_MEDIA_IMAGES"
        )
    }

    override val viewModel: LoanViewModel by viewModels()
    /**
     * Stays null until createContentView runs, and the ?. calls that use it do nothing before
     * then.
     */
    private var viewBinding: DialogMatchExpertsBinding? = null
    /**
     * Written only by the picker's confirm callback; submission refuses null or empty.
     */
    private var selectedProducts: List<SelectedProduct>? = null
    /**
     * Mirrors the edit text after every change, so clearing the field leaves "" and blocks
     * submission.
     */
    private var reason: String? = null
    private var callback: ((Boolean) -> Unit)? = null
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun LoanViewModel.observeViewModel() {
    }

    override fun createContentView(contentLayout: ViewGroup): View? {
        // attachToRoot is false because the base class receives the returned root.
        viewBinding = DialogMatchExpertsBinding.inflate(requireActivity().layoutInflater, contentLayout, false)
        viewBinding?.apply {
            bindViews(this)
        }
        return viewBinding?.root
    }

    fun bindViews(binding: DialogMatchExpertsBinding) {

        // Long press on the QR code saves it to the gallery once the permission is granted
        binding.ivQrc.setOnLongClickListener {
            // Decoded on every long press, before permission is asked.
            val bitmap = loadBitmap(R.mipmap.ic_product_spec_qrc)
            val context = context
            if (context != null) {
                // The first lambda saves the bitmap as a PNG named with the current millisecond
                // time and shows a toast; the second lambda only shows a toast.
                permissions.permission(
                    requireActivity(),
                    "读写权限使用",
                    requireContext().getString(R.string.ryt_permissions_save_file_msg),
                    {
                        bitmap.saveToGallery(context, "${System.currentTimeMillis()}.png")
                        ToastUtils2.show("保存成功")
                    },
                    {
                        ToastUtils2.show("保存失败")
                    })
            }
            // Returning true consumes the long press, so no click follows it.
            true
        }


        // Sets only the selected flag; the layouts keep their inflated visibility until a tab is
        // tapped.
        binding.tvYseProduct.isSelected = true
        binding.tvYseProduct.onClickScale {
            updateProductTabs(true)
        }
        binding.tvNoPro.onClickScale {
            updateProductTabs(false)
        }


        binding.editText.requestFocus()
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val length = charSequence.length
                // Shows the current length, so 37 characters reads "37/200"; the counter itself
                // does not cap input.
                binding.textCounter.text = "$length/200"
            }

            override fun afterTextChanged(editable: Editable) {
                this@MatchExpertsDialog.reason = editable.toString()
            }
        })

        binding.tvSelectProduct.onClickScale {
            // Only the entry named "全部" ends up checked; earlier picks reach the picker through
            // selectedProducts instead.
            products?.forEach {
                it.checked = it.name == "全部"
            }

            val selectDialog = SelectProductDialog(products, selectedProducts)
                .setOnConfirm { json, selectedNames ->
                    this@MatchExpertsDialog.selectedProducts = json
                    // Shows how many products were confirmed, so 3 gives "已选择3个产品".
                    binding.tvSelectProduct.text = "已选择${json.size}个产品"
                }
                .setOnDismiss {
                    viewBinding?.apply {
                        root.visibility = View.VISIBLE
                    }
                }
            // The root is hidden after show so only the picker is visible; setOnDismiss makes it
            // visible again.
            selectDialog.show2(childFragmentManager)
            viewBinding?.apply {
                root.visibility = View.GONE
            }
        }

        binding.submitText.onClickScale {
            // Checks run in order (products, reason, contact), and the first one that fails shows
            // its toast and stops.
            val productTypeBeans = this.selectedProducts
            if (productTypeBeans.isNullOrEmpty()) {
                ToastUtils2.show("请选择平台产品")
            } else if (reason.isNullOrEmpty()) {
                ToastUtils2.show("请填写申请理由")
            } else {
                var contact: String? = null
                // Trimming means a contact made only of spaces counts as empty.
                binding.editNumText.text?.let { editable ->
                    contact = editable.toString().trim()
                }
                if (contact.isNullOrEmpty()) {
                    ToastUtils2.show("请填写微信或手机号")
                } else {
                    // The !! assertions are backed by the checks above; the trailing lambda shows
                    // a toast, reports true and dismisses.
                    viewModel.submitApplication(reason!!, contact!!, selectedProducts!!) {
                        ToastUtils2.show("提交成功")
                        callback?.invoke(true)
                        dismissSafely()
                    }
                }
            }
        }

        binding.closeImage.onClickScale {
            dismissSafely()
        }
    }


    fun loadBitmap(resId: Int): Bitmap {
        // Decoded through the fragment's resources, so density scaling applies.
        return BitmapFactory.decodeResource(getResources(), resId)
    }


    /**
     * true shows the product layout and the submit button; false shows the no-product layout and
     * hides submit.
     */
    fun updateProductTabs(isHasProduct: Boolean) {
        viewBinding?.apply {
            if (isHasProduct) {
                // 有平台产品选中状态
                tvYseProduct.isSelected = true
                tvNoPro.isSelected = false

                // 显示有产品相关的布局，隐藏无产品布局
                llHasProduct.visibility = View.VISIBLE
                clNoHasProduct.visibility = View.GONE

                // 显示提交按钮
                submitText.visibility = View.VISIBLE
            } else {
                // 无平台产品选中状态
                tvYseProduct.isSelected = false
                tvNoPro.isSelected = true

                // 隐藏有产品相关的布局，显示无产品布局
                llHasProduct.visibility = View.GONE
                clNoHasProduct.visibility = View.VISIBLE

                // 隐藏提交按钮
                submitText.visibility = View.GONE
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun dismissSafely() {
        super.dismissSafely()
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setCallback(callback: ((Boolean) -> Unit)? = null): MatchExpertsDialog {
        this.callback = callback
        return this
    }


}
