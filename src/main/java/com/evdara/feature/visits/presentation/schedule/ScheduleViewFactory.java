package com.evdara.feature.visits.presentation.schedule;

import javax.inject.Provider;

/**
 * Has no dependencies, so one lazily created instance is shared. Every get() still builds a
 * separate VisitScheduleModel.
 */
public final class ScheduleViewFactory implements Provider<VisitScheduleModel> {

    @Override
    public VisitScheduleModel get() {
        return newInstance();
    }

    public static ScheduleViewFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VisitScheduleModel newInstance() {
        return new VisitScheduleModel();
    }

    private static final class InstanceHolder {
        private static final ScheduleViewFactory INSTANCE = new ScheduleViewFactory();
    }
}
