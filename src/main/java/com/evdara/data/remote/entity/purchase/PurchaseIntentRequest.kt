/*
 * Immutable value holder pairing numeric product and resource ids with three string fields.
 */
package com.evdara.data.remote.entity.purchase

data class PurchaseIntentRequest(
    val product_id: Int,
    val resource_id: Int,
    val purchase_uid: String,
    val product_reference: String,
    val vendor: String
)
