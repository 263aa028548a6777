package com.evdara.feature.visits.di

/**
 * The visits screens name their component VisitsComponent; it is the visit graph's interface
 * that com.evdara.visits.di.VisitComponent implements.
 */
typealias VisitsComponent = com.evdara.visits.di.VisitScheduleView
