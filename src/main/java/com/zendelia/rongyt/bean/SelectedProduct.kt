/*
 * Pairs a product id with its name, compared by value.
 */
package com.zendelia.rongyt.bean

data class SelectedProduct(
    val productId: String,
    val productName: String
)
