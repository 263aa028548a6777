/*
 * Creates a BookingActionPresenter from a RoomDraftRepository plus an EventStreamProvider and an
 * EventStreamSource. get() resolves the three providers, then the static proxy calls the stored
 * PresenterModule's newStayPhotos and null-checks what comes back. The constructor and create only
 * record references, so all dependency lookup happens later, inside get().
 */
package com.evdara.di.factory;

import com.evdara.data.usecase.search.BookingActionPresenter;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a BookingActionPresenter from PresenterModule.newStayPhotos. No instance is kept: each
 * get() asks all three providers again and calls the module again.
 */
public final class PropertyInfoFactory implements javax.inject.Provider {
  private final javax.inject.Provider<RoomDraftRepository> dataRequesterProvider;

  private final javax.inject.Provider<EventStreamProvider> eventStreamProvider;

  private final javax.inject.Provider<EventStreamSource> eventStreamSourceProvider;

  /**
   * Receiver of newStayPhotos on every get(); the field is final, so it is never replaced after
   * construction.
   */
  private final PresenterModule module;

  public PropertyInfoFactory(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> dataRequesterProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.dataRequesterProvider = dataRequesterProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public BookingActionPresenter get() {
    // All three providers are resolved, in argument order, before newStayPhotos runs; an exception
    // from any of them aborts the call with nothing built.
    return proxyProvidePropertyInfo(module, dataRequesterProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static PropertyInfoFactory create(PresenterModule module,
      javax.inject.Provider<RoomDraftRepository> dataRequesterProvider,
      javax.inject.Provider<EventStreamProvider> eventStreamProvider,
      javax.inject.Provider<EventStreamSource> eventStreamSourceProvider) {
    return new PropertyInfoFactory(module, dataRequesterProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * The three parameter types differ, so the compiler rejects swapped arguments. The module's
   * result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BookingActionPresenter proxyProvidePropertyInfo(PresenterModule instance,
      RoomDraftRepository dataRequester, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    // A null from newStayPhotos is turned into a NullPointerException here, so callers of get()
    // never see null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newStayPhotos(dataRequester, eventStreamProvider, eventStreamSource));
  }
}
