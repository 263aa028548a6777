/*
 * Supplies VisitScheduleModel objects. getInstance returns a single shared factory from a lazily
 * loaded holder class, and get and newInstance make a new model on each call.
 */
package com.evdara.feature.visits.presentation.schedule;

import javax.inject.Provider;

public final class VisitScheduleModelFactory implements Provider<VisitScheduleModel> {

    @Override
    public VisitScheduleModel get() {
        return newInstance();
    }

    public static VisitScheduleModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VisitScheduleModel newInstance() {
        return new VisitScheduleModel();
    }

    private static final class InstanceHolder {
        private static final VisitScheduleModelFactory INSTANCE = new VisitScheduleModelFactory();
    }
}
