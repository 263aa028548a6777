/*
 * Dagger factory that holds the three providers the prefill mapper needs and calls them only
 * inside get, so creating the factory builds nothing and no mapper is kept.
 */
package com.evdara.modules.visits.data;

import com.evdara.data.remote.mapper.IntegerEnumMapper;
import com.evdara.di.providers.VisitDaySlotMapper;
import com.evdara.di.providers.VisitPrefillInformationMapper;
import com.evdara.di.providers.VisitTimeSlotMapper;

import javax.inject.Provider;

/** Builds the prefill mapper from its visit-type, day-slot and time-slot mappers on each get(). */
public final class VisitPrefillInformationMapper_Factory implements Provider<VisitPrefillInformationMapper> {
  private final Provider<IntegerEnumMapper> visitTypeMapper;
  private final Provider<VisitDaySlotMapper> daySlotMapper;
  private final Provider<VisitTimeSlotMapper> timeSlotMapper;

  private VisitPrefillInformationMapper_Factory(Provider<IntegerEnumMapper> visitTypeMapper,
      Provider<VisitDaySlotMapper> daySlotMapper, Provider<VisitTimeSlotMapper> timeSlotMapper) {
    this.visitTypeMapper = visitTypeMapper;
    this.daySlotMapper = daySlotMapper;
    this.timeSlotMapper = timeSlotMapper;
  }

  /**
   * The constructor is private, so create is the only way to get a factory.
   */
  public static VisitPrefillInformationMapper_Factory create(Provider<IntegerEnumMapper> visitTypeMapper,
      Provider<VisitDaySlotMapper> daySlotMapper, Provider<VisitTimeSlotMapper> timeSlotMapper) {
    return new VisitPrefillInformationMapper_Factory(visitTypeMapper, daySlotMapper, timeSlotMapper);
  }

  @Override
  public VisitPrefillInformationMapper get() {
    // Arguments keep the mapper's constructor order: visit type, day slot, time slot. Whether
    // inner mappers are shared depends on the providers passed to create.
    return new VisitPrefillInformationMapper(visitTypeMapper.get(), daySlotMapper.get(), timeSlotMapper.get());
  }
}
