/*
 * Domain time slot with a local start, a local end and an availability flag, which isAvailable
 * reads.
 */
package com.evdara.visits.domain

import com.evdara.model.OptionalDate

data class VisitTimeSlot(
        val localStartAt: OptionalDate,
        val localEndAt: OptionalDate,
        val available: Boolean
) {
    val isAvailable: Boolean
        get() = available
}
