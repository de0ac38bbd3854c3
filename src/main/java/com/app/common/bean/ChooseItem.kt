/*
 * Base for serializable selectable entries that pair an id of any type with display text, plus
 * mutable selection and expansion flags.
 */
package com.app.common.bean

import java.io.Serializable

abstract class ChooseItem<T>(
    val id: T,
    val content: String
) : Serializable {
    var selected = false // 当前选择状态
    var isAll: Boolean = false
    var data: Any? = null
    var currentSelected: Boolean = false
    var expanded: Boolean = false
    var tenantImg: String? = null
}
