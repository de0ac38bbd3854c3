/*
 * One dated change record with untyped before and after entries for a named item.
 */
package com.zendelia.rongyt.bean

data class LegalPersonGdChange(
    val after_info: List<Any>,
    val before_info: List<Any>,
    val change_date: String,
    val project_name: String
)
