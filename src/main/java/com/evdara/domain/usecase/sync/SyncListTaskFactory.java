/*
 * Builds SyncListTask objects through javax.inject suppliers. The constructor and create store
 * three suppliers, and get() resolves them and passes the results to newInstance, which is the
 * only place a SyncListTask is constructed.
 */
package com.evdara.domain.usecase.sync;

import com.evdara.data.repository.AvailabilityCache;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Each get() pulls all three dependencies from their suppliers and builds a new SyncListTask; no
 * instance is cached here.
 */
public final class SyncListTaskFactory implements Provider {
  /**
   * Asked again on every get(), so a supplier that returns fresh objects gives each task its own
   * cache.
   */
  private final Provider<AvailabilityCache> repositoryProvider;

  private final Provider<EventStreamProvider> streamProviderProvider;

  private final Provider<EventStreamSource> streamSourceProvider;

  public SyncListTaskFactory(Provider<AvailabilityCache> repositoryProvider,
      Provider<EventStreamProvider> streamProviderProvider, Provider<EventStreamSource> streamSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.streamProviderProvider = streamProviderProvider;
    this.streamSourceProvider = streamSourceProvider;
  }

  /**
   * Does the same as the constructor; it is a static entry point for wiring code.
   */
  public static SyncListTaskFactory create(Provider<AvailabilityCache> repositoryProvider,
      Provider<EventStreamProvider> streamProviderProvider, Provider<EventStreamSource> streamSourceProvider) {
    return new SyncListTaskFactory(repositoryProvider, streamProviderProvider, streamSourceProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies.
   */
  public static SyncListTask newInstance(AvailabilityCache repository,
      EventStreamProvider streamProvider, EventStreamSource streamSource) {
    return new SyncListTask(repository, streamProvider, streamSource);
  }

  /**
   * Provider is implemented raw, so this covariant get() can return SyncListTask.
   */
  @Override
  public SyncListTask get() {
    // Java evaluates the arguments left to right, so the suppliers are asked in the order
    // repository, stream provider, stream source.
    return newInstance(
        repositoryProvider.get(), streamProviderProvider.get(), streamSourceProvider.get());
  }
}
