/*
 * Tenant with fixed id, name and image; phone and code start null.
 */
package com.zendelia.rongyt.bean

class TenantBean(
    val tenantId: String,
    val name: String,
    val tenantImg: String,
) {
    var phone: String? = null
    var code: String? = null
}
