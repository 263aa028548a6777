/*
 * Copies id, name, title, description and type of a remote paid-plan item one-to-one into a
 * PaidPlanItem, in constructor order.
 */
package com.evdara.data.mapper.contract

import com.evdara.Mapper
import com.evdara.data.model.purchase.PaidPlanItem
import com.evdara.data.remote.entity.premium.PaidPlanItemRemote

class PaidPlanItemMapper : Mapper<PaidPlanItemRemote, PaidPlanItem> {

    override fun transform(item: PaidPlanItemRemote): PaidPlanItem {
        return PaidPlanItem(item.id, item.name, item.title, item.description, item.type)
    }

}
