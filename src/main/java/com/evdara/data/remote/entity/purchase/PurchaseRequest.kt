/*
 * Immutable value holder of eight fields; charged_price_after_vat is an Int, so it carries whole
 * numbers only, never fractions.
 */
package com.evdara.data.remote.entity.purchase

data class PurchaseRequest(
    val purchase_uid: String,
    val room_id: Int,
    val currency: String,
    val charged_price_after_vat: Int,
    val product_id: Int,
    val product_reference: String,
    val vendor: String,
    val vendor_purchase_id: String
)
