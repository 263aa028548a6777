/*
 * Produces BookingVisitPresenter objects as a javax.inject Provider, from eight providers stored
 * at construction. Nothing is fetched when the factory is made. Each get() pulls one value from
 * every provider and passes the eight results to newInstance, which forwards them unchanged to the
 * presenter constructor. The static create method is an alternative to the constructor with the
 * same argument order.
 */
package com.evdara.presentation.visit;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.connection.GetInboxConnection;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class BookingVisitPresenterFactory implements Provider<BookingVisitPresenter> {
  private final Provider<PositiveFeedbackModel> contentProvider;

  private final Provider<ResourceHelper> utilsProvider;

  private final Provider<ItemCallback> networkProvider;

  private final Provider<GetInboxConnection> userProvider;

  private final Provider<BookingConfigFactory> bookingProvider;

  private final Provider<ErrorHandler> contextProvider;

  private final Provider<ScreenNavigator> sessionProvider;

  private final Provider<VisitStepperProvider> helperProvider;

  /**
   * This argument order is the order in which get() later queries the providers, and the order in
   * which the presenter receives the values.
   */
  public BookingVisitPresenterFactory(Provider<PositiveFeedbackModel> contentProvider,
                      Provider<ResourceHelper> utilsProvider,
                      Provider<ItemCallback> networkProvider,
                      Provider<GetInboxConnection> userProvider,
                      Provider<BookingConfigFactory> bookingProvider,
                      Provider<ErrorHandler> contextProvider,
                      Provider<ScreenNavigator> sessionProvider,
                      Provider<VisitStepperProvider> helperProvider) {
    this.contentProvider = contentProvider;
    this.utilsProvider = utilsProvider;
    this.networkProvider = networkProvider;
    this.userProvider = userProvider;
    this.bookingProvider = bookingProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BookingVisitPresenter get() {
    // Arguments are evaluated left to right, so contentProvider is asked first and helperProvider
    // last. An exception from any provider stops the rest, and no presenter is returned.
    return newInstance(contentProvider.get(), utilsProvider.get(), networkProvider.get(), userProvider.get(), bookingProvider.get(), contextProvider.get(), sessionProvider.get(), helperProvider.get());
  }

  public static BookingVisitPresenterFactory create(
      Provider<PositiveFeedbackModel> contentProvider,
      Provider<ResourceHelper> utilsProvider,
      Provider<ItemCallback> networkProvider,
      Provider<GetInboxConnection> userProvider,
      Provider<BookingConfigFactory> bookingProvider,
      Provider<ErrorHandler> contextProvider,
      Provider<ScreenNavigator> sessionProvider,
      Provider<VisitStepperProvider> helperProvider) {
    // Returns a new factory on each call. Factories built from the same providers share those
    // provider references but keep no other state.
    return new BookingVisitPresenterFactory(contentProvider, utilsProvider, networkProvider, userProvider, bookingProvider, contextProvider, sessionProvider, helperProvider);
  }

  /**
   * Positional parameters must line up with the BookingVisitPresenter constructor, where
   * ScreenNavigator sits seventh, after ErrorHandler.
   */
  public static BookingVisitPresenter newInstance(PositiveFeedbackModel content,
                                                  ResourceHelper utils,
                                                  ItemCallback network,
                                                  GetInboxConnection user,
                                                  BookingConfigFactory booking,
                                                  ErrorHandler context,
                                                  ScreenNavigator session,
                                                  VisitStepperProvider helper) {
    return new BookingVisitPresenter(content, utils, network, user, booking, context, session, helper);
  }
}
