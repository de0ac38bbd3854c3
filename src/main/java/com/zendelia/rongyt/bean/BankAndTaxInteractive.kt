/*
 * Holds one bank loan record's amounts, bank, product, declaration date and status as read-only
 * values.
 */
package com.zendelia.rongyt.bean

data class BankAndTaxInteractive(
    val application_amount: Int,
    val bank_name: String,
    val bank_product: String,
    val declaration_date: String,
    val loan_amount: Int,
    val loan_balance: Int,
    val status: String,
)
