/*
 * Supplies VisitReschedulePresenterImpl with no dependencies. get delegates to newInstance, so
 * every call builds a new presenter. getInstance always returns one shared factory held by a
 * nested class.
 */
package com.evdara.feature.visits.presentation.reschedule;

import javax.inject.Provider;

public final class ReschedulePresenterFactory implements Provider<VisitReschedulePresenterImpl> {

    @Override
    public VisitReschedulePresenterImpl get() {
        return newInstance();
    }

    public static ReschedulePresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VisitReschedulePresenterImpl newInstance() {
        return new VisitReschedulePresenterImpl();
    }

    /**
     * The holder class is initialized on the first getInstance call, and class initialization runs
     * once, so every caller receives the same factory object.
     */
    private static final class InstanceHolder {
        private static final ReschedulePresenterFactory INSTANCE = new ReschedulePresenterFactory();
    }
}
