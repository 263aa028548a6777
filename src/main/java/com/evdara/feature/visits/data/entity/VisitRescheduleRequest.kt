/*
 * Holds the same fields as a proposal, but is keyed by visit id instead of connection id.
 */
package com.evdara.feature.visits.data.entity

data class VisitRescheduleRequest(
        val visit_id: Int,
        val message: String?,
        val express: Boolean,
        val local_start_at: String
)
