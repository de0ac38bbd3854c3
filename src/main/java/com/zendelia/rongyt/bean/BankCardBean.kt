/*
 * Serializable bank card record whose helpers format fields for display: the card number goes
 * through maskCenter, the bank name through orDefault with "-", and the icon comes from a catalog
 * lookup by bankCode.
 */
package com.zendelia.rongyt.bean

import app.common.maskCenter
import app.common.orDefault
import app.toolkit.BankCatalog
import com.zendelia.rongyt.R
import java.io.Serializable

class BankCardBean(
    val id: String,
    //银行开户姓名
    val accountName: String,
    //银行卡号
    val bankCardNumber: String,
    val bankName: String,
    val bankCode: String,
) : Serializable {
    //格式化后的银行卡号
    fun getFormattedCardNumber() = bankCardNumber.maskCenter()

    //银行名称
    fun getFormattedBankName() = bankName.orDefault("-")


    val bankImageRes: Int
        //银行图标
        get() {
            // The lookup runs on every read; when no catalog entry matches, the generic bank icon
            // is returned.
            val bean = BankCatalog.getBankInfo(bankCode)
            if (bean != null) {
                return bean.imageRes
            }
            return R.mipmap.ic_bank_icon_bankno
        }
}
