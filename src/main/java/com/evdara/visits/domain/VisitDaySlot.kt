/*
 * Domain day slot holding a date and an availability flag, which isAvailable reads.
 */
package com.evdara.visits.domain

import com.evdara.model.OptionalDate

data class VisitDaySlot(
        val date: OptionalDate,
        val available: Boolean
) {
    val isAvailable: Boolean
        get() = available
}
