/*
 * Maps a remote group of plan items, keeping its title and sending each entry of its data list
 * through the single-item mapper via mapList.
 */
package com.evdara.data.mapper.contract

import com.evdara.Mapper
import com.evdara.data.model.purchase.PaidPlanItems
import com.evdara.data.remote.entity.premium.PaidPlanItemsRemote

class PaidPlanItemsMapper(private val paidPlanItemMapper: PaidPlanItemMapper)
    : Mapper<PaidPlanItemsRemote, PaidPlanItems> {

    override fun transform(item: PaidPlanItemsRemote): PaidPlanItems {
        return PaidPlanItems(item.title, paidPlanItemMapper.mapList(item.data))
    }

}
