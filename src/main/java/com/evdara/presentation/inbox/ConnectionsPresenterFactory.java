/*
 * Builds ConversationPresenter objects for dependency injection from twenty-four providers. create
 * and the constructor only store the providers, and nothing is resolved until get(). get() asks
 * every provider for one instance and passes the results to newPresenter, which calls the
 * presenter's constructor. Each get() therefore yields a new presenter, while the providers
 * themselves decide whether its dependencies are new or shared. Arguments are matched by position,
 * not by name, so the order in the fields, create, newPresenter and get must stay aligned.
 */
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
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.visit.VisitFeedbackMapper;
import com.evdara.error.ErrorHandler;
import com.evdara.analytics.Analytics;
import com.evdara.domain.preferences.AppPreferences;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() overrides Object get() with a narrower return type;
 * code holding this as a plain Provider receives Object and must cast to ConversationPresenter.
 */
public final class ConnectionsPresenterFactory implements Provider {
  /**
   * Providers are kept in constructor order; this first one supplies the InboxPresenterModel that
   * becomes the presenter's first constructor argument.
   */
  private final Provider<InboxPresenterModel> conversationsPresenterProvider;

  /**
   * Field names here do not describe their contents: this one supplies a PageFetchTask,
   * messagesServiceProvider a UserListTask, and so on, so check the type parameter, not the name,
   * when rewiring.
   */
  private final Provider<PageFetchTask> conversationsServiceProvider;

  private final Provider<UserListTask> messagesServiceProvider;

  private final Provider<PhotoRemoveTask> bookingsServiceProvider;

  private final Provider<UserLookupTask> visitsServiceProvider;

  private final Provider<PhotoFetchTask> usersServiceProvider;

  private final Provider<BlockTask> profilesServiceProvider;

  private final Provider<ReportTask> roomsServiceProvider;

  private final Provider<StringQuery> notificationsServiceProvider;

  private final Provider<CheckPremiumCapabilityUseCase> sessionStoreProvider;

  private final Provider<ConnectionsSocket> connectionsSocketProvider;

  private final Provider<ProfileSummaryFormatter> connectionsViewProvider;

  private final Provider<BookingConfigFactory> bookingNavigatorProvider;

  private final Provider<ScreenNavigator> inboxNavigatorProvider;

  /**
   * analyticsTrackerProvider yields the ErrorHandler and preferencesStoreProvider the Analytics
   * instance, so a change meant for analytics belongs with the next field, not this one.
   */
  private final Provider<ErrorHandler> analyticsTrackerProvider;

  private final Provider<Analytics> preferencesStoreProvider;

  /**
   * eventBusProvider supplies AppPreferences and is passed as the seventeenth argument.
   */
  private final Provider<AppPreferences> eventBusProvider;

  private final Provider<RoomModeMapper> resourceProvider;

  private final Provider<PriceFormatter> stringProvider;

  private final Provider<FeatureFlagManager> userSessionProvider;

  private final Provider<VisitFeedbackMapper> visitNavigatorProvider;

  private final Provider<ResourceHelper> errorReporterProvider;

  private final Provider<ModuleNavigator> dateFormatterProvider;

