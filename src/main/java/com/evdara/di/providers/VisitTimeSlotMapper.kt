/*
 * Converts a remote time slot into the domain slot, passing local start and end through
 * OptionalDate.of and copying the availability flag.
 */
package com.evdara.di.providers

import com.evdara.Mapper
import com.evdara.model.OptionalDate
import com.evdara.feature.visits.data.entity.VisitTimeSlotRemote
import com.evdara.visits.domain.VisitTimeSlot

class VisitTimeSlotMapper : Mapper<VisitTimeSlotRemote, VisitTimeSlot> {
    override fun transform(item: VisitTimeSlotRemote): VisitTimeSlot = VisitTimeSlot(
            OptionalDate.of(item.local_start_at),
            OptionalDate.of(item.local_end_at),
            item.available
    )
}
