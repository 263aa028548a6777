package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.PhotoRemoveTask;

/**
 * Factory for generating a PhotoRemoveTask.
 */
public final class MessagingThreadFactory implements h.a.a {
  private final PresentationModule module;
  private final h.a.a<DataRequester> dataSourceProvider;
  private final h.a.a<EventStreamProvider> apiClientProvider;
  private final h.a.a<EventStreamSource> cacheProvider;

  public MessagingThreadFactory(PresentationModule module,
      h.a.a<DataRequester> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiClientProvider = apiClientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MessagingThreadFactory create(PresentationModule module,
      h.a.a<DataRequester> dataSourceProvider,
      h.a.a<EventStreamProvider> apiClientProvider,
      h.a.a<EventStreamSource> cacheProvider) {
    return new MessagingThreadFactory(module, dataSourceProvider, apiClientProvider, cacheProvider);
  }

  /**
   * The PhotoRemoveTask is built by the module's newPhotoRemoveTask from DataRequester and the two
   * stream types. The result passes through e.b.b_2.d before it is returned.
   */
  public static PhotoRemoveTask provideMessagingThread(PresentationModule module,
      DataRequester dataSource, EventStreamProvider apiClient,
      EventStreamSource cache) {
    return e.b.b_2.d(
        module.newPhotoRemoveTask(dataSource, apiClient, cache));
  }

  @Override
  public PhotoRemoveTask get() {
    // All three providers are resolved again on every call. Whether the same task comes back is
    // decided by PresentationModule, not by this factory.
    return provideMessagingThread(module, dataSourceProvider.get(), apiClientProvider.get(), cacheProvider.get());
  }
}
