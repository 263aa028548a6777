/*
 * Writes the given presenter directly into a VisitRescheduleActivity's presenter field.
 */
package com.evdara.feature.visits.presentation.reschedule;

public final class VisitRescheduleActivityInjector {
    public static void setPresenter(VisitRescheduleActivity visitRescheduleActivity, VisitReschedulePresenter visitReschedulePresenter) {
        visitRescheduleActivity.presenter = visitReschedulePresenter;
    }
}
