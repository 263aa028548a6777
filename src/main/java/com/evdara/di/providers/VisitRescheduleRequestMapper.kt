/*
 * Turns a domain reschedule into the request body, formatting the slot start as an ISO date-time
 * and keeping only the visit type's video flag.
 */
package com.evdara.di.providers

import com.evdara.Mapper
import com.evdara.common.utils.DateFormatter
import com.evdara.feature.visits.data.entity.VisitRescheduleRequest
import com.evdara.visits.domain.VisitReschedule

class VisitRescheduleRequestMapper(
        private val dateFormattedProvider: DateFormatter
) : Mapper<VisitReschedule, VisitRescheduleRequest> {
    /**
     * Order differs from the proposal request: message comes before the video flag, and the start
     * time comes last.
     */
    override fun transform(item: VisitReschedule): VisitRescheduleRequest = VisitRescheduleRequest(
            item.visitId,
            item.message,
            item.visitType.isVideo,
            dateFormattedProvider.formatIsoDateTime(item.timeSlot.localStartAt)
    )
}
