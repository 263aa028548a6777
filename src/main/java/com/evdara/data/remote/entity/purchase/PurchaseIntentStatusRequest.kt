/*
 * Immutable holder of three strings, status, purchase_uid and vendor, compared by value.
 */
package com.evdara.data.remote.entity.purchase

data class PurchaseIntentStatusRequest(
    val status: String,
    val purchase_uid: String,
    val vendor: String
)
