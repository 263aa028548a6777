/*
 * Produces a GetRoomUseCase by passing a RoomDraftRepository, an EventStreamProvider and an
 * EventStreamSource to PresenterModule.newStayHistory. get() pulls all three from their providers,
 * then the static provideReviewState calls the module and refuses a null result. Each call repeats
 * the module call, with no caching in this class.
 */
package com.evdara.di.factory;

import com.evdara.billing.RoomDraftRepository;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class ReviewStateFactory implements javax.inject.Provider {
  private final PresenterModule module;

  private final javax.inject.Provider<com.evdara.billing.RoomDraftRepository> reviewProvider;

  /**
   * Supplies the EventStreamProvider, passed second as manager.
   */
  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> userProvider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider;

  public ReviewStateFactory(PresenterModule module,
      javax.inject.Provider<com.evdara.billing.RoomDraftRepository> reviewProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> userProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider) {
    this.module = module;
    this.reviewProvider = reviewProvider;
    this.userProvider = userProvider;
    this.localeProvider = localeProvider;
  }

  public static ReviewStateFactory create(PresenterModule module,
      javax.inject.Provider<com.evdara.billing.RoomDraftRepository> reviewProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> userProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider) {
    return new ReviewStateFactory(module, reviewProvider, userProvider, localeProvider);
  }

  /**
   * Works without an instance for callers that already hold the three dependencies. They reach
   * newStayHistory in the order room, manager, handler.
   */
  public static GetRoomUseCase provideReviewState(PresenterModule instance, RoomDraftRepository room,
      EventStreamProvider manager, EventStreamSource handler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.newStayHistory(room, manager, handler));
  }

  @Override
  public GetRoomUseCase get() {
    // reviewProvider is asked first; a provider that throws stops the remaining ones from being
    // asked.
    return provideReviewState(module, reviewProvider.get(), userProvider.get(), localeProvider.get());
  }
}
