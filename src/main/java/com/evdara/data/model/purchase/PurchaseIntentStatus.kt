/*
 * Pairs a purchase intent's uuid with its status, which is kept as a free-form string.
 */
package com.evdara.data.model.purchase

data class PurchaseIntentStatus(
    val uuid: String,
    val status: String,
) {
    companion object
}
