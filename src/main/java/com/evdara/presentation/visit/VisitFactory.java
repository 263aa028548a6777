package com.evdara.presentation.visit;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.f.d.connection.GetInboxConnection;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import h.a.a;

/**
 * Builds a new BookingVisitPresenter on every get() from eight providers. Whether two presenters
 * share a dependency is up to each provider, not this factory.
 */
public final class VisitFactory implements a<BookingVisitPresenter> {
  private final a<VisitPresenterModel2> contentProvider;

  private final a<ResourceHelper> utilsProvider;

  /**
   * The names do not follow the types. networkProvider yields an ItemCallback, userProvider a
   * GetInboxConnection, contextProvider an ErrorHandler and sessionProvider a ScreenNavigator.
   */
  private final a<ItemCallback> networkProvider;

  private final a<GetInboxConnection> userProvider;

  private final a<BookingConfigFactory> bookingProvider;

  private final a<ErrorHandler> contextProvider;

  private final a<ScreenNavigator> sessionProvider;

  private final a<VisitStepperProvider> helperProvider;

  public VisitFactory(a<VisitPresenterModel2> contentProvider,
                      a<ResourceHelper> utilsProvider,
                      a<ItemCallback> networkProvider,
                      a<GetInboxConnection> userProvider,
                      a<BookingConfigFactory> bookingProvider,
                      a<ErrorHandler> contextProvider,
                      a<ScreenNavigator> sessionProvider,
                      a<VisitStepperProvider> helperProvider) {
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
    // Providers are queried left to right, once per call. If one throws, the later ones are never
    // asked.
    return newInstance(contentProvider.get(), utilsProvider.get(), networkProvider.get(), userProvider.get(), bookingProvider.get(), contextProvider.get(), sessionProvider.get(), helperProvider.get());
  }

  /**
   * Wraps the providers without calling them, so a failing dependency only shows up at get().
   */
  public static VisitFactory create(
      a<VisitPresenterModel2> contentProvider,
      a<ResourceHelper> utilsProvider,
      a<ItemCallback> networkProvider,
      a<GetInboxConnection> userProvider,
      a<BookingConfigFactory> bookingProvider,
      a<ErrorHandler> contextProvider,
      a<ScreenNavigator> sessionProvider,
      a<VisitStepperProvider> helperProvider) {
    return new VisitFactory(contentProvider, utilsProvider, networkProvider, userProvider, bookingProvider, contextProvider, sessionProvider, helperProvider);
  }

  /**
   * The parameter order must match the BookingVisitPresenter constructor. All eight types differ,
   * so passing them out of order fails to compile instead of mixing values up.
   */
  public static BookingVisitPresenter newInstance(VisitPresenterModel2 content,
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
