/*
 * Holds fourteen javax.inject.Provider sources and turns them into one InboxListPresenterImpl on
 * demand. The sources arrive through the constructor or the static create(), which passes them on
 * unchanged. get() then reads one value from each source and hands them all to newPresenter(),
 * which calls the presenter's constructor. No state is shared between presenters beyond what the
 * sources themselves hand out.
 */
package com.evdara.presentation.inbox;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.data.repository.remote.ConnectionsSocket;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.connection.SaveProfileTask;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.error.ErrorHandler;
import com.evdara.analytics.Analytics;
import com.evdara.domain.preferences.AppPreferences;

import javax.inject.Provider;

/**
 * Builds an InboxListPresenterImpl from fourteen dependencies. Each call to get() returns a new
 * presenter.
 */
public final class InboxListPresenterImpl_Factory implements Provider {
  /**
   * The type parameter, not the field name, says what a field supplies. For example,
   * resourceProvider supplies AppPreferences and eventBusProvider supplies ResourceHelper.
   */
  private final Provider<InboxModel> inboxStatePresenterProvider;

  /**
   * Supplies the socket that the presenter adds itself to as a listener in showProgress() and
   * removes itself from in detachView().
   */
  private final Provider<ConnectionsSocket> connectionsSocketProvider;

  /**
   * Supplies the task the presenter keeps as getConnectionsUseCase, which loads the whole
   * connection list for a category and a selected room.
   */
  private final Provider<SaveProfileTask> sessionServiceProvider;

  /**
   * Supplies the task the presenter keeps as getConnectionUseCase, which fetches a single
   * connection before booking and recovery rows open their screen.
   */
  private final Provider<PageFetchTask> messagesServiceProvider;

  private final Provider<BookingConfigFactory> bookingNavigatorProvider;

  private final Provider<ProfileSummaryFormatter> connectionsViewProvider;

  /**
   * Supplies the ResourceHelper that maps category keys to localised labels and back.
   */
  private final Provider<ResourceHelper> eventBusProvider;

  private final Provider<ScreenNavigator> roomNavigatorProvider;

  private final Provider<ModuleNavigator> userSessionProvider;

  private final Provider<ErrorHandler> analyticsTrackerProvider;

  private final Provider<Analytics> preferencesStoreProvider;

  /**
   * Supplies AppPreferences, which the presenter reads only for the user id it sends with the
   * help-agent analytics event.
   */
  private final Provider<AppPreferences> resourceProvider;

  /**
   * Supplies the feature flags that switch the checkout booking action, the enquiry-response
   * screen and the support button.
   */
  private final Provider<FeatureFlagManager> visitNavigatorProvider;

  /**
   * Supplies the object whose sendEmail() the presenter calls from hideLoading() and
   * hideProgress().
   */
  private final Provider<ActivityPresenter> errorReporterProvider;

  /**
   * Only stores the sources. Nothing is fetched from them until get() is called.
   */
  public InboxListPresenterImpl_Factory(
      Provider<InboxModel> inboxStatePresenterProvider,
      Provider<ConnectionsSocket> connectionsSocketProvider,
      Provider<SaveProfileTask> sessionServiceProvider,
      Provider<PageFetchTask> messagesServiceProvider,
      Provider<BookingConfigFactory> bookingNavigatorProvider,
      Provider<ProfileSummaryFormatter> connectionsViewProvider,
      Provider<ResourceHelper> eventBusProvider,
      Provider<ScreenNavigator> roomNavigatorProvider,
      Provider<ModuleNavigator> userSessionProvider,
      Provider<ErrorHandler> analyticsTrackerProvider,
      Provider<Analytics> preferencesStoreProvider,
      Provider<AppPreferences> resourceProvider,
      Provider<FeatureFlagManager> visitNavigatorProvider,
      Provider<ActivityPresenter> errorReporterProvider) {
    this.inboxStatePresenterProvider = inboxStatePresenterProvider;
    this.connectionsSocketProvider = connectionsSocketProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.messagesServiceProvider = messagesServiceProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.connectionsViewProvider = connectionsViewProvider;
    this.eventBusProvider = eventBusProvider;
    this.roomNavigatorProvider = roomNavigatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.resourceProvider = resourceProvider;
    this.visitNavigatorProvider = visitNavigatorProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * Does the same as the constructor. All four parameter lists in this class must keep the same
   * order, because every argument is passed by position.
   */
  public static InboxListPresenterImpl_Factory create(
      Provider<InboxModel> inboxStatePresenterProvider,
      Provider<ConnectionsSocket> connectionsSocketProvider,
      Provider<SaveProfileTask> sessionServiceProvider,
      Provider<PageFetchTask> messagesServiceProvider,
      Provider<BookingConfigFactory> bookingNavigatorProvider,
      Provider<ProfileSummaryFormatter> connectionsViewProvider,
      Provider<ResourceHelper> eventBusProvider,
      Provider<ScreenNavigator> roomNavigatorProvider,
      Provider<ModuleNavigator> userSessionProvider,
      Provider<ErrorHandler> analyticsTrackerProvider,
      Provider<Analytics> preferencesStoreProvider,
      Provider<AppPreferences> resourceProvider,
      Provider<FeatureFlagManager> visitNavigatorProvider,
      Provider<ActivityPresenter> errorReporterProvider) {
    // No source is checked here, so a null source only fails later, when get() calls it.
    return new InboxListPresenterImpl_Factory(inboxStatePresenterProvider, connectionsSocketProvider, sessionServiceProvider, messagesServiceProvider, bookingNavigatorProvider, connectionsViewProvider, eventBusProvider, roomNavigatorProvider, userSessionProvider, analyticsTrackerProvider, preferencesStoreProvider, resourceProvider, visitNavigatorProvider, errorReporterProvider);
  }

  /**
   * Builds the presenter from ready dependencies. The arguments keep the order of
   * InboxListPresenterImpl's constructor.
   */
  public static InboxListPresenterImpl newPresenter(
      InboxModel inboxStatePresenter, ConnectionsSocket connectionsSocket,
      SaveProfileTask sessionService, PageFetchTask messagesService,
      BookingConfigFactory bookingNavigator, ProfileSummaryFormatter connectionsView,
      ResourceHelper eventBus, ScreenNavigator roomNavigator, ModuleNavigator userSession,
      ErrorHandler analyticsTracker, Analytics preferencesStore, AppPreferences resourceProvider,
      FeatureFlagManager visitNavigator, ActivityPresenter errorReporter) {
    // Each argument fills the constructor slot at the same position. For example, the tenth
    // argument, an ErrorHandler, becomes the presenter's errorMessageFactory.
    return new InboxListPresenterImpl(inboxStatePresenter, connectionsSocket, sessionService, messagesService, bookingNavigator, connectionsView, eventBus, roomNavigator, userSession, analyticsTracker, preferencesStore, resourceProvider, visitNavigator, errorReporter);
  }

  /**
   * Calls get() on all fourteen sources in field order on every call.
   */
  @Override
  public InboxListPresenterImpl get() {
    // Java evaluates the arguments left to right. If one source throws, the presenter is not built
    // and the sources after it are not called.
    return newPresenter(inboxStatePresenterProvider.get(), connectionsSocketProvider.get(), sessionServiceProvider.get(), messagesServiceProvider.get(), bookingNavigatorProvider.get(), connectionsViewProvider.get(), eventBusProvider.get(), roomNavigatorProvider.get(), userSessionProvider.get(), analyticsTrackerProvider.get(), preferencesStoreProvider.get(), resourceProvider.get(), visitNavigatorProvider.get(), errorReporterProvider.get());
  }
}
