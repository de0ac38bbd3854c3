/*
 * One shareholder change: date, holder name and type, percentages before and after.
 */
package com.zendelia.rongyt.bean

data class ShareholderChangeInfo(
    val change_date: String,
    val percent_after: String,
    val percent_before: String,
    val stock_name: String,
    val stock_type: String
)
