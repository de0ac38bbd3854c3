/*
 * One shareholder's name and type, share amount as Int, and rate as text.
 */
package com.zendelia.rongyt.bean

data class SharesRatio(
    val shareholder_name: String,
    val shareholder_type: String,
    val shares_amount: Int,
    val shares_rate: String
)
