/*
 * Reads the checkout session id from an API response, giving an empty string rather than null when
 * the response has no data.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.CheckoutSessionIdRemote
import com.evdara.data.remote.entity.ResponseRemote

class CheckoutSessionMapper : Mapper<ResponseRemote<CheckoutSessionIdRemote>, String> {
    override fun transform(item: ResponseRemote<CheckoutSessionIdRemote>): String {
        return item.data?.stripe_checkout_session_id ?: ""
    }
}
