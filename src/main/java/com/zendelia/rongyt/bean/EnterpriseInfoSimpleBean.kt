/*
 * Holds an enterprise's credit code and name as an immutable value with data-class equality.
 */
package com.zendelia.rongyt.bean

data class EnterpriseInfoSimpleBean(val creditCode: String, val name: String)
