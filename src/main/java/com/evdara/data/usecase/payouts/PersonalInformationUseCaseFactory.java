/*
 * Creates PersonalInformationUseCase objects on demand. The constructor, or the static create,
 * only stores the three providers. Each get() pulls one value from every provider and passes the
 * three to a new use case. Since every get() returns a new object, no two callers share the
 * information field one of them sets through execute.
 */
package com.evdara.data.usecase.payouts;

import com.evdara.data.repository.ConfirmationService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Every get() builds a new PersonalInformationUseCase from the three providers, in constructor
 * order.
 */
public final class PersonalInformationUseCaseFactory implements Provider<PersonalInformationUseCase> {
  private final Provider<ConfirmationService> repositoryProvider;

  private final Provider<EventStreamProvider> threadExecutorProvider;

  private final Provider<EventStreamSource> postExecutionThreadProvider;

  public PersonalInformationUseCaseFactory(Provider<ConfirmationService> repositoryProvider,
      Provider<EventStreamProvider> threadExecutorProvider,
      Provider<EventStreamSource> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PersonalInformationUseCase get() {
    // The providers are queried here, not in the constructor, so nothing is obtained until a use
    // case is asked for; whether repeated calls receive the same repository depends on those
    // providers.
    return new PersonalInformationUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PersonalInformationUseCaseFactory create(Provider<ConfirmationService> repositoryProvider,
      Provider<EventStreamProvider> threadExecutorProvider,
      Provider<EventStreamSource> postExecutionThreadProvider) {
    return new PersonalInformationUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
