/*
 * Holds mutable visit form values; choice starts as DeclineChoice, the rest null or false.
 */
package com.evdara.presentation.visit

import com.evdara.data.model.visit.Visit
import com.evdara.presentation.visit.VisitDetailsFragment.VisitChoice

class VisitFormState {
    var conversationId: Int? = null
    var visitType: Visit? = null
    var isConfirmed: Boolean = false
    var choice: VisitChoice? = VisitChoice.DeclineChoice
}
