/*
 * Holds feedback and visit ids, and only booking_request_id may be null.
 */
package com.evdara.data.remote.entity.visit

data class VisitFeedbackRemote(
    val id: Int,
    val visit_id: Int,
    val booking_request_id: Int?
)
