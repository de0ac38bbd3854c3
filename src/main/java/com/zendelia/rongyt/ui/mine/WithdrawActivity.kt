/*
 * Shows a withdrawal screen. On start it asks the view model for the bank card list and the
 * account balance, and LiveData observers feed the first card and the balance back into the views.
 * The withdrawable amount is the balance minus the amount pending audit, cut to two decimals. The
 * money field is clamped to that amount as the user types, and the "all" button fills it in.
 * Submitting checks for a positive amount and a selected card, then opens a confirmation dialog
 * whose code callback sends the request. Any emitted result shows a toast and finishes with
 * RESULT_OK.
 */
package com.zendelia.rongyt.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.common.addAfterTextChanged
import app.common.formatPlain
import app.common.maskCenter
import app.common.orDefault
import app.common.setTextAtEnd
import app.common.setThrottledClickListener as singleClick
import app.common.toSafeFloat as toFloatOrZero
import app.store.ToastUtils2
import app.toolkit.BankCatalog
import com.app.base.ui.CommonBaseActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.AccountBalanceBean
import com.zendelia.rongyt.bean.BankCardBean
import com.zendelia.rongyt.databinding.ActivityWithdrawBinding
import com.zendelia.rongyt.dialog.WithdrawalcfDialog
import com.zendelia.rongyt.vm.UserViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 提现页面
 */
class WithdrawActivity : CommonBaseActivity<UserViewModel, ActivityWithdrawBinding>() {
    override val viewModel: UserViewModel by viewModels()

    /**
     * The card the money goes to. It is null until a card is loaded or returned, and that null
     * also decides whether tapping the bank row adds a card or chooses one.
     */
    private var selectedBankCard: BankCardBean? = null

    /**
     * The last balance received from the view model. getMaxWithdrawable treats null here as zero.
     */
    private var accountBalance: AccountBalanceBean? = null

    override fun needsActivityResult(): Boolean = true
    override fun getTitleText(): String = "账户余额"
    override fun onActivityResultReceived(curAct: Int?, data: Intent?) {
        // Only a successful result with data is handled. A result without a "bankCard" extra
        // reloads the list, so the list observer then selects its first card.
        if (data == null || curAct == null || curAct != RESULT_OK) return
        if (data.getSerializableExtra("bankCard") != null) {
            val bankCard = data.getSerializableExtra("bankCard")
            if (bankCard is BankCardBean) {
                showBankCard(bankCard)
            }
        } else {
            viewModel.loadBankCardList()
        }
    }

    /**
     * 初始化视图
     */
    override fun ActivityWithdrawBinding.initView() {
        // 加载提现列表
        viewModel.loadBankCardList()

        // 加载账户余额
        viewModel.loadAccountBalance()
    }

    /**
     * 初始化监听器
     */
    override fun ActivityWithdrawBinding.initListener() {
        // 选择银行卡
        binding.bankLayout.singleClick { onSelectBankCard(it) }

        // 提交提现
        binding.submitText.singleClick { onSubmitClick(binding, it) }

        // 全部提现
        binding.allText.singleClick { fillMaxAmount(binding, it) }

        // 输入框监听
        binding.moneyEdit.addAfterTextChanged { s -> onMoneyChanged(s) }
    }

    /**
     * 观察ViewModel数据
     */
    override fun UserViewModel.observeViewModel() {

        // 观察账户余额
        viewModel.accountBalanceLiveData.observe(this@WithdrawActivity) { bean ->
            onBalanceLoaded(bean)
        }
        // Every emission closes the screen as a success; the value itself is never inspected.
        viewModel.withdrawalResultLiveData.observe(this@WithdrawActivity) { result ->
            finishWithSuccess(result)
        }
        viewModel.bankCardListLiveData.observe(this@WithdrawActivity) { list ->
            onBankCardsLoaded(list)
        }
    }

    private fun finishWithSuccess(result: Any?) {
        ToastUtils2.show("提现发起成功")
        setResult(RESULT_OK)
        finish()
    }

    private fun onBankCardsLoaded(list: List<BankCardBean>?) {
        // A null or empty list leaves any earlier selection and its views unchanged.
        if (!list.isNullOrEmpty()) {
            showBankCard(list.first())
        }
    }

    fun showBankCard(bankCard: BankCardBean) {
        selectedBankCard = bankCard
        // 显示银行名称
        binding.bankNameText.text = bankCard.bankName

        // 获取银行信息
        val bankInfo = BankCatalog.getBankInfo(bankCard.bankCode)

        // 获取银行图标的drawable ID
        val bankIconResId = bankInfo?.imageRes ?: R.mipmap.ic_bank_icon_bankno

        // 设置银行图标，设置失败时使用默认图标
        try {
            // A bank code that BankCatalog does not know falls back to the default icon.
            binding.bankImage.setImageResource(bankIconResId)
        } catch (e: Exception) {
            // 如果图标资源不存在，使用默认资源
            binding.bankImage.setImageResource(R.mipmap.ic_bank_icon_bankno)
        }

        // 显示银行卡号
        val cardNumber = bankCard.bankCardNumber
        // Hides the whole card number row when there is no number to mask.
        if (cardNumber.isNullOrBlank()) {
            binding.cardGroup.visibility = View.GONE
        } else {
            binding.cardGroup.visibility = View.VISIBLE
            val masked = cardNumber.maskCenter()
            binding.cardNumberText.text = masked
        }
    }

