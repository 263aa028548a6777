/*
 * A purchase intent identified by uuid, naming the product, its reference and the target resource.
 */
package com.evdara.data.model.purchase

data class PurchaseIntent(
    val uuid: String,
    val productId: Int,
    val resourceId: Int,
    val productReference: String,
)
