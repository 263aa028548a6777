/*
 * Supplies PremiumBoostingUseCase objects for dependency injection: get() takes one value from
 * each of the three injected providers and passes them, in constructor order, to newInstance,
 * which builds the use case.
 */
package com.evdara.boosting.usecase;

import com.evdara.data.repository.PremiumRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class PremiumBoostingUseCaseFactory implements Provider {
  private final Provider<PremiumRepository> repositoryProvider;

  private final Provider<EventStreamProvider> useCaseProvider;

  private final Provider<EventStreamSource> mapperProvider;

  public PremiumBoostingUseCaseFactory(Provider<PremiumRepository> repositoryProvider, Provider<EventStreamProvider> useCaseProvider, Provider<EventStreamSource> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PremiumBoostingUseCase get() {
    // Nothing is cached here, so each get() call queries all three providers again and returns a
    // new use case; any sharing depends on what those providers return.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }

  public static PremiumBoostingUseCaseFactory create(Provider<PremiumRepository> repositoryProvider, Provider<EventStreamProvider> useCaseProvider, Provider<EventStreamSource> mapperProvider) {
    return new PremiumBoostingUseCaseFactory(repositoryProvider, useCaseProvider, mapperProvider);
  }

  public static PremiumBoostingUseCase newInstance(PremiumRepository repository,
      EventStreamProvider useCase, EventStreamSource mapper) {
    return new PremiumBoostingUseCase(repository, useCase, mapper);
  }
}
