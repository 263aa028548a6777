/*
 * Supplies VisitScheduleFlowState objects with no dependencies: get() and newInstance() build a
 * fresh state on each call, while getInstance() hands out one shared factory.
 */
package com.evdara.feature.visits.presentation.scheduleflow;

import javax.inject.Provider;

public final class VisitScheduleFlowStateFactory implements Provider<VisitScheduleFlowState> {

    @Override
    public VisitScheduleFlowState get() {
        return newInstance();
    }

    public static VisitScheduleFlowStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VisitScheduleFlowState newInstance() {
        return new VisitScheduleFlowState();
    }

    /**
     * The JVM initializes this holder only on the first getInstance() call, so the single factory
     * is created then, and only once.
     */
    private static final class InstanceHolder {
        private static final VisitScheduleFlowStateFactory INSTANCE = new VisitScheduleFlowStateFactory();
    }
}
