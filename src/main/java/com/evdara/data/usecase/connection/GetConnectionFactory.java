/*
 * Creates GetConnection tasks for injection. The constructor or create() keeps providers for a
 * DataRequester and the two event-stream types. get() reads each one and passes the values through
 * newInstance to the GetConnection constructor in that order.
 */
package com.evdara.data.usecase.connection;

import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

/**
 * Provides GetConnection instances; each get() builds a new
 * one from the three suppliers.
 */
public final class GetConnectionFactory implements Provider {
  private final Provider<DataRequester> repositoryProvider;

  private final Provider<EventStreamProvider> streamProviderProvider;

  private final Provider<EventStreamSource> streamSourceProvider;

  public GetConnectionFactory(Provider<DataRequester> repositoryProvider,
      Provider<EventStreamProvider> streamProviderProvider, Provider<EventStreamSource> streamSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.streamProviderProvider = streamProviderProvider;
    this.streamSourceProvider = streamSourceProvider;
  }

  public static GetConnectionFactory create(Provider<DataRequester> repositoryProvider,
      Provider<EventStreamProvider> streamProviderProvider, Provider<EventStreamSource> streamSourceProvider) {
    return new GetConnectionFactory(repositoryProvider, streamProviderProvider, streamSourceProvider);
  }

  /**
   * Usable directly when the caller already holds the three dependencies and needs no providers.
   */
  public static GetConnection newInstance(DataRequester repository,
      EventStreamProvider streamProvider, EventStreamSource streamSource) {
    return new GetConnection(repository, streamProvider, streamSource);
  }

  /**
   * Nothing is cached: each call pulls fresh dependencies, so two callers never share one task's
   * stored fields.
   */
  @Override
  public GetConnection get() {
    // Providers are read left to right, so the DataRequester is obtained first. A provider that
    // throws stops the build before the later ones are read.
    return newInstance(
        repositoryProvider.get(), streamProviderProvider.get(), streamSourceProvider.get());
  }
}
