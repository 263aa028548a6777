/*
 * Creates connection request presenters on demand for dependency injection. The constructor and
 * create keep eighteen providers unresolved. get() takes one instance from every provider, in
 * field order, and hands them to newPresenter, which passes them unchanged to
 * ConnectionRequestPresenterImpl's constructor. When inboxStateProvider is this package's
 * InboxStateProvider, each presenter receives its own fresh InboxState, since that provider builds
 * a new one per call. Positions, not names, tie each provider to its argument, so the four
 * parameter lists must stay in step.
 */
package com.evdara.presentation.inbox;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.connection.ConnectionActionTask;
import com.evdara.domain.usecase.connection.ConnectionLoadTask;
import com.evdara.domain.usecase.connection.ConnectionUpdateTask;
import com.evdara.data.usecase.connection.PhotoFetchTask;
import com.evdara.data.usecase.connection.PhotoRemoveTask;
import com.evdara.presentation.room.RoomMvpMapper;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.error.ErrorHandler;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.data.behavior.FeatureFlagManager;

import javax.inject.Provider;

/**
 * Builds a ConnectionRequestPresenterImpl from eighteen dependencies. Each call to get() creates a new
 * presenter.
 */
public final class ConversationPresenterFactory implements Provider {
  /**
   * Supplies the InboxState given to the presenter as its first argument; because get() calls it
   * once per presenter, a provider that returns new objects keeps presenters from sharing state.
   */
  private final Provider<InboxState> inboxStateProvider;

  /**
   * Field names do not follow their types: this one yields a ConnectionLoadTask,
   * bookingNavigatorProvider yields AppPreferences and sessionStoreProvider a DateFormatter, so
   * rely on the type argument when rewiring.
   */
  private final Provider<ConnectionLoadTask> conversationsServiceProvider;

  private final Provider<ConnectionUpdateTask> messagesServiceProvider;

  private final Provider<PhotoFetchTask> usersServiceProvider;

  private final Provider<PhotoRemoveTask> notificationsServiceProvider;

  private final Provider<ConnectionActionTask> visitsServiceProvider;

  private final Provider<AppPreferences> bookingNavigatorProvider;

  /**
   * inboxNavigatorProvider yields the PriceFormatter passed as the eighth argument, and
   * connectionsNavigatorProvider the ScreenNavigator passed ninth.
   */
  private final Provider<PriceFormatter> inboxNavigatorProvider;

  private final Provider<ScreenNavigator> connectionsNavigatorProvider;

  private final Provider<ErrorHandler> analyticsTrackerProvider;

  private final Provider<DateFormatter> sessionStoreProvider;

  private final Provider<UserItemMapper> userViewProvider;

  /**
   * roomNavigatorProvider supplies a RoomMvpMapper and bookingRouterProvider, next, a
   * BookingConfigFactory; they fill the thirteenth and fourteenth slots.
   */
  private final Provider<RoomMvpMapper> roomNavigatorProvider;

  private final Provider<BookingConfigFactory> bookingRouterProvider;

  private final Provider<ResourceHelper> resourceProvider;

  private final Provider<FeatureFlagManager> sessionServiceProvider;

  private final Provider<ModuleNavigator> profileServiceProvider;

  /**
   * errorReporterProvider supplies an ActivityPresenter and feeds the eighteenth and last
   * argument.
   */
  private final Provider<ActivityPresenter> errorReporterProvider;

