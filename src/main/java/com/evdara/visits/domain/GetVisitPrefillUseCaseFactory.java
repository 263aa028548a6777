/*
 * Creates a new GetVisitPrefillUseCase on each get(), from the visits repository and the two
 * stream values. Each of the three is taken from its own provider at the moment of that call. The
 * constructor is private, so instances come only from create, which stores the providers without
 * resolving them. Nothing is cached, so two get() calls give two use cases and may resolve each
 * dependency twice.
 */
package com.evdara.visits.domain;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/** Builds the use case over the visits repository and the two threads on each get(). */
public final class GetVisitPrefillUseCaseFactory implements Provider<GetVisitPrefillUseCase> {
  private final Provider<VisitsRepository> repository;
  private final Provider<EventStreamProvider> threadExecutor;
  private final Provider<EventStreamSource> postExecutionThread;

  private GetVisitPrefillUseCaseFactory(Provider<VisitsRepository> repository, Provider<EventStreamProvider> threadExecutor,
      Provider<EventStreamSource> postExecutionThread) {
    this.repository = repository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public static GetVisitPrefillUseCaseFactory create(Provider<VisitsRepository> repository,
      Provider<EventStreamProvider> threadExecutor, Provider<EventStreamSource> postExecutionThread) {
    return new GetVisitPrefillUseCaseFactory(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetVisitPrefillUseCase get() {
    // The providers are resolved in argument order (repository, threadExecutor, then
    // postExecutionThread), so a provider that throws stops the later ones from being asked.
    return new GetVisitPrefillUseCase(repository.get(), threadExecutor.get(), postExecutionThread.get());
  }
}
