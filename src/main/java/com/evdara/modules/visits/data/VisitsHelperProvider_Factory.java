package com.evdara.modules.visits.data;

import com.evdara.common.utils.DateFormatter;
import com.evdara.di.providers.VisitRescheduleRequestMapper;

import javax.inject.Provider;

/** Builds the request mapper with the date formatter on each get(). */
public final class VisitsHelperProvider_Factory implements Provider<VisitRescheduleRequestMapper> {
  private final Provider<DateFormatter> dateFormatter;

  private VisitsHelperProvider_Factory(Provider<DateFormatter> dateFormatter) {
    this.dateFormatter = dateFormatter;
  }

  public static VisitsHelperProvider_Factory create(Provider<DateFormatter> dateFormatter) {
    return new VisitsHelperProvider_Factory(dateFormatter);
  }

  @Override
  public VisitRescheduleRequestMapper get() {
    return new VisitRescheduleRequestMapper(dateFormatter.get());
  }
}
