package com.evdara.modules.visits.data;

import com.evdara.di.providers.VisitTimeSlotMapper;

import javax.inject.Provider;

/** Provides the time-slot mapper of the visit prefill; each get() makes a new one. */
public final class VisitTimeSlotMapper_Factory implements Provider<VisitTimeSlotMapper> {
  public static VisitTimeSlotMapper_Factory create() {
    return new VisitTimeSlotMapper_Factory();
  }

  @Override
  public VisitTimeSlotMapper get() {
    return new VisitTimeSlotMapper();
  }
}
