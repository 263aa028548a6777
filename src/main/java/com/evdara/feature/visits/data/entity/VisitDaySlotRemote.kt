/*
 * Pairs one calendar date with whether it is available; the element type of the day slot list.
 */
package com.evdara.feature.visits.data.entity

import java.util.Date

data class VisitDaySlotRemote(
        val date: Date,
        val available: Boolean
)
