package com.evdara.visits.domain

import com.evdara.model.OptionalDate

/**
 * The same type serves both for offered slots and for the slot sent in a proposal.
 */
data class VisitTimeSlot(
        val localStartAt: OptionalDate,
        val localEndAt: OptionalDate,
        val available: Boolean
)
