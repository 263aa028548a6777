/*
 * Holds start and end Dates and an availability flag, and is shared by all three time slot lists.
 */
package com.evdara.feature.visits.data.entity

import java.util.Date

data class VisitTimeSlotRemote(
        val local_start_at: Date,
        val local_end_at: Date,
        val available: Boolean
)