  private final Provider<ItemCallback> networkMonitorProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency; null
   * providers are accepted here and only fail with a NullPointerException at the first get().
   */
  public ConnectionsPresenterFactory(
      Provider<InboxPresenterModel> conversationsPresenterProvider,
      Provider<PageFetchTask> conversationsServiceProvider,
      Provider<UserListTask> messagesServiceProvider,
      Provider<PhotoRemoveTask> bookingsServiceProvider,
      Provider<UserLookupTask> visitsServiceProvider,
      Provider<PhotoFetchTask> usersServiceProvider,
      Provider<BlockTask> profilesServiceProvider,
      Provider<ReportTask> roomsServiceProvider,
      Provider<StringQuery> notificationsServiceProvider,
      Provider<CheckPremiumCapabilityUseCase> sessionStoreProvider,
      Provider<ConnectionsSocket> connectionsSocketProvider,
      Provider<ProfileSummaryFormatter> connectionsViewProvider,
      Provider<BookingConfigFactory> bookingNavigatorProvider,
      Provider<ScreenNavigator> inboxNavigatorProvider,
      Provider<ErrorHandler> analyticsTrackerProvider,
      Provider<Analytics> preferencesStoreProvider,
      Provider<AppPreferences> eventBusProvider,
      Provider<RoomModeMapper> resourceProvider,
      Provider<PriceFormatter> stringProvider,
      Provider<FeatureFlagManager> userSessionProvider,
      Provider<VisitFeedbackMapper> visitNavigatorProvider,
      Provider<ResourceHelper> errorReporterProvider,
      Provider<ModuleNavigator> dateFormatterProvider,
      Provider<ItemCallback> networkMonitorProvider) {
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
   * Static entry point that forwards all twenty-four providers unchanged to the constructor;
   * because every parameter has a different type argument, swapping two of them is a compile error
   * rather than a silent miswiring.
   */
  public static ConnectionsPresenterFactory create(
      Provider<InboxPresenterModel> conversationsPresenterProvider,
      Provider<PageFetchTask> conversationsServiceProvider,
      Provider<UserListTask> messagesServiceProvider,
      Provider<PhotoRemoveTask> bookingsServiceProvider,
      Provider<UserLookupTask> visitsServiceProvider,
      Provider<PhotoFetchTask> usersServiceProvider,
      Provider<BlockTask> profilesServiceProvider,
      Provider<ReportTask> roomsServiceProvider,
      Provider<StringQuery> notificationsServiceProvider,
      Provider<CheckPremiumCapabilityUseCase> sessionStoreProvider,
      Provider<ConnectionsSocket> connectionsSocketProvider,
      Provider<ProfileSummaryFormatter> connectionsViewProvider,
      Provider<BookingConfigFactory> bookingNavigatorProvider,
      Provider<ScreenNavigator> inboxNavigatorProvider,
      Provider<ErrorHandler> analyticsTrackerProvider,
      Provider<Analytics> preferencesStoreProvider,
      Provider<AppPreferences> eventBusProvider,
      Provider<RoomModeMapper> resourceProvider,
      Provider<PriceFormatter> stringProvider,
      Provider<FeatureFlagManager> userSessionProvider,
      Provider<VisitFeedbackMapper> visitNavigatorProvider,
      Provider<ResourceHelper> errorReporterProvider,
      Provider<ModuleNavigator> dateFormatterProvider,
      Provider<ItemCallback> networkMonitorProvider) {
    return new ConnectionsPresenterFactory(conversationsPresenterProvider, conversationsServiceProvider, messagesServiceProvider, bookingsServiceProvider, visitsServiceProvider, usersServiceProvider, profilesServiceProvider, roomsServiceProvider, notificationsServiceProvider, sessionStoreProvider, connectionsSocketProvider, connectionsViewProvider, bookingNavigatorProvider, inboxNavigatorProvider, analyticsTrackerProvider, preferencesStoreProvider, eventBusProvider, resourceProvider, stringProvider, userSessionProvider, visitNavigatorProvider, errorReporterProvider, dateFormatterProvider, networkMonitorProvider);
  }

  /**
   * Builds the presenter from dependencies that already exist, bypassing the providers; get()
   * delegates here, so any change to ConversationPresenter's constructor has to be mirrored in
   * this parameter list and in get().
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
    // Arguments go through in the same order they arrived, so this method's parameter order must
    // equal the constructor's.
    return new ConversationPresenter(conversationsPresenter, conversationsService, messagesService, bookingsService, visitsService, usersService, profilesService, roomsService, notificationsService, sessionStore, connectionsSocket, connectionsView, bookingNavigator, inboxNavigator, analyticsTracker, preferencesStore, eventBus, resourceProvider, stringProvider, userSession, visitNavigator, errorReporter, dateFormatter, networkMonitor);
  }

  /**
   * Calls each provider's get() exactly once, left to right in field order as Java evaluates
   * arguments, and then builds a new presenter. If a provider throws, for example the ninth one,
   * the providers after it are not called and no presenter is created. Two calls to get() return
   * two different presenters, but they share a dependency whenever a provider returns the same
   * instance twice.
   */
  @Override
  public ConversationPresenter get() {
    // A provider result is not checked here; a null is passed on unchanged to newPresenter.
    return newPresenter(conversationsPresenterProvider.get(), conversationsServiceProvider.get(), messagesServiceProvider.get(), bookingsServiceProvider.get(), visitsServiceProvider.get(), usersServiceProvider.get(), profilesServiceProvider.get(), roomsServiceProvider.get(), notificationsServiceProvider.get(), sessionStoreProvider.get(), connectionsSocketProvider.get(), connectionsViewProvider.get(), bookingNavigatorProvider.get(), inboxNavigatorProvider.get(), analyticsTrackerProvider.get(), preferencesStoreProvider.get(), eventBusProvider.get(), resourceProvider.get(), stringProvider.get(), userSessionProvider.get(), visitNavigatorProvider.get(), errorReporterProvider.get(), dateFormatterProvider.get(), networkMonitorProvider.get());
  }
}