    /**
     * 选择银行卡
     */
    private fun onSelectBankCard(view: View) {
        // Both branches return through onActivityResultReceived, which either shows the returned
        // card or reloads the list.
        if (selectedBankCard == null) {
            val intent = AddBankCardActivity.createIntent(this, null)
            activityResultLauncher?.launch(intent)
        } else {
            val intent = BankCardListActivity.createChooseIntent(this)
            activityResultLauncher?.launch(intent)
        }
    }

    /**
     * 余额加载回调
     */
    private fun onBalanceLoaded(bean: AccountBalanceBean?) {
        accountBalance = bean
        // 更新可提现金额文本
        val maxWithdrawable = getMaxWithdrawable()
        // For example, a balance of 100 with 30.456 pending gives 69.544, which is rounded down to
        // 69.54.
        binding.withdrawMoneyText.text = "可提现金额${maxWithdrawable}元"
    }

    /**
     * 提交提现
     */
    private fun onSubmitClick(binding: ActivityWithdrawBinding, view: View) {
        // The float is used only for this check. The request parses the raw text again as a
        // BigDecimal when the dialog returns its code, so it sends whatever the field holds at
        // that moment.
        val money = binding.moneyEdit.text.toString().toFloatOrZero()
        if (money <= 0f) {
            ToastUtils2.show("请输入正确的提现金额")
            return
        }
        val bankId = selectedBankCard?.id
        if (bankId == null) {
            ToastUtils2.show("请选择提现银行")
            return
        }

        // Nothing is sent unless the dialog supplies a code.
        val dialog = WithdrawalcfDialog().setCodeCallback { code ->
            submitWithdraw(bankId, binding.moneyEdit.text.toString().toBigDecimal(), code)
        }
        dialog.show2(supportFragmentManager)

    }

    /**
     * 提交提现请求
     */
    private fun submitWithdraw(bankCardId: String, amount: BigDecimal, code: String) {
        viewModel.submitWithdrawal(
            configCode = code,
            bankCardId = bankCardId,
            withdrawalAmount = amount.toString()
        )
    }

    /**
     * 输入框文本变化监听
     */
    private fun onMoneyChanged(s: String) = setAmountIfValid(s)

    /**
     * 设置金额（如果大于最大可提现金额则自动填充最大值）
     */
    fun setAmountIfValid(s: String) {
        try {
            // Blank input is allowed so the user can clear the field.
            if (s.isBlank()) return
            val amount = s.toBigDecimal()
            val maxAmount = getMaxWithdrawable().toBigDecimal()
            // Replacing the text fires this listener again, but the new text equals the maximum
            // and is not above it, so the loop stops. For example, with a maximum of 69.54, typing
            // 70 becomes 69.54. Unparsable text such as "." is caught and left as typed.
            if (isExceedingBalance(amount, maxAmount)) {
                binding.moneyEdit.setTextAtEnd(maxAmount.formatPlain())
            }
        } catch (e: Exception) {
            // 输入不合法，忽略
        }
    }

    /**
     * 填充最大可提现金额
     */
    private fun fillMaxAmount(binding: ActivityWithdrawBinding, view: View) {
        binding.moneyEdit.setTextAtEnd(getMaxWithdrawable())
    }

    /**
     * 获取最大可提现金额
     */
    fun getMaxWithdrawable(): String {
        return try {
            // Missing fields count as "0", and any parse failure makes the whole result "0".
            val balance = accountBalance?.accountAmount.orDefault("0").toBigDecimal()
            val pendingAudit =
                accountBalance?.withdrawalPendingAudit.orDefault("0").toBigDecimal()
            val available = balance.subtract(pendingAudit).setScale(2, RoundingMode.DOWN)
            // A zero or negative result shows as "0". For example, a balance of 50 with 80 pending
            // gives "0".
            if (available > BigDecimal.ZERO) available.formatPlain() else "0"
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * 是否超出最大可提现金额（使用BigDecimal比较）
     */
    fun isExceedingBalance(
        inputAmount: BigDecimal,
        maxAmount: BigDecimal
    ): Boolean {
        // Kotlin's > uses compareTo, so 1.0 and 1.00 count as equal and are not treated as
        // exceeding.
        return inputAmount > maxAmount
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, WithdrawActivity::class.java)
        }
    }
}
