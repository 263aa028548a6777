/*
 * Pairs an action string with a nested VisitFeedbackRemote holding the feedback ids.
 */
package com.evdara.data.remote.entity.visit

data class VisitDetailFeedbackRemote(
    val action: String,
    val visit_feedback: VisitFeedbackRemote
)
