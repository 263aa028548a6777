/*
 * Builds PageFetchTask instances for javax.inject Provider-based injection. The three providers
 * are stored at construction. Each get() pulls one value from each provider and passes them
 * through newInstance to the PageFetchTask constructor. create is a static alternative to the
 * constructor. newInstance builds a task directly from ready values.
 */
package com.evdara.data.usecase.connection;

import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class PageFetchTaskFactory implements Provider {
  private final Provider<DataRequester> repositoryProvider;

  private final Provider<EventStreamProvider> streamProviderProvider;

  private final Provider<EventStreamSource> streamSourceProvider;

  public PageFetchTaskFactory(Provider<DataRequester> repositoryProvider,
      Provider<EventStreamProvider> streamProviderProvider, Provider<EventStreamSource> streamSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.streamProviderProvider = streamProviderProvider;
    this.streamSourceProvider = streamSourceProvider;
  }

  public static PageFetchTaskFactory create(Provider<DataRequester> repositoryProvider,
      Provider<EventStreamProvider> streamProviderProvider, Provider<EventStreamSource> streamSourceProvider) {
    return new PageFetchTaskFactory(repositoryProvider, streamProviderProvider, streamSourceProvider);
  }

  /**
   * Passes its arguments in the order PageFetchTask's constructor expects: repository, stream
   * provider, stream source.
   */
  public static PageFetchTask newInstance(DataRequester repository,
      EventStreamProvider streamProvider, EventStreamSource streamSource) {
    return new PageFetchTask(repository, streamProvider, streamSource);
  }

  /**
   * Returns a new task on every call. Whether the repository and stream objects are shared across
   * tasks depends on what the injected providers return.
   */
  @Override
  public PageFetchTask get() {
    return newInstance(
        repositoryProvider.get(), streamProviderProvider.get(), streamSourceProvider.get());
  }
}
