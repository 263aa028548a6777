/*
 * Dagger factory that stores the date formatter provider and asks it for a formatter only when get
 * builds a mapper, so creating the factory does no work.
 */
package com.evdara.modules.visits.data;

import com.evdara.common.utils.DateFormatter;
import com.evdara.di.providers.VisitProposalRequestMapper;

import javax.inject.Provider;

/** Builds the request mapper with the date formatter on each get(). */
public final class VisitProposalRequestMapper_Factory implements Provider<VisitProposalRequestMapper> {
  private final Provider<DateFormatter> dateFormatter;

  private VisitProposalRequestMapper_Factory(Provider<DateFormatter> dateFormatter) {
    this.dateFormatter = dateFormatter;
  }

  public static VisitProposalRequestMapper_Factory create(Provider<DateFormatter> dateFormatter) {
    return new VisitProposalRequestMapper_Factory(dateFormatter);
  }

  @Override
  public VisitProposalRequestMapper get() {
    // Whether mappers share one formatter is decided by the provider passed to create.
    return new VisitProposalRequestMapper(dateFormatter.get());
  }
}
