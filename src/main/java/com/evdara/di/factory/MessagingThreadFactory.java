/*
 * Supplies a PhotoRemoveTask on each get() by resolving a DataRequester, an EventStreamProvider
 * and an EventStreamSource and passing them to PresentationModule.newPhotoRemoveTask. Only the
 * module and the providers are stored at construction. get() delegates to the static
 * provideMessagingThread, which callers with ready instances can use directly.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.PhotoRemoveTask;

/**
 * Factory for generating a PhotoRemoveTask.
 */
public final class MessagingThreadFactory implements javax.inject.Provider {
  private final PresentationModule module;
  /**
   * This supplies the DataRequester, which is passed first to newPhotoRemoveTask.
   */
  private final javax.inject.Provider<DataRequester> dataSourceProvider;
  private final javax.inject.Provider<EventStreamProvider> apiClientProvider;
  private final javax.inject.Provider<EventStreamSource> cacheProvider;

  public MessagingThreadFactory(PresentationModule module,
      javax.inject.Provider<DataRequester> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * This does the same as the constructor: the providers are stored but not called, so creating
   * the factory builds no task.
   */
  public static MessagingThreadFactory create(PresentationModule module,
      javax.inject.Provider<DataRequester> dataSourceProvider,
      javax.inject.Provider<EventStreamProvider> apiClientProvider,
      javax.inject.Provider<EventStreamSource> cacheProvider) {
    return new MessagingThreadFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The PhotoRemoveTask is built by the module's newPhotoRemoveTask from DataRequester and the two
   * stream types. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PhotoRemoveTask provideMessagingThread(PresentationModule module,
      DataRequester dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        module.newPhotoRemoveTask(dataSource, apiClient, cache));
  }

  @Override
  public PhotoRemoveTask get() {
    // No result is cached: every call resolves all three providers again and asks the module for a
    // task. A null from the module is rejected rather than returned.
    return provideMessagingThread(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
