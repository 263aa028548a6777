package com.evdara.modules.visits.data;

import com.evdara.di.providers.VisitDaySlotMapper;

import javax.inject.Provider;

/** Provides the day-slot mapper of the visit prefill; each get() makes a new one. */
public final class VisitDaySlotMapper_Factory implements Provider<VisitDaySlotMapper> {
  public static VisitDaySlotMapper_Factory create() {
    return new VisitDaySlotMapper_Factory();
  }

  @Override
  public VisitDaySlotMapper get() {
    return new VisitDaySlotMapper();
  }
}
