/*
 * Holds one side's booking pricing figures as nullable strings; BookingRemoteData keeps one for
 * lister and seeker.
 */
package com.evdara.data.remote.entity

data class BookingPricingRemote(
    var fee: String?,
    var net_fee: String?,
    var total_amount: String?,
    var payment_method_description: String?,
    var payout_method_description: String?,
    var discount: String?,
    var amount: String?,
    var refund_plan_price_with_currency: String?
)
