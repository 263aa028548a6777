/*
 * Converts a remote day slot into the domain day slot by passing its date through OptionalDate.of
 * and copying the availability flag unchanged.
 */
package com.evdara.di.providers

import com.evdara.Mapper
import com.evdara.model.OptionalDate
import com.evdara.feature.visits.data.entity.VisitDaySlotRemote
import com.evdara.visits.domain.VisitDaySlot

class VisitDaySlotMapper : Mapper<VisitDaySlotRemote, VisitDaySlot> {
    override fun transform(item: VisitDaySlotRemote): VisitDaySlot = VisitDaySlot(
            OptionalDate.of(item.date),
            item.available
    )
}
