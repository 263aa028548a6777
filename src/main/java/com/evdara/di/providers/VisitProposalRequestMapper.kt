/*
 * Turns a domain visit proposal into the request body, formatting the slot start as an ISO
 * date-time and reducing the visit type to its video flag.
 */
package com.evdara.di.providers

import com.evdara.Mapper
import com.evdara.common.utils.DateFormatter
import com.evdara.feature.visits.data.entity.VisitProposalRequest
import com.evdara.visits.domain.VisitProposal

class VisitProposalRequestMapper(
        private val dateFormattedProvider: DateFormatter
) : Mapper<VisitProposal, VisitProposalRequest> {
    /**
     * Arguments are positional and follow the request's constructor order; the slot end time is
     * not sent.
     */
    override fun transform(item: VisitProposal): VisitProposalRequest = VisitProposalRequest(
            item.inboxConnectionId,
            dateFormattedProvider.formatIsoDateTime(item.timeSlot.localStartAt),
            item.visitType.isVideo,
            item.message
    )
}
