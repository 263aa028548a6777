/*
 * Creates a new ProposeVisitUseCase on each get(), over the visits repository and the two stream
 * values. Each is taken from its provider at that call, not when the factory is made. Only create
 * reaches the private constructor, and it stores the providers untouched. No instance is kept, so
 * sharing one use case depends on how the caller wraps this provider.
 */
package com.evdara.visits.domain;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/** Builds the use case over the visits repository and the two threads on each get(). */
public final class ProposeVisitUseCaseFactory implements Provider<ProposeVisitUseCase> {
  private final Provider<VisitsRepository> repository;
  private final Provider<EventStreamProvider> threadExecutor;
  private final Provider<EventStreamSource> postExecutionThread;

  private ProposeVisitUseCaseFactory(Provider<VisitsRepository> repository, Provider<EventStreamProvider> threadExecutor,
      Provider<EventStreamSource> postExecutionThread) {
    this.repository = repository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public static ProposeVisitUseCaseFactory create(Provider<VisitsRepository> repository,
      Provider<EventStreamProvider> threadExecutor, Provider<EventStreamSource> postExecutionThread) {
    return new ProposeVisitUseCaseFactory(repository, threadExecutor, postExecutionThread);
  }

  @Override
  public ProposeVisitUseCase get() {
    // Arguments are evaluated left to right: repository, threadExecutor, then postExecutionThread.
    // A failure in an earlier provider therefore prevents the later ones from being resolved.
    return new ProposeVisitUseCase(repository.get(), threadExecutor.get(), postExecutionThread.get());
  }
}
