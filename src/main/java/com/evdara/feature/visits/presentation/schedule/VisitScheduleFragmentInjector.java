/*
 * Puts the given presenter straight into a VisitScheduleFragment's presenter field.
 */
package com.evdara.feature.visits.presentation.schedule;

public final class VisitScheduleFragmentInjector {
    public static void setPresenter(VisitScheduleFragment visitScheduleFragment, VisitSchedulePresenter visitSchedulePresenter) {
        visitScheduleFragment.presenter = visitSchedulePresenter;
    }
}
