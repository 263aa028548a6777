/*
 * Builds the remote purchase request from a domain purchase, copying its fields in constructor
 * order with the fixed store name placed just before the token.
 */
package com.evdara.mapper.purchase

import com.evdara.Mapper
import com.evdara.data.model.purchase.Purchase
import com.evdara.data.remote.entity.purchase.PurchaseRequest

class PurchaseMapper : Mapper<Purchase, PurchaseRequest> {

    override fun map(item: Purchase): PurchaseRequest {
        return PurchaseRequest(
                item.uuid,
                item.resourceId,
                item.currency,
                item.chargedPriceAfterVat,
                item.productId,
                item.productReference,
                "GooglePlay",
                item.token
        )
    }
}
