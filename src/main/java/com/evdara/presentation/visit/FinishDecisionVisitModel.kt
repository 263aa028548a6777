/*
 * Mutable holder for the presenter's visit decision; it starts as Unknown(-1), which makes
 * loadDecision fetch the connection.
 */
package com.evdara.presentation.visit

import com.evdara.presentation.visit.FinishDecisionVisitActivity.TypeOfDecision

class FinishDecisionVisitModel {
    var decision: TypeOfDecision = TypeOfDecision.Unknown(-1)
}
