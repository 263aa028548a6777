/*
 * Records a purchase by tying a product id and reference to a resource and a token. It also stores
 * the charged amount after VAT, as an integer, together with its currency.
 */
package com.evdara.data.model.purchase

data class Purchase(
    val uuid: String,
    val resourceId: Int,
    val token: String,
    val currency: String,
    val chargedPriceAfterVat: Int,
    val productReference: String,
    val productId: Int,
) {
    companion object
}
