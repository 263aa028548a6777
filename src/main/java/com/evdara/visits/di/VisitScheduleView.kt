/*
 * Declares one method per visit screen, each taking that screen's activity or fragment instance,
 * on top of the shared ComponentBase contract.
 */
package com.evdara.visits.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.visits.presentation.reschedule.VisitRescheduleActivity
import com.evdara.feature.visits.presentation.schedule.VisitScheduleFragment
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowActivity

/**
 * Scheduling flow, single schedule fragment and reschedule activity each get their own entry point
 * here.
 */
interface VisitScheduleView : ComponentBase {

    fun showScheduleFlow(activity: VisitScheduleFlowActivity)

    fun showSchedule(fragment: VisitScheduleFragment)

    fun showReschedule(activity: VisitRescheduleActivity)

}
