/*
 * Bottom dialog at a 0.75 height ratio that hosts a goodPreference view seeded with the
 * constructor's selections. On submit it reads the qualification map, customer-type codes,
 * identity and service list back from that view. It then validates them according to the identity.
 * On success it passes the codes, identity and services to the listener set through
 * setConfirmListener and dismisses. Outside taps do not close it.
 */
package com.zendelia.rongyt.dialog

import android.view.Gravity
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.databinding.DialogGoodPreferenceBottomBinding
import app.common.setThrottledClickListener
import app.store.ToastUtils2

class GoodPreferenceBottomDialog(
    private val selectCodes: List<Int>? = null,
    private val identityType: Int? = null,
    private val loanServerCodes: List<Int>? = null,
) : BaseDialog<DialogGoodPreferenceBottomBinding>() {

    private var confirmListener: ((List<Int>, Int, List<Int>) -> Unit)? = null

    /**
     * Returns this so it can be chained when the dialog is built.
     */
    fun setConfirmListener(listener: ((List<Int>, Int, List<Int>) -> Unit)?): GoodPreferenceBottomDialog {
        confirmListener = listener
        return this
    }

    override fun DialogGoodPreferenceBottomBinding.initListener() {
        // The view is seeded here, before the click listeners are attached.
        goodPreference.setIdentityType(identityType)
        goodPreference.setSelectCode(selectCodes)
        goodPreference.setSelectLoanServerCode(loanServerCodes)
        closeImage.setThrottledClickListener {
            dismissSafely()
        }
        submitText.setThrottledClickListener {
            //资质
            val selectData = goodPreference.getSelectData()
            //客户类型
            val selectCode = goodPreference.getSelectCode()
            //身份
            val identityType = goodPreference.getIdentityType()
            //服务项
            val selectLoanServerList = goodPreference.getSelectLoanServerList()
            // Identity is checked first; every later rule depends on its value.
            if (identityType == null) {
                ToastUtils2.show("请选择您的身份")
                return@setThrottledClickListener
            }
            // For identity 1 or 3 the groups are checked in order: enterprise, personal, merchant,
            // then customer type. A group whose key is missing passes, because a null result is
            // not equal to true; only a present but empty list blocks.
            if (identityType == 1 || identityType == 3) {
                if (selectData["企业"]?.isEmpty() == true) {
                    ToastUtils2.show("请选择企业资质")
                    return@setThrottledClickListener
                }
                if (selectData["个人"]?.isEmpty() == true) {
                    ToastUtils2.show("请选择个人资质")
                    return@setThrottledClickListener
                }
                if (selectData["商户"]?.isEmpty() == true) {
                    ToastUtils2.show("请选择商户资质")
                    return@setThrottledClickListener
                }
                if (selectCode.isNullOrEmpty()) {
                    ToastUtils2.show("客户类型不能为空")
                    return@setThrottledClickListener
                }
            }
            // Only identity 2 requires a service selection.
            if (identityType == 2 && selectLoanServerList.isNullOrEmpty()) {
                ToastUtils2.show("请选择助贷服务")
                return@setThrottledClickListener
            }
            // selectData is used only for validation and is not passed to the listener.
            confirmListener?.invoke(selectCode, identityType, selectLoanServerList)
            dismissSafely()
        }
    }

    override fun dismissSafely() {
        super.dismissSafely()
    }

    /**
     * The dialog closes only through the close image or a successful submit.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isFullScreen(): Boolean = true

    override fun getHeightRatio(): Float = 0.75f

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun DialogGoodPreferenceBottomBinding.initView() {
    }
}
