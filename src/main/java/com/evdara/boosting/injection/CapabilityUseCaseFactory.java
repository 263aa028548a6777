/*
 * Supplies a new CapabilityUseCase on each get, built from a PremiumRepository, an
 * EventStreamProvider and an EventStreamSource taken from their providers. Nothing is cached.
 */
package com.evdara.boosting.injection;

import com.evdara.data.repository.PremiumRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

public final class CapabilityUseCaseFactory implements Provider {
  private final Provider<PremiumRepository> primaryProvider;

  private final Provider<EventStreamProvider> repositoryProvider;

  private final Provider<EventStreamSource> useCaseProvider;

  public CapabilityUseCaseFactory(Provider<PremiumRepository> primaryProvider,
      Provider<EventStreamProvider> repositoryProvider,
      Provider<EventStreamSource> useCaseProvider) {
    this.primaryProvider = primaryProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static CapabilityUseCaseFactory create(Provider<PremiumRepository> primaryProvider,
      Provider<EventStreamProvider> repositoryProvider,
      Provider<EventStreamSource> useCaseProvider) {
    return new CapabilityUseCaseFactory(primaryProvider, repositoryProvider, useCaseProvider);
  }

  public static CapabilityUseCase newInstance(PremiumRepository primary,
      EventStreamProvider repository, EventStreamSource useCase) {
    // The values go to the CapabilityUseCase constructor by position, in the order repository,
    // stream provider, stream source.
    return new CapabilityUseCase(primary, repository, useCase);
  }

  @Override
  public CapabilityUseCase get() {
    // All three providers are resolved again on every call, so their own scoping decides whether
    // use cases share these dependencies.
    return newInstance(primaryProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }
}
