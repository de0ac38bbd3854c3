/*
 * Pairs a bank code and name with the drawable resource shown as its icon.
 */
package com.zendelia.rongyt.bean

import androidx.annotation.DrawableRes

class BankInfoBean(
    val code: String,
    val name: String,
    @DrawableRes val imageRes: Int
)
