/*
 * Lets the user enter an account name and card number and submits them through
 * UserViewModel.bindBankCard. The fields start blank, or are prefilled from a BankCardBean passed
 * as the "card" extra. Typing more than 10 characters asks the view model for card info. The value
 * published on getBankCardNoLiveData is resolved with BankCatalog into bankInfo, which saving
 * requires. An emission on getBindResultLiveData ends the screen with RESULT_OK and an "addBack"
 * flag.
 */
package com.zendelia.rongyt.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import app.toolkit.BankCatalog
import com.app.base.ui.CommonBaseActivity
import com.zendelia.rongyt.bean.BankCardBean
import com.zendelia.rongyt.bean.BankInfoBean
import com.zendelia.rongyt.databinding.ActivityAddBankCardBinding
import com.zendelia.rongyt.vm.UserViewModel
import app.common.addAfterTextChanged
import app.common.orDefault
import app.common.orEmpty
import app.common.setTextAtEnd
import app.common.setThrottledClickListener as singleClick
import app.store.ToastUtils2

class AddBankCardActivity : CommonBaseActivity<UserViewModel, ActivityAddBankCardBinding>() {

    /**
     * Null means add mode and non-null means edit mode: it picks the title, prefills both fields
     * and supplies the id passed to bindBankCard.
     */
    val cardBean by lazy {
        intent.getSerializableExtra("card") as? BankCardBean
    }

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Written by the card-number observer and reset to null when the field holds 10 characters or
     * fewer, so a shortened number cannot keep an earlier bank.
     */
    private var bankInfo: BankInfoBean? = null

    companion object {
        fun createIntent(activity: Activity, bean: BankCardBean?) =
            Intent(activity, AddBankCardActivity::class.java).apply {
                putExtra("card", bean)
            }
    }

    override fun getTitleText(): String {
        return if (cardBean == null) "添加银行卡" else "编辑银行卡"
    }

    override val viewModel: UserViewModel get() {
        return userViewModel
    }

    override fun ActivityAddBankCardBinding.initView() {
        cardNumberEdit.addAfterTextChanged {
            if (it.length > 10) {
                userViewModel.loadBankCardInfo(it)
            } else {
                bankInfo = null
            }
        }
        accountText.setTextAtEnd(cardBean?.accountName.orEmpty())
        cardNumberEdit.setTextAtEnd(cardBean?.bankCardNumber.orEmpty())
    }

    override fun ActivityAddBankCardBinding.initListener() {
        saveText.singleClick {
            val text = accountText.text.toString()
            val cardNumber = cardNumberEdit.text.toString()
            if (text.isBlank()) {
                ToastUtils2.show("请输入收款账户名")
                return@singleClick
            }
            if (cardNumber.isBlank()) {
                ToastUtils2.show("请输入银行卡号")
                return@singleClick
            }
            // Copied into a local so the smart cast holds; null here means nothing has resolved,
            // for example a 10-character number never triggers a lookup.
            val info = bankInfo
            if (info == null) {
                ToastUtils2.show("暂不支持该银行")
                return@singleClick
            }
            userViewModel.bindBankCard(
                id = cardBean?.id,
                accountName = text,
                bankCardNumber = cardNumber,
                bankCode = info.code,
                bankName = info.name
            )
        }
    }

    override fun UserViewModel.observeViewModel() {
        getBankCardNoLiveData().observe(this@AddBankCardActivity) {
            try {
                // A null result leaves bankInfo null, shows "-" as the name and passes 0 as the
                // image resource.
                val info = BankCatalog.getBankInfo(it)
                bankInfo = info
                binding.backNameText.setText(info?.name.orDefault("-"))
                binding.bankImage.setImageResource(info?.imageRes ?: 0)
            } catch (e: Exception) {
                // Card numbers that cannot be resolved are ignored
            }
        }
        // Any emission is treated as success; the toast only depends on whether a card was passed
        // in.
        getBindResultLiveData().observe(this@AddBankCardActivity) {
            if (cardBean == null) {
                ToastUtils2.show("添加成功")
            } else {
                ToastUtils2.show("编辑成功")
            }
            val intent = Intent().apply {
                putExtra("addBack", true)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
