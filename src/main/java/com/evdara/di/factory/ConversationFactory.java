/*
 * Supplies BookingPresenterModule's BookingUseCase binding: get resolves a ProfileService and the
 * two event-stream dependencies, passes them to provideBookingHistoryItem, and returns the result
 * only if it is non-null. With no state beyond its final references, the factory can be reused for
 * any number of get calls.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.ProfileService;
import com.evdara.data.usecase.booking.BookingUseCase;
import javax.inject.Provider;

public final class ConversationFactory implements Provider<BookingUseCase> {
  private final BookingPresenterModule module;
  
  /**
   * Holds the ProfileService used as the module method's first argument, despite the field's name.
   */
  private final Provider<ProfileService> conversationProvider;
  
  private final Provider<EventStreamProvider> settingsProvider;
  
  private final Provider<EventStreamSource> cacheProvider;
  
  public ConversationFactory(BookingPresenterModule paramBookingPresenterModule, Provider<ProfileService> conversationProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    this.module = paramBookingPresenterModule;
    this.conversationProvider = conversationProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static ConversationFactory create(BookingPresenterModule paramBookingPresenterModule, Provider<ProfileService> conversationProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> cacheProvider) {
    return new ConversationFactory(paramBookingPresenterModule, conversationProvider, settingsProvider, cacheProvider);
  }
  
  /**
   * Static form for callers that already hold the three values; a null from the module is reported
   * as a NullPointerException rather than returned.
   */
  public static BookingUseCase provideConversation(BookingPresenterModule paramBookingPresenterModule, ProfileService paramProfileService, EventStreamProvider paramEventStreamProvider, EventStreamSource paramEventStreamSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(paramBookingPresenterModule.provideBookingHistoryItem(paramProfileService, paramEventStreamProvider, paramEventStreamSource));
  }
  
  @Override
  public BookingUseCase get() {
    // Providers are queried on each call, so whether the ProfileService is shared is set by its
    // provider.
    return provideConversation(this.module, this.conversationProvider.get(), this.settingsProvider.get(), this.cacheProvider.get());
  }
}
