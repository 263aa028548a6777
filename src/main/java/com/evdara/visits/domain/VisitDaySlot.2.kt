package com.evdara.visits.domain

import com.evdara.model.OptionalDate

/**
 * Pairs a date with its available flag for the prefill day list.
 */
data class VisitDaySlot(val date: OptionalDate, val available: Boolean)
