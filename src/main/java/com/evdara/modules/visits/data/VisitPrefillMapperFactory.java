package com.evdara.modules.visits.data;

import com.evdara.di.providers.VisitDaySlotMapper;

import javax.inject.Provider;

/** Provides the day-slot mapper of the visit prefill; each get() makes a new one. */
public final class VisitPrefillMapperFactory implements Provider<VisitDaySlotMapper> {
  public static VisitPrefillMapperFactory create() {
    return new VisitPrefillMapperFactory();
  }

  @Override
  public VisitDaySlotMapper get() {
    return new VisitDaySlotMapper();
  }
}
