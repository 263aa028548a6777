package com.evdara.modules.visits.data;

import com.evdara.di.providers.VisitTimeSlotMapper;

import javax.inject.Provider;

/** Provides the time-slot mapper of the visit prefill; each get() makes a new one. */
public final class VisitDataMapperFactory implements Provider<VisitTimeSlotMapper> {
  public static VisitDataMapperFactory create() {
    return new VisitDataMapperFactory();
  }

  @Override
  public VisitTimeSlotMapper get() {
    return new VisitTimeSlotMapper();
  }
}
