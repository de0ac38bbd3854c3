/*
 * Wraps one authorized product record and derives its display values: a bank icon looked up by
 * bank code, a bank name with a dash fallback, and a masked card number.
 */
package com.zendelia.rongyt.bean

import app.common.maskCenter
import app.common.orDefault
import app.toolkit.BankCatalog
import com.zendelia.rongyt.R
import java.io.Serializable

/**
 * 产品管理-授权产品列表
 */
class ProdManageBean(
    val id:String,//授权id
    val accountName:String,//开户名
    val bankCardNumber:String,//银行卡号
    val bankName:String,//银行名称
    val bankCode:String,//银行编号
    val state:Int,//授权状态
    val logo:String,//产品logo
)
    : Serializable {
    
    // 银行图标Res
    val bankImageRes: Int
        get() {
            // The catalog is queried on every read, and an unknown code falls back to the default
            // bank icon.
            val bankInfo = BankCatalog.getBankInfo(bankCode)
            return bankInfo?.imageRes ?: R.mipmap.ic_bank_icon_bankno
        }
    
    // 银行名称（空值保护）
    val formattedBankName: String
        get() = bankName.orDefault("-")
    
    // 银行卡号格式化显示
    val formattedCardNumber: String
        get() = bankCardNumber.maskCenter()
}
