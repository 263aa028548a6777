/*
 * Wraps a VisitDetailFeedbackRemote under a field named data, adding one level of nesting.
 */
package com.evdara.data.remote.entity.visit

data class VisitFeedbackResponseRemote(val data: VisitDetailFeedbackRemote)
