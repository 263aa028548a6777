/*
 * Builds SyncTask instances for javax.inject Provider-based injection. The providers for the
 * AvailabilityCache and the two stream objects are stored at construction. Each get() pulls one
 * value from each provider and passes them through newInstance to the SyncTask constructor. create
 * is a static alternative to the constructor. newInstance builds a task from ready values.
 */
package com.evdara.domain.usecase.sync;

import com.evdara.data.repository.AvailabilityCache;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class SyncTaskFactory implements Provider {
  private final Provider<AvailabilityCache> repositoryProvider;

  private final Provider<EventStreamProvider> streamProviderProvider;

  private final Provider<EventStreamSource> streamSourceProvider;

  public SyncTaskFactory(Provider<AvailabilityCache> repositoryProvider,
      Provider<EventStreamProvider> streamProviderProvider, Provider<EventStreamSource> streamSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.streamProviderProvider = streamProviderProvider;
    this.streamSourceProvider = streamSourceProvider;
  }

  public static SyncTaskFactory create(Provider<AvailabilityCache> repositoryProvider,
      Provider<EventStreamProvider> streamProviderProvider, Provider<EventStreamSource> streamSourceProvider) {
    return new SyncTaskFactory(repositoryProvider, streamProviderProvider, streamSourceProvider);
  }

  /**
   * Passes its arguments in the order SyncTask's constructor expects: repository, stream provider,
   * stream source.
   */
  public static SyncTask newInstance(AvailabilityCache repository,
      EventStreamProvider streamProvider, EventStreamSource streamSource) {
    return new SyncTask(repository, streamProvider, streamSource);
  }

  /**
   * Returns a new task on every call. This matters because each SyncTask holds its own item and
   * refresh state. Whether the dependencies are shared depends on the injected providers.
   */
  @Override
  public SyncTask get() {
    return newInstance(
        repositoryProvider.get(), streamProviderProvider.get(), streamSourceProvider.get());
  }
}
