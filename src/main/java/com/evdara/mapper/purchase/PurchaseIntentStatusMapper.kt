/*
 * Turns a domain purchase intent status into its remote request, copying status and uuid and
 * adding the same fixed store name.
 */
package com.evdara.mapper.purchase

import com.evdara.Mapper
import com.evdara.data.model.purchase.PurchaseIntentStatus
import com.evdara.data.remote.entity.purchase.PurchaseIntentStatusRequest

class PurchaseIntentStatusMapper : Mapper<PurchaseIntentStatus, PurchaseIntentStatusRequest> {

    override fun map(item: PurchaseIntentStatus): PurchaseIntentStatusRequest {
        return PurchaseIntentStatusRequest(
                item.status,
                item.uuid,
                "GooglePlay"
        )
    }
}
