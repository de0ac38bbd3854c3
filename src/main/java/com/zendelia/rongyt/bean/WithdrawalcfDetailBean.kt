/*
 * Carries one withdrawal's details as read-only values: amounts and times stay strings, while the
 * method and status are integer codes.
 */
package com.zendelia.rongyt.bean

data class WithdrawalcfDetailBean(
    val accountName: String,
    val actualSettleAmount: String,
    val bankCardNumber: String,
    val bankName: String,
    val orderNumber: String,
    val paymentTime: Any,
    val taxAndServiceFee: String,
    val withdrawMethod: Int,
    val withdrawalAmount: String,
    val withdrawalApplyTime: String,
    val withdrawalStatus: Int
)
