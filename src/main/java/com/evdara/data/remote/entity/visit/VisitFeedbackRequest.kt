/*
 * Wraps a single integer outcome in an immutable value with no default.
 */
package com.evdara.data.remote.entity.visit

data class VisitFeedbackRequest(
    val outcome: Int
)
