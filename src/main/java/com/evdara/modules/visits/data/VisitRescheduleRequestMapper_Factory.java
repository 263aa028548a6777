/*
 * Dagger factory that keeps only the date formatter provider and defers every call to it until
 * get, so nothing is built when the factory is created.
 */
package com.evdara.modules.visits.data;

import com.evdara.common.utils.DateFormatter;
import com.evdara.di.providers.VisitRescheduleRequestMapper;

import javax.inject.Provider;

/** Builds the request mapper with the date formatter on each get(). */
public final class VisitRescheduleRequestMapper_Factory implements Provider<VisitRescheduleRequestMapper> {
  private final Provider<DateFormatter> dateFormatter;

  private VisitRescheduleRequestMapper_Factory(Provider<DateFormatter> dateFormatter) {
    this.dateFormatter = dateFormatter;
  }

  public static VisitRescheduleRequestMapper_Factory create(Provider<DateFormatter> dateFormatter) {
    return new VisitRescheduleRequestMapper_Factory(dateFormatter);
  }

  @Override
  public VisitRescheduleRequestMapper get() {
    // A new mapper comes from each get; whether the formatter is shared follows the passed
    // provider.
    return new VisitRescheduleRequestMapper(dateFormatter.get());
  }
}
