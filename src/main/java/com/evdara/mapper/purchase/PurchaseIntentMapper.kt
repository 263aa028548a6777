/*
 * Turns a domain purchase intent into its remote request entity, copying four fields and adding a
 * fixed store name.
 */
package com.evdara.mapper.purchase

import com.evdara.Mapper
import com.evdara.data.model.purchase.PurchaseIntent
import com.evdara.data.remote.entity.purchase.PurchaseIntentRequest

class PurchaseIntentMapper : Mapper<PurchaseIntent, PurchaseIntentRequest> {

    override fun map(item: PurchaseIntent): PurchaseIntentRequest {
        // Arguments are positional, so their order must match the request constructor.
        return PurchaseIntentRequest(
                item.productId,
                item.resourceId,
                item.uuid,
                item.productReference,
                "GooglePlay"
        )
    }
}
