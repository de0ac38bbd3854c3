/*
 * Shows one withdrawal record, identified by the id passed in the "id" extra. initView asks
 * UserViewModel to load that id, and observeViewModel sends each value of withdrawalCfDetail to
 * bindDetail, which fills the fields and sets the status badge. The question image opens a
 * WithdrawalQsDialog.
 */
package com.zendelia.rongyt.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.app.base.ui.CommonBaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.WithdrawalcfDetailBean
import com.zendelia.rongyt.databinding.ActivityWithdrawalDetailBinding
import com.zendelia.rongyt.dialog.WithdrawalQsDialog
import com.zendelia.rongyt.vm.UserViewModel
import app.common.setThrottledClickListener
import app.common.maskCenter
import app.common.orDefault
import app.common.stringOrDefault as orDefaultText

class WithdrawalDetailActivity :
    CommonBaseActivity<UserViewModel, ActivityWithdrawalDetailBinding>() {
    override fun getTitleText(): String = "提现明细"

    /**
     * Read lazily from the launching intent under the same "id" key that start writes; when the
     * extra is absent, initView skips the load.
     */
    val orderId: String? by lazy { intent.getStringExtra("id") }
    override val viewModel: UserViewModel by viewModels()


    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, WithdrawalDetailActivity::class.java)
            intent.putExtra("id", id)
            // Launches through ActivityUtils, so the passed context is used only to build the
            // intent.
            ActivityUtils.startActivity(intent)
        }
    }

    override fun ActivityWithdrawalDetailBinding.initListener() {
        qsImage.setThrottledClickListener(listener = { showQsDialog(it) })
    }

    override fun ActivityWithdrawalDetailBinding.initView() {
        orderId?.let {
            viewModel.loadWithdrawalDetail(it)
        }
    }

    private fun showQsDialog(v: View) {
        val dialog = WithdrawalQsDialog()
        dialog.show2(supportFragmentManager)
    }

    override fun UserViewModel.observeViewModel() {
        viewModel.withdrawalCfDetail.observe(this@WithdrawalDetailActivity) { detail ->
            bindDetail(detail)
        }
    }

    private fun bindDetail(detail: WithdrawalcfDetailBean?) {
        // orderNumber goes through orDefault, while the other text fields use the aliased
        // stringOrDefault, each with "-" as the fallback.
        binding.orderNo.text = detail?.orderNumber.orDefault("-")
        binding.withdrawalMoney.text = detail?.withdrawalAmount.orDefaultText("-")
        binding.withdrawalApplyTime.text = detail?.withdrawalApplyTime.orDefaultText("-")
        binding.withdrawPayText.text = "银行卡"
        binding.bankName.text = detail?.bankName.orDefaultText("-")
        // Unlike its neighbours, this line has no "-" fallback, so a null detail or card number
        // leaves the field empty.
        binding.bankNo.text = detail?.bankCardNumber?.maskCenter()
        binding.accountName.text = detail?.accountName.orDefaultText("-")
        binding.paymentTime.text = detail?.paymentTime.orDefaultText("-")
        binding.actualSettleAmount.text = detail?.actualSettleAmount.orDefaultText("-")
        binding.taxAndServiceFee.text = detail?.taxAndServiceFee.orDefaultText("-")
        // Status 1 is under review, 2 is success, 3 is rejected and 4 is payment failed. Only 1, 3
        // and 4 overwrite the settlement amount and fee bound above with "-". For example, status
        // 3 with actualSettleAmount "98.00" still shows "-". Any other status, or a null detail,
        // keeps the bound values and the existing badge colour.
        when (detail?.withdrawalStatus) {
            1 -> {
                // This colour comes from the common module's resources, while the other branches
                // use the app's R.
                binding.shState.setTextColor(getColor(com.app.common.R.color.color_5687ff))
                binding.shState.text = "审核中"
                binding.actualSettleAmount.text = "-"
                binding.taxAndServiceFee.text = "-"
            }

            2 -> {
                binding.shState.setTextColor(getColor(R.color.black_333))
                binding.shState.text = "提现成功"
            }

            3 -> {
                binding.shState.setTextColor(getColor(R.color.color_f44d4d))
                binding.shState.text = "审核拒绝"
                binding.actualSettleAmount.text = "-"
                binding.taxAndServiceFee.text = "-"
            }

            4 -> {
                binding.shState.setTextColor(getColor(R.color.color_f44d4d))
                binding.shState.text = "打款失败"
                binding.actualSettleAmount.text = "-"
                binding.taxAndServiceFee.text = "-"
            }

            else -> {
                binding.shState.text = "-"
            }
        }
    }

}
