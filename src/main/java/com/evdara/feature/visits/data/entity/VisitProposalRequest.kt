/*
 * Carries a connection id, a start time as text rather than Date, an express flag and an optional
 * message.
 */
package com.evdara.feature.visits.data.entity

data class VisitProposalRequest(
        val inbox_connection_id: Int,
        val local_start_at: String,
        val express: Boolean,
        val message: String?
)
