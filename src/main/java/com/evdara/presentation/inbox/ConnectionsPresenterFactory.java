package com.evdara.presentation.inbox;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.repository.remote.ConnectionsSocket;
import com.evdara.data.usecase.connection.BlockTask;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.connection.PhotoFetchTask;
import com.evdara.data.usecase.connection.PhotoRemoveTask;
import com.evdara.data.usecase.connection.ReportTask;
import com.evdara.data.usecase.connection.UserListTask;
import com.evdara.data.usecase.connection.UserLookupTask;
import com.evdara.f.d.query.StringQuery;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.common2.PriceFormatter;
import com.evdara.presentation.common2.ProfileSummaryFormatter;
import com.evdara.presentation.common2.RoomModeMapper;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.visit.VisitFeedbackMapper;
import com.evdara.error.ErrorHandler;
import com.evdara.analytics.Analytics;
import com.evdara.domain.preferences.AppPreferences;

import h.a.a;

/**
 * Builds a ConversationPresenter from twenty-four dependencies. Each call to get() builds a new
 * presenter from values fetched from the fields at that moment.
 */
public final class ConnectionsPresenterFactory implements a {
  /**
   * The type parameter, not the field name, says which dependency a field supplies. For example,
   * messagesServiceProvider supplies a UserListTask.
   */
  private final a<InboxPresenterModel> conversationsPresenterProvider;

  private final a<PageFetchTask> conversationsServiceProvider;

  private final a<UserListTask> messagesServiceProvider;

  private final a<PhotoRemoveTask> bookingsServiceProvider;

  private final a<UserLookupTask> visitsServiceProvider;

  private final a<PhotoFetchTask> usersServiceProvider;

  private final a<BlockTask> profilesServiceProvider;

  private final a<ReportTask> roomsServiceProvider;

  private final a<StringQuery> notificationsServiceProvider;

  private final a<CheckPremiumCapabilityUseCase> sessionStoreProvider;

  private final a<ConnectionsSocket> connectionsSocketProvider;

  private final a<ProfileSummaryFormatter> connectionsViewProvider;

  private final a<BookingConfigFactory> bookingNavigatorProvider;

  private final a<ScreenNavigator> inboxNavigatorProvider;

  private final a<ErrorHandler> analyticsTrackerProvider;

  private final a<Analytics> preferencesStoreProvider;

  private final a<AppPreferences> eventBusProvider;

  private final a<RoomModeMapper> resourceProvider;

  private final a<PriceFormatter> stringProvider;

  private final a<FeatureFlagManager> userSessionProvider;

  private final a<VisitFeedbackMapper> visitNavigatorProvider;

  private final a<ResourceHelper> errorReporterProvider;

  private final a<ModuleNavigator> dateFormatterProvider;

  private final a<ItemCallback> networkMonitorProvider;

