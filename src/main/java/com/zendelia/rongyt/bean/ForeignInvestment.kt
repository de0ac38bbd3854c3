/*
 * Plain holder for one investment record with ratio, name, capital and status, all kept as
 * strings.
 */
package com.zendelia.rongyt.bean

data class ForeignInvestment(
    val funded_ratio: String,
    val name: String,
    val regist_capi: String,
    val status: String
)
