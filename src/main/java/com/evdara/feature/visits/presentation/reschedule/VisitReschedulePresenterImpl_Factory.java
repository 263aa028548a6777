package com.evdara.feature.visits.presentation.reschedule;

import javax.inject.Provider;

/** The reschedule presenter has no dependencies: each get() makes a new one. */
public final class VisitReschedulePresenterImpl_Factory implements Provider<VisitReschedulePresenterImpl> {
  public static VisitReschedulePresenterImpl_Factory create() {
    return new VisitReschedulePresenterImpl_Factory();
  }

  @Override
  public VisitReschedulePresenterImpl get() {
    return new VisitReschedulePresenterImpl();
  }
}
