/*
 * Builds and holds the object graph that injects a BookingRecoveryActivity. The Builder collects
 * an ActivityModule, an optional BookingFlowModule and an AppComponent, and the private
 * constructor passes them to initialize(), which assigns every javax.inject.Provider field once,
 * in dependency order. Values come from module factories, from the presenter and dialog factories,
 * and from small nested providers that call an AppComponent getter on each get(). Providers
 * wrapped in DoubleCheck keep their first instance for the life of this component, so repeated
 * inject() calls share one presenter, dialog, URL opener and web view, and the AppComponent's API
 * host is added on every call.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ActivityPresenterFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.StripeWebView;
import com.evdara.common.utils.TextViewStylerFactory;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.BookingFlowAuthErrorMapperFactory;
import com.evdara.di.factory.BookingConfirmedFactory;
import com.evdara.di.factory.BookingFlowModule;
import com.evdara.di.factory.BookingRecoveryFactory;
import com.evdara.di.factory.ClockUtilsFactory;
import com.evdara.di.factory.GetBookingChatFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.ProfileStateFactory;
import com.evdara.di.factory.FetchSingleWithSchedulerFactory;
import com.evdara.di.factory.ReservationProviderFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.data.repository.BookingService;
import com.evdara.data.repository.ProfileService;
import com.evdara.domain.usecase.booking.FetchSingleWithScheduler;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.GetBookingChat;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog_Factory;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter_Factory;
import com.evdara.presentation.booking.confirmed.BookingConfirmedStateFactory;
import com.evdara.presentation.booking.recovery.BookingRecoveryActivity;
import com.evdara.presentation.booking.recovery.BookingRecoveryActivityInjector;
import com.evdara.presentation.booking.recovery.BookingRecoveryPresenter;
import com.evdara.presentation.booking.recovery.BookingRecoveryPresenterImpl;
import com.evdara.presentation.booking.recovery.BookingRecoveryPresenter_Factory;
import com.evdara.presentation.booking.recovery.BookingStoreFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

public final class BookingRecoveryComponentImpl implements BookingRecoveryComponent {
  /**
   * Holds the module's Activity, cached. The only shown use is as input to sessionProvider.
   */
  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<BookingService> userProvider;

  private javax.inject.Provider<EventStreamProvider> messagingProvider;

  private javax.inject.Provider<EventStreamSource> apiProvider;

  private javax.inject.Provider<FetchStatus> bookingRepositoryProvider;

  private javax.inject.Provider<AuthErrorMapper> roomsRepositoryProvider;

  private javax.inject.Provider<FetchSingleWithScheduler> bookingServiceProvider;

  private javax.inject.Provider<ProfileService> roomProvider;

  private javax.inject.Provider<BookingUseCase> visitProvider;

  private javax.inject.Provider<GetBookingChat> reservationProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<ErrorMessageMapper> apiClientProvider;

  private javax.inject.Provider<AppPreferences> executorProvider;

  private javax.inject.Provider<CrashReporter> dataProvider;

  private javax.inject.Provider<ErrorHandler> notificationsProvider;

  private javax.inject.Provider<ScreenNavigator> presenterProvider;

  private javax.inject.Provider<Analytics> preferencesProvider;

  private javax.inject.Provider<FeatureFlagManager> repositoryProvider;

  private javax.inject.Provider<Context> appContextProvider;

  private javax.inject.Provider<ResourceHelper> schedulerProvider;

  private javax.inject.Provider<ActivityPresenter> sessionProvider;

  /**
   * Unscoped factory for the concrete recovery presenter. In the shown code it is passed only to
   * BookingRecoveryFactory, which produces recoveryProvider.
   */
  private javax.inject.Provider<BookingRecoveryPresenterImpl> recoveryPresenterFactory;

  /**
   * Holds the cached presenter interface that inject() hands to the activity, one instance per
   * component.
   */
  private javax.inject.Provider<BookingRecoveryPresenter> recoveryProvider;

  private javax.inject.Provider<BookingConfirmedPresenterImpl> confirmedPresenterFactory;

  private javax.inject.Provider<BookingConfirmedPresenter> confirmedPresenterProvider;

  private javax.inject.Provider<BookingConfirmedDialog> bookingConfirmedDialogProvider;

  /**
   * Holds the cached ItemCallback that inject() passes to the activity as its URL opener.
   */
  private javax.inject.Provider<ItemCallback> bookingTrackerProvider;

  /**
   * Holds the cached StripeWebView that inject() passes to the activity as its checkout web view.
   */
  private javax.inject.Provider<StripeWebView> analyticsProvider;

  private final BookingRecoveryComponentImpl self = this;
  /**
   * The AppComponent is kept after initialize() because inject() calls its getApiHost() directly
   * on every injection instead of going through a provider.
   */
  private final AppComponent bookingComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the Provider objects themselves at create() time. A field must therefore
   * be assigned before any later line passes it on; otherwise that factory would receive null.
   */
  private void initialize(final ActivityModule appModuleParam,
      final BookingFlowModule recoveryModuleParam, final AppComponent componentDependencyParam) {
    // DoubleCheck memoizes the first get() result, so the module's activity is obtained once per
    // component.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    // These delegating providers are not cached here. Each get() calls the AppComponent again.
    this.userProvider = new UserProvider(componentDependencyParam);
    this.messagingProvider = new MessagingProvider(componentDependencyParam);
    this.apiProvider = new ApiProvider(componentDependencyParam);
    // Builds the FetchStatus from the recovery module plus the three AppComponent-backed providers
    // assigned just above.
    this.bookingRepositoryProvider = dagger.internal.DoubleCheck.provider(ProfileStateFactory
            .create(recoveryModuleParam, userProvider, messagingProvider, apiProvider));
    this.roomsRepositoryProvider = dagger.internal.DoubleCheck.provider(BookingFlowAuthErrorMapperFactory
            .create(recoveryModuleParam));
    // This factory also takes roomsRepositoryProvider (the AuthErrorMapper), so that assignment
    // has to come first.
    this.bookingServiceProvider = dagger.internal.DoubleCheck.provider(FetchSingleWithSchedulerFactory
            .create(recoveryModuleParam, userProvider, roomsRepositoryProvider, messagingProvider,
                    apiProvider));
    this.roomProvider = new RoomProvider(componentDependencyParam);
    this.visitProvider = dagger.internal.DoubleCheck.provider(ReservationProviderFactory
            .create(recoveryModuleParam, roomProvider, messagingProvider, apiProvider));
    this.reservationProvider = dagger.internal.DoubleCheck.provider(GetBookingChatFactory
            .create(recoveryModuleParam, userProvider, messagingProvider, apiProvider));
    // There are two Context sources. This one, from the ActivityModule, feeds the
    // ErrorMessageMapper; appContextProvider below reads AppComponent.getContext() and feeds the
    // ResourceHelper.
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));
    this.apiClientProvider =
        dagger.internal.DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    this.executorProvider = new ExecutorProvider(componentDependencyParam);
    // CrashReporter and ErrorHandler are not wrapped in DoubleCheck, so each get() on
    // notificationsProvider goes back through both factories. That path combines the
    // ErrorMessageMapper with a CrashReporter built from AppPreferences.
    this.dataProvider = CrashReporterProvider.create(executorProvider);
    this.notificationsProvider = ErrorHandlerFactory.create(apiClientProvider, dataProvider);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
    this.preferencesProvider = new PreferencesProvider(componentDependencyParam);
    this.repositoryProvider = new RepositoryProvider(componentDependencyParam);
    this.appContextProvider = new ContextProvider(componentDependencyParam);
    this.schedulerProvider = ResourceHelperFactory.create(appContextProvider);
    // Unscoped: each get() asks ActivityPresenterFactory again, pairing the cached activity with a
    // ResourceHelper taken from the app context.
    this.sessionProvider = ActivityPresenterFactory.create(activityProvider, schedulerProvider);
    // Argument order follows BookingRecoveryPresenter_Factory.create: the BookingStoreFactory
    // instance first, then nine providers, all of distinct types.
    this.recoveryPresenterFactory = BookingRecoveryPresenter_Factory.create(BookingStoreFactory.getInstance(), bookingRepositoryProvider, bookingServiceProvider, visitProvider, reservationProvider, notificationsProvider, presenterProvider, preferencesProvider, repositoryProvider, sessionProvider);
    // The module turns the impl factory into the BookingRecoveryPresenter interface, and
    // DoubleCheck fixes one presenter per component. For example, two inject() calls on the same
    // component receive the same presenter, while a component from a new builder() gets its own.
    this.recoveryProvider = dagger.internal.DoubleCheck.provider(BookingRecoveryFactory
            .create(recoveryModuleParam, recoveryPresenterFactory));
    // schedulerProvider is passed twice, so both of those factory slots receive the same unscoped
    // provider.
    this.confirmedPresenterFactory = BookingConfirmedPresenter_Factory.create(BookingConfirmedStateFactory.getInstance(), schedulerProvider, schedulerProvider);
    this.confirmedPresenterProvider = dagger.internal.DoubleCheck.provider(BookingConfirmedFactory
            .create(recoveryModuleParam, confirmedPresenterFactory));
    // The dialog gets the cached confirmed presenter and the TextViewStylerFactory instance and is
    // cached itself, so every activity injected by this component shares one dialog.
    this.bookingConfirmedDialogProvider = dagger.internal.DoubleCheck.provider(BookingConfirmedDialog_Factory.create(confirmedPresenterProvider, TextViewStylerFactory.getInstance()));
    // The URL opener here and the checkout web view below come straight from the ActivityModule,
    // and each is cached once.
    this.bookingTrackerProvider =
        dagger.internal.DoubleCheck.provider(NetworkUtilsFactory.create(appModuleParam));
    this.analyticsProvider =
        dagger.internal.DoubleCheck.provider(ClockUtilsFactory.create(appModuleParam));
  }

  /**
   * Sets five members through the static BookingRecoveryActivityInjector methods and returns the
   * same instance. The four provider-backed values are the cached ones. The referrer is read again
   * from getApiHost() each time, and if that returns null, checkNotNullFromComponent throws rather
   * than storing it.
   */
  private BookingRecoveryActivity injectBookingRecoveryActivity(
      BookingRecoveryActivity instance) {
    BookingRecoveryActivityInjector.setPresenter(instance, recoveryProvider.get());
    BookingRecoveryActivityInjector.setConfirmedDialog(instance, bookingConfirmedDialogProvider.get());
    BookingRecoveryActivityInjector.setUrlOpener(instance, bookingTrackerProvider.get());
    BookingRecoveryActivityInjector.setCheckoutWebView(instance, analyticsProvider.get());
    BookingRecoveryActivityInjector.setReferrer(instance, dagger.internal.Preconditions.checkNotNullFromComponent(bookingComponent.getApiHost()));
    return instance;
  }

  @Override
  public void inject(BookingRecoveryActivity bookingRecoveryActivity) {
    injectBookingRecoveryActivity(bookingRecoveryActivity);
  }

  /**
   * Private, so instances come only from Builder.build(), which has already enforced the required
   * arguments. The AppComponent is stored for later use by inject().
   */
  private BookingRecoveryComponentImpl(ActivityModule appModuleParam,
      BookingFlowModule recoveryModuleParam, AppComponent componentDependencyParam) {
    this.bookingComponent = componentDependencyParam;
    initialize(appModuleParam, recoveryModuleParam, componentDependencyParam);
  }

  /**
   * Each setter rejects null at once via checkNotNull and returns the builder for chaining.
   * Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private BookingFlowModule bookingFlowModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setComponentDependency(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setRecoveryModule(BookingFlowModule bookingFlowModule) {
      this.bookingFlowModule = dagger.internal.Preconditions.checkNotNull(bookingFlowModule);
      return this;
    }

    /**
     * Throws if setAppModule or setComponentDependency was never called. For example,
     * builder().setAppModule(m).build() fails on the missing AppComponent, while leaving out only
     * setRecoveryModule just produces a default BookingFlowModule.
     */
    public BookingRecoveryComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The recovery module is optional and created when not set.
      if (bookingFlowModule == null) {
        this.bookingFlowModule = new BookingFlowModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BookingRecoveryComponentImpl(activityModule, bookingFlowModule, appComponent);
    }
  }

  /**
   * Each nested provider holds the AppComponent and forwards get() to one of its getters, throwing
   * if that getter returns null. Nothing is cached here, so whether repeated calls return the same
   * object depends on the AppComponent.
   */
  private static final class UserProvider implements javax.inject.Provider<BookingService> {
    private final AppComponent componentDependency;

    UserProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public BookingService get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getProfileStore());
    }
  }

  private static final class MessagingProvider implements javax.inject.Provider<EventStreamProvider> {
    private final AppComponent componentDependency;

    MessagingProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public EventStreamProvider get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getThreadExecutor());
    }
  }

  private static final class ApiProvider implements javax.inject.Provider<EventStreamSource> {
    private final AppComponent componentDependency;

    ApiProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public EventStreamSource get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getPostExecutionThread());
    }
  }

  private static final class RoomProvider implements javax.inject.Provider<ProfileService> {
    private final AppComponent componentDependency;

    RoomProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public ProfileService get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getMessageRepository());
    }
  }

  private static final class ExecutorProvider implements javax.inject.Provider<AppPreferences> {
    private final AppComponent componentDependency;

    ExecutorProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public AppPreferences get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getPreferencesHelper());
    }
  }

  private static final class PreferencesProvider implements javax.inject.Provider<Analytics> {
    private final AppComponent componentDependency;

    PreferencesProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Analytics get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getAnalytics());
    }
  }

  private static final class RepositoryProvider implements javax.inject.Provider<FeatureFlagManager> {
    private final AppComponent componentDependency;

    RepositoryProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public FeatureFlagManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getBehaviorProvider());
    }
  }

  private static final class ContextProvider implements javax.inject.Provider<Context> {
    private final AppComponent componentDependency;

    ContextProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(componentDependency.getContext());
    }
  }
}
