package com.evdara.di.factory;

import com.evdara.billing.RoomDraftRepository;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Builds GetRoomUseCase through newStayHistory from three providers, all resolved again on each
 * get().
 */
public final class ReviewStateFactory implements h.a.a {
  private final PresenterModule module;

  private final h.a.a<com.evdara.billing.RoomDraftRepository> reviewProvider;

  private final h.a.a<com.evdara.stream.EventStreamProvider> userProvider;

  private final h.a.a<com.evdara.stream.EventStreamSource> localeProvider;

  public ReviewStateFactory(PresenterModule module,
      h.a.a<com.evdara.billing.RoomDraftRepository> reviewProvider,
      h.a.a<com.evdara.stream.EventStreamProvider> userProvider,
      h.a.a<com.evdara.stream.EventStreamSource> localeProvider) {
    this.module = module;
    this.reviewProvider = reviewProvider;
    this.userProvider = userProvider;
    this.localeProvider = localeProvider;
  }

  public static ReviewStateFactory create(PresenterModule module,
      h.a.a<com.evdara.billing.RoomDraftRepository> reviewProvider,
      h.a.a<com.evdara.stream.EventStreamProvider> userProvider,
      h.a.a<com.evdara.stream.EventStreamSource> localeProvider) {
    return new ReviewStateFactory(module, reviewProvider, userProvider, localeProvider);
  }

  /**
   * The room, manager and handler values go to newStayHistory in this order. Nothing is kept
   * between calls.
   */
  public static GetRoomUseCase provideReviewState(PresenterModule instance, RoomDraftRepository room,
      EventStreamProvider manager, EventStreamSource handler) {
    return e.b.b_2.d(instance.newStayHistory(room, manager, handler));
  }

  @Override
  public GetRoomUseCase get() {
    // reviewProvider is asked first, then userProvider, then localeProvider, following
    // left-to-right argument evaluation.
    return provideReviewState(module, reviewProvider.get(), userProvider.get(), localeProvider.get());
  }
}
