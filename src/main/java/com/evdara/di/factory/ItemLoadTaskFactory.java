package com.evdara.di.factory;

import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies an ItemLoadTask from PresenterModule.newStayReview. No instance is kept: each get()
 * asks all three providers again and calls the module again.
 */
public final class ItemLoadTaskFactory implements javax.inject.Provider {
  private final javax.inject.Provider<RoomDraftRepository> dataRequesterProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  private final PresenterModule module;

  public ItemLoadTaskFactory(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> dataRequesterProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.dataRequesterProvider = dataRequesterProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public ItemLoadTask get() {
    // Java evaluates arguments left to right, so the repository provider is asked first, then the
    // two stream providers.
    return proxyProviderContactSheet(module, dataRequesterProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static ItemLoadTaskFactory create(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> dataRequesterProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    return new ItemLoadTaskFactory(module, dataRequesterProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * The three parameter types all differ, so swapping arguments fails to compile. The module's
   * result is passed to Preconditions.checkNotNullFromProvides, and that value is returned.
   */
  public static ItemLoadTask proxyProviderContactSheet(PresenterModule instance,
      RoomDraftRepository dataRequester, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newStayReview(dataRequester, eventStreamProvider, eventStreamSource));
  }
}
