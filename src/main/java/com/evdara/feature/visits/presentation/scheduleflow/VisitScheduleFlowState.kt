/*
 * Holds the flow's shared state: the reschedule flag from initialize and the latest proposal or
 * reschedule pick, each null until a slot is picked.
 */
package com.evdara.feature.visits.presentation.scheduleflow

import com.evdara.visits.domain.VisitProposal
import com.evdara.visits.domain.VisitReschedule

class VisitScheduleFlowState {
    // Parameters
    var reschedule: Boolean = false

    // Data
    var visitProposal: VisitProposal? = null
    var visitReschedule: VisitReschedule? = null
}
