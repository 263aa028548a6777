/*
 * Mutable state shared by the feedback presenter. Each property throws if it is read before its
 * first assignment.
 */
package com.evdara.presentation.visit

import com.evdara.data.model.visit.VisitLevel
import kotlin.properties.Delegates

class VisitFeedbackState {
    internal var visitId: Int by Delegates.notNull()
    lateinit var typeOfFeedback: VisitFeedbackActivity.TypeOfFeedback
    lateinit var outcomeFeedback: VisitLevel
}