  /**
   * Only stores the providers; none is called, so no dependency is built yet, and a null provider
   * surfaces as a NullPointerException only at the first get().
   */
  public ConversationPresenterFactory(
      Provider<InboxState> inboxStateProvider,
      Provider<ConnectionLoadTask> conversationsServiceProvider,
      Provider<ConnectionUpdateTask> messagesServiceProvider,
      Provider<PhotoFetchTask> usersServiceProvider,
      Provider<PhotoRemoveTask> notificationsServiceProvider,
      Provider<ConnectionActionTask> visitsServiceProvider,
      Provider<AppPreferences> bookingNavigatorProvider,
      Provider<PriceFormatter> inboxNavigatorProvider,
      Provider<ScreenNavigator> connectionsNavigatorProvider,
      Provider<ErrorHandler> analyticsTrackerProvider,
      Provider<DateFormatter> sessionStoreProvider,
      Provider<UserItemMapper> userViewProvider,
      Provider<RoomMvpMapper> roomNavigatorProvider,
      Provider<BookingConfigFactory> bookingRouterProvider,
      Provider<ResourceHelper> resourceProvider,
      Provider<FeatureFlagManager> sessionServiceProvider,
      Provider<ModuleNavigator> profileServiceProvider,
      Provider<ActivityPresenter> errorReporterProvider) {
    this.inboxStateProvider = inboxStateProvider;
    this.conversationsServiceProvider = conversationsServiceProvider;
    this.messagesServiceProvider = messagesServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.visitsServiceProvider = visitsServiceProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.inboxNavigatorProvider = inboxNavigatorProvider;
    this.connectionsNavigatorProvider = connectionsNavigatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userViewProvider = userViewProvider;
    this.roomNavigatorProvider = roomNavigatorProvider;
    this.bookingRouterProvider = bookingRouterProvider;
    this.resourceProvider = resourceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Forwards the eighteen providers to the constructor in the same order; since every type
   * argument differs, passing two of them in swapped positions fails to compile.
   */
  public static ConversationPresenterFactory create(
      Provider<InboxState> inboxStateProvider,
      Provider<ConnectionLoadTask> conversationsServiceProvider,
      Provider<ConnectionUpdateTask> messagesServiceProvider,
      Provider<PhotoFetchTask> usersServiceProvider,
      Provider<PhotoRemoveTask> notificationsServiceProvider,
      Provider<ConnectionActionTask> visitsServiceProvider,
      Provider<AppPreferences> bookingNavigatorProvider,
      Provider<PriceFormatter> inboxNavigatorProvider,
      Provider<ScreenNavigator> connectionsNavigatorProvider,
      Provider<ErrorHandler> analyticsTrackerProvider,
      Provider<DateFormatter> sessionStoreProvider,
      Provider<UserItemMapper> userViewProvider,
      Provider<RoomMvpMapper> roomNavigatorProvider,
      Provider<BookingConfigFactory> bookingRouterProvider,
      Provider<ResourceHelper> resourceProvider,
      Provider<FeatureFlagManager> sessionServiceProvider,
      Provider<ModuleNavigator> profileServiceProvider,
      Provider<ActivityPresenter> errorReporterProvider) {
    return new ConversationPresenterFactory(inboxStateProvider, conversationsServiceProvider, messagesServiceProvider, usersServiceProvider, notificationsServiceProvider, visitsServiceProvider, bookingNavigatorProvider, inboxNavigatorProvider, connectionsNavigatorProvider, analyticsTrackerProvider, sessionStoreProvider, userViewProvider, roomNavigatorProvider, bookingRouterProvider, resourceProvider, sessionServiceProvider, profileServiceProvider, errorReporterProvider);
  }

  /**
   * Builds the presenter from ready dependencies. The argument order follows
   * ConnectionRequestPresenterImpl's constructor.
   */
  public static ConnectionRequestPresenterImpl newPresenter(
      InboxState inboxState, ConnectionLoadTask conversationsService,
      ConnectionUpdateTask messagesService, PhotoFetchTask usersService,
      PhotoRemoveTask notificationsService, ConnectionActionTask visitsService,
      AppPreferences bookingNavigator, PriceFormatter inboxNavigator, ScreenNavigator connectionsNavigator,
      ErrorHandler analyticsTracker, DateFormatter sessionStore, UserItemMapper userView,
      RoomMvpMapper roomNavigator, BookingConfigFactory bookingRouter, ResourceHelper resourceProvider,
      FeatureFlagManager sessionService, ModuleNavigator profileService,
      ActivityPresenter errorReporter) {
    // All eighteen parameter types differ, so get() cannot pass a dependency in the wrong slot
    // without a compile error; this call relies on the same order holding for the constructor.
    return new ConnectionRequestPresenterImpl(inboxState, conversationsService, messagesService, usersService, notificationsService, visitsService, bookingNavigator, inboxNavigator, connectionsNavigator, analyticsTracker, sessionStore, userView, roomNavigator, bookingRouter, resourceProvider, sessionService, profileService, errorReporter);
  }

  /**
   * Evaluates the provider calls left to right, once each, before any presenter exists; if, say,
   * the fifth provider throws, the sixth to eighteenth are never called and the exception reaches
   * the caller of get(). Presenters share a dependency only when a provider hands back the same
   * instance again.
   */
  @Override
  public ConnectionRequestPresenterImpl get() {
    // Provider results are not checked for null; whatever each returns is forwarded to
    // newPresenter as is.
    return newPresenter(inboxStateProvider.get(), conversationsServiceProvider.get(), messagesServiceProvider.get(), usersServiceProvider.get(), notificationsServiceProvider.get(), visitsServiceProvider.get(), bookingNavigatorProvider.get(), inboxNavigatorProvider.get(), connectionsNavigatorProvider.get(), analyticsTrackerProvider.get(), sessionStoreProvider.get(), userViewProvider.get(), roomNavigatorProvider.get(), bookingRouterProvider.get(), resourceProvider.get(), sessionServiceProvider.get(), profileServiceProvider.get(), errorReporterProvider.get());
  }
}
