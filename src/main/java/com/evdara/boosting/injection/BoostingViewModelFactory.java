package com.evdara.boosting.injection;

import com.evdara.data.repository.PremiumRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Each get() builds a new CapabilityUseCase from fresh get() calls on all three providers. Nothing
 * is cached here, so any instance sharing depends on what the providers return.
 */
public final class BoostingViewModelFactory implements h.a.a {
  private final h.a.a<PremiumRepository> primaryProvider;

  private final h.a.a<EventStreamProvider> repositoryProvider;

  private final h.a.a<EventStreamSource> useCaseProvider;

  public BoostingViewModelFactory(h.a.a<PremiumRepository> primaryProvider,
      h.a.a<EventStreamProvider> repositoryProvider,
      h.a.a<EventStreamSource> useCaseProvider) {
    this.primaryProvider = primaryProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static BoostingViewModelFactory create(h.a.a<PremiumRepository> primaryProvider,
      h.a.a<EventStreamProvider> repositoryProvider,
      h.a.a<EventStreamSource> useCaseProvider) {
    return new BoostingViewModelFactory(primaryProvider, repositoryProvider, useCaseProvider);
  }

  /**
   * Arguments go to the CapabilityUseCase constructor in this order. The three types differ, so
   * passing them out of order fails to compile.
   */
  public static CapabilityUseCase newInstance(PremiumRepository primary,
      EventStreamProvider repository, EventStreamSource useCase) {
    return new CapabilityUseCase(primary, repository, useCase);
  }

  @Override
  public CapabilityUseCase get() {
    return newInstance(primaryProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }
}