  /**
   * Only stores the sources and calls get() on none of them, so nothing is built until this
   * factory's get() runs.
   */
  public ConnectionsPresenterFactory(
      a<InboxPresenterModel> conversationsPresenterProvider,
      a<PageFetchTask> conversationsServiceProvider,
      a<UserListTask> messagesServiceProvider,
      a<PhotoRemoveTask> bookingsServiceProvider,
      a<UserLookupTask> visitsServiceProvider,
      a<PhotoFetchTask> usersServiceProvider,
      a<BlockTask> profilesServiceProvider,
      a<ReportTask> roomsServiceProvider,
      a<StringQuery> notificationsServiceProvider,
      a<CheckPremiumCapabilityUseCase> sessionStoreProvider,
      a<ConnectionsSocket> connectionsSocketProvider,
      a<ProfileSummaryFormatter> connectionsViewProvider,
      a<BookingConfigFactory> bookingNavigatorProvider,
      a<ScreenNavigator> inboxNavigatorProvider,
      a<ErrorHandler> analyticsTrackerProvider,
      a<Analytics> preferencesStoreProvider,
      a<AppPreferences> eventBusProvider,
      a<RoomModeMapper> resourceProvider,
      a<PriceFormatter> stringProvider,
      a<FeatureFlagManager> userSessionProvider,
      a<VisitFeedbackMapper> visitNavigatorProvider,
      a<ResourceHelper> errorReporterProvider,
      a<ModuleNavigator> dateFormatterProvider,
      a<ItemCallback> networkMonitorProvider) {
    this.conversationsPresenterProvider = conversationsPresenterProvider;
    this.conversationsServiceProvider = conversationsServiceProvider;
    this.messagesServiceProvider = messagesServiceProvider;
    this.bookingsServiceProvider = bookingsServiceProvider;
    this.visitsServiceProvider = visitsServiceProvider;
    this.usersServiceProvider = usersServiceProvider;
    this.profilesServiceProvider = profilesServiceProvider;
    this.roomsServiceProvider = roomsServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.connectionsSocketProvider = connectionsSocketProvider;
    this.connectionsViewProvider = connectionsViewProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.inboxNavigatorProvider = inboxNavigatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourceProvider = resourceProvider;
    this.stringProvider = stringProvider;
    this.userSessionProvider = userSessionProvider;
    this.visitNavigatorProvider = visitNavigatorProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Does the same as the constructor. create, newPresenter and get all pass arguments by position,
   * so all four parameter lists must stay in the same order.
   */
  public static ConnectionsPresenterFactory create(
      a<InboxPresenterModel> conversationsPresenterProvider,
      a<PageFetchTask> conversationsServiceProvider,
      a<UserListTask> messagesServiceProvider,
      a<PhotoRemoveTask> bookingsServiceProvider,
      a<UserLookupTask> visitsServiceProvider,
      a<PhotoFetchTask> usersServiceProvider,
      a<BlockTask> profilesServiceProvider,
      a<ReportTask> roomsServiceProvider,
      a<StringQuery> notificationsServiceProvider,
      a<CheckPremiumCapabilityUseCase> sessionStoreProvider,
      a<ConnectionsSocket> connectionsSocketProvider,
      a<ProfileSummaryFormatter> connectionsViewProvider,
      a<BookingConfigFactory> bookingNavigatorProvider,
      a<ScreenNavigator> inboxNavigatorProvider,
      a<ErrorHandler> analyticsTrackerProvider,
      a<Analytics> preferencesStoreProvider,
      a<AppPreferences> eventBusProvider,
      a<RoomModeMapper> resourceProvider,
      a<PriceFormatter> stringProvider,
      a<FeatureFlagManager> userSessionProvider,
      a<VisitFeedbackMapper> visitNavigatorProvider,
      a<ResourceHelper> errorReporterProvider,
      a<ModuleNavigator> dateFormatterProvider,
      a<ItemCallback> networkMonitorProvider) {
    return new ConnectionsPresenterFactory(conversationsPresenterProvider, conversationsServiceProvider, messagesServiceProvider, bookingsServiceProvider, visitsServiceProvider, usersServiceProvider, profilesServiceProvider, roomsServiceProvider, notificationsServiceProvider, sessionStoreProvider, connectionsSocketProvider, connectionsViewProvider, bookingNavigatorProvider, inboxNavigatorProvider, analyticsTrackerProvider, preferencesStoreProvider, eventBusProvider, resourceProvider, stringProvider, userSessionProvider, visitNavigatorProvider, errorReporterProvider, dateFormatterProvider, networkMonitorProvider);
  }

  /**
   * Builds the presenter from dependencies that already exist, without going through the stored
   * sources. The arguments keep the order of ConversationPresenter's constructor.
   */
  public static ConversationPresenter newPresenter(
      InboxPresenterModel conversationsPresenter, PageFetchTask conversationsService,
      UserListTask messagesService, PhotoRemoveTask bookingsService, UserLookupTask visitsService,
      PhotoFetchTask usersService, BlockTask profilesService, ReportTask roomsService,
      StringQuery notificationsService, CheckPremiumCapabilityUseCase sessionStore,
      ConnectionsSocket connectionsSocket, ProfileSummaryFormatter connectionsView,
      BookingConfigFactory bookingNavigator, ScreenNavigator inboxNavigator,
      ErrorHandler analyticsTracker, Analytics preferencesStore, AppPreferences eventBus,
      RoomModeMapper resourceProvider, PriceFormatter stringProvider, FeatureFlagManager userSession,
      VisitFeedbackMapper visitNavigator, ResourceHelper errorReporter,
      ModuleNavigator dateFormatter, ItemCallback networkMonitor) {
    return new ConversationPresenter(conversationsPresenter, conversationsService, messagesService, bookingsService, visitsService, usersService, profilesService, roomsService, notificationsService, sessionStore, connectionsSocket, connectionsView, bookingNavigator, inboxNavigator, analyticsTracker, preferencesStore, eventBus, resourceProvider, stringProvider, userSession, visitNavigator, errorReporter, dateFormatter, networkMonitor);
  }

  /**
   * Calls get() on all twenty-four sources in field order on every call, so two calls give two
   * separate presenters.
   */
  @Override
  public ConversationPresenter get() {
    return newPresenter(conversationsPresenterProvider.get(), conversationsServiceProvider.get(), messagesServiceProvider.get(), bookingsServiceProvider.get(), visitsServiceProvider.get(), usersServiceProvider.get(), profilesServiceProvider.get(), roomsServiceProvider.get(), notificationsServiceProvider.get(), sessionStoreProvider.get(), connectionsSocketProvider.get(), connectionsViewProvider.get(), bookingNavigatorProvider.get(), inboxNavigatorProvider.get(), analyticsTrackerProvider.get(), preferencesStoreProvider.get(), eventBusProvider.get(), resourceProvider.get(), stringProvider.get(), userSessionProvider.get(), visitNavigatorProvider.get(), errorReporterProvider.get(), dateFormatterProvider.get(), networkMonitorProvider.get());
  }
}
