/*
 * Pairs a shareholder name with an integer age.
 */
package com.zendelia.rongyt.bean

data class GdPersonAge(
    val age: Int,
    val shareholder_name: String
)
