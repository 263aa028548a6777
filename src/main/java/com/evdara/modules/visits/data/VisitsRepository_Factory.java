/*
 * Dagger factory for the visits repository. create stores five providers: the API service, the
 * date formatter, and the prefill, proposal and reschedule mappers. get asks each provider for a
 * value and passes them to the repository constructor. Nothing is built when the factory is made,
 * and no result is cached, so each get yields a fresh repository.
 */
package com.evdara.modules.visits.data;

import com.evdara.common.utils.DateFormatter;
import com.evdara.di.providers.VisitPrefillInformationMapper;
import com.evdara.di.providers.VisitProposalRequestMapper;
import com.evdara.di.providers.VisitRescheduleRequestMapper;
import com.evdara.di.providers.VisitsApiService;
import com.evdara.di.providers.VisitsRepository;

import javax.inject.Provider;

/** Builds the visits data source (the API service and its mappers) on each get(). */
public final class VisitsRepository_Factory implements Provider<VisitsRepository> {
  private final Provider<VisitsApiService> apiService;
  private final Provider<DateFormatter> dateFormatter;
  private final Provider<VisitPrefillInformationMapper> prefillMapper;
  private final Provider<VisitProposalRequestMapper> proposalMapper;
  private final Provider<VisitRescheduleRequestMapper> rescheduleMapper;

  private VisitsRepository_Factory(Provider<VisitsApiService> apiService, Provider<DateFormatter> dateFormatter,
      Provider<VisitPrefillInformationMapper> prefillMapper, Provider<VisitProposalRequestMapper> proposalMapper,
      Provider<VisitRescheduleRequestMapper> rescheduleMapper) {
    this.apiService = apiService;
    this.dateFormatter = dateFormatter;
    this.prefillMapper = prefillMapper;
    this.proposalMapper = proposalMapper;
    this.rescheduleMapper = rescheduleMapper;
  }

  /**
   * The parameters of create mirror the private constructor one for one.
   */
  public static VisitsRepository_Factory create(Provider<VisitsApiService> apiService, Provider<DateFormatter> dateFormatter,
      Provider<VisitPrefillInformationMapper> prefillMapper, Provider<VisitProposalRequestMapper> proposalMapper,
      Provider<VisitRescheduleRequestMapper> rescheduleMapper) {
    return new VisitsRepository_Factory(apiService, dateFormatter, prefillMapper, proposalMapper, rescheduleMapper);
  }

  @Override
  public VisitsRepository get() {
    // Each get calls every provider, so two repositories share the API service or a mapper only
    // when the passed providers return shared instances.
    return new VisitsRepository(apiService.get(), dateFormatter.get(), prefillMapper.get(), proposalMapper.get(),
        rescheduleMapper.get());
  }
}
