/*
 * Wraps one bank account entry and turns its raw fields into display values: a bank icon, a masked
 * card number, a fallback name and a review status.
 */
package com.zendelia.rongyt.bean

import app.toolkit.BankCatalog
import com.zendelia.rongyt.R
import app.common.maskCenter
import app.common.orDefault
import java.io.Serializable

class EntryManageBean(
    val id: String,
    val accountName: String,// 账户户名
    val bankCardNumber: String,// 银行卡号
    val bankName: String,// 银行名称
    val bankCode: String,// 银行编号
    val state: Int,// 审核状态
    val logo: String// logo编号
) : Serializable {
    /**
     * Falls back to a default icon when the bank code has no catalog entry.
     */
    val bankImageRes: Int
        get() = BankCatalog.getBankInfo(this.bankCode)?.imageRes
            ?: R.mipmap.ic_bank_icon_bankno

    fun getFormattedBankName(): String = bankName.orDefault("-")

    fun getFormattedCardNumber(): String = bankCardNumber.maskCenter()

    /**
     * States other than 0 and 1, including 3, give an empty label.
     */
    fun getStateStr(): String = when (state) {
        0 -> "审核中"
        1 -> "上架中"
        else -> ""
    }

    val isFailed: Boolean
        get() = state == 3
}
