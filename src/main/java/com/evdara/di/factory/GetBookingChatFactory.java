/*
 * Supplies a GetBookingChat by calling BookingFlowModule.provideRefundPresenter with a
 * BookingService and the two event-stream dependencies, each taken fresh from its provider on
 * every get(). create and the constructor only store the module and providers, and no provider is
 * asked until get() runs. The class implements the raw Provider type, and get() narrows the return
 * type to GetBookingChat.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.BookingService;
import com.evdara.domain.usecase.booking.GetBookingChat;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public final class GetBookingChatFactory implements javax.inject.Provider {
  private final BookingFlowModule module;

  private final javax.inject.Provider<com.evdara.data.repository.BookingService> userProvider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> settingsProvider;

  private final javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider;

  public GetBookingChatFactory(BookingFlowModule module,
      javax.inject.Provider<com.evdara.data.repository.BookingService> userProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> settingsProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
  }

  public static GetBookingChatFactory create(BookingFlowModule module,
      javax.inject.Provider<com.evdara.data.repository.BookingService> userProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamProvider> settingsProvider,
      javax.inject.Provider<com.evdara.stream.EventStreamSource> localeProvider) {
    return new GetBookingChatFactory(module, userProvider, settingsProvider, localeProvider);
  }

  public static GetBookingChat provideFlowLink(BookingFlowModule instance, BookingService feed,
      EventStreamProvider manager, EventStreamSource handler) {
    // A null from provideRefundPresenter surfaces here as a NullPointerException rather than
    // reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRefundPresenter(feed, manager, handler));
  }

  @Override
  public GetBookingChat get() {
    // Java evaluates arguments left to right, so the three providers are asked in order:
    // BookingService, then EventStreamProvider, then EventStreamSource.
    return provideFlowLink(module, userProvider.get(), settingsProvider.get(), localeProvider.get());
  }
}
