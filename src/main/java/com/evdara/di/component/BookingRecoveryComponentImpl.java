package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ActivityPresenterFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.SearchPresenterProvider;
import com.evdara.common.utils.StripeWebView;
import com.evdara.common.utils.TextViewStylerFactory;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.core.di.factory.AuthErrorMapperFactory;
import com.evdara.di.factory.BookingConfirmedFactory;
import com.evdara.di.factory.BookingFlowModule;
import com.evdara.di.factory.BookingRecoveryFactory;
import com.evdara.di.factory.ClockUtilsFactory;
import com.evdara.di.factory.FlowLinkFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.ProfileStateFactory;
import com.evdara.di.factory.ReservationDetailsFactory;
import com.evdara.di.factory.ReservationProviderFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.data.repository.BookingService;
import com.evdara.data.repository.ProfileService;
import com.evdara.f.d.booking.FetchSingleWithScheduler;
import com.evdara.f.d.booking.FetchStatus;
import com.evdara.f.d.booking.GetBookingChat;
import com.evdara.domain.usecase.reservation.BookingUseCase;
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

/**
 * Builds the object graph for BookingRecoveryActivity. It combines an ActivityModule, an optional
 * BookingFlowModule and the app-wide AppComponent. Instances come only from builder().
 */
public final class BookingRecoveryComponentImpl implements BookingRecoveryComponent {
  /**
   * Every provider field is assigned once, in initialize during construction. Injection reads the
   * fields afterwards.
   */
  private h.a.a<Activity> activityProvider;

  private h.a.a<BookingService> userProvider;

  private h.a.a<EventStreamProvider> messagingProvider;

  private h.a.a<EventStreamSource> apiProvider;

  private h.a.a<FetchStatus> bookingRepositoryProvider;

  private h.a.a<AuthErrorMapper> roomsRepositoryProvider;

  private h.a.a<FetchSingleWithScheduler> bookingServiceProvider;

  private h.a.a<ProfileService> roomProvider;

  private h.a.a<BookingUseCase> visitProvider;

  private h.a.a<GetBookingChat> reservationProvider;

  private h.a.a<Context> contextProvider;

  private h.a.a<ErrorMessageMapper> apiClientProvider;

  private h.a.a<AppPreferences> executorProvider;

  private h.a.a<CrashReporter> dataProvider;

  private h.a.a<ErrorHandler> notificationsProvider;

  private h.a.a<ScreenNavigator> presenterProvider;

  private h.a.a<Analytics> preferencesProvider;

  private h.a.a<FeatureFlagManager> repositoryProvider;

  private h.a.a<Context> appContextProvider;

  private h.a.a<ResourceHelper> schedulerProvider;

  private h.a.a<ActivityPresenter> sessionProvider;

  private h.a.a<BookingRecoveryPresenterImpl> recoveryPresenterFactory;

  private h.a.a<BookingRecoveryPresenter> recoveryProvider;

  private h.a.a<BookingConfirmedPresenterImpl> confirmedPresenterFactory;

  private h.a.a<BookingConfirmedPresenter> confirmedPresenterProvider;

  private h.a.a<BookingConfirmedDialog> bookingConfirmedDialogProvider;

  private h.a.a<ItemCallback> bookingTrackerProvider;

  private h.a.a<StripeWebView> analyticsProvider;

  private final BookingRecoveryComponentImpl self = this;
  /**
   * Kept after construction so the referrer is read from the app component at every injection, not
   * once.
   */
  private final AppComponent bookingComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current field values as arguments, so a provider
   * must be assigned before any line that passes it on. Moving a line above its inputs would hand
   * null to that factory.
   */
  private void initialize(final ActivityModule appModuleParam,
      final BookingFlowModule recoveryModuleParam, final AppComponent componentDependencyParam) {
    this.activityProvider =
        e.b.a.b(ActivityFactory.create(appModuleParam));
    // These app-component providers forward each get() call to AppComponent, so values are fetched
    // at request time.
    this.userProvider = new UserProvider(componentDependencyParam);
    this.messagingProvider = new MessagingProvider(componentDependencyParam);
    this.apiProvider = new ApiProvider(componentDependencyParam);
    this.bookingRepositoryProvider = e.b.a.b(ProfileStateFactory
            .create(recoveryModuleParam, userProvider, messagingProvider, apiProvider));
    this.roomsRepositoryProvider = e.b.a.b(AuthErrorMapperFactory
            .create(recoveryModuleParam));
    this.bookingServiceProvider = e.b.a.b(ReservationDetailsFactory
            .create(recoveryModuleParam, userProvider, roomsRepositoryProvider, messagingProvider,
                    apiProvider));
    // roomProvider must be assigned before visitProvider, which receives it.
    this.roomProvider = new RoomProvider(componentDependencyParam);
    this.visitProvider = e.b.a.b(ReservationProviderFactory
            .create(recoveryModuleParam, roomProvider, messagingProvider, apiProvider));
    this.reservationProvider = e.b.a.b(FlowLinkFactory
            .create(recoveryModuleParam, userProvider, messagingProvider, apiProvider));
    this.contextProvider =
        e.b.a.b(AndroidContextFactory.create(appModuleParam));
    // Needs contextProvider from the activity module, assigned just above.
    this.apiClientProvider =
        e.b.a.b(ErrorMessageMapperFactory.create(contextProvider));
    this.executorProvider = new ExecutorProvider(componentDependencyParam);
    // dataProvider depends on executorProvider, and notificationsProvider depends on both
    // apiClientProvider and dataProvider.
    this.dataProvider = SearchPresenterProvider.create(executorProvider);
    this.notificationsProvider = ErrorHandlerFactory.create(apiClientProvider, dataProvider);
    this.presenterProvider =
        e.b.a.b(ProfileHeaderFactory.create(appModuleParam));
    this.preferencesProvider = new PreferencesProvider(componentDependencyParam);
    this.repositoryProvider = new RepositoryProvider(componentDependencyParam);
    this.appContextProvider = new ContextProvider(componentDependencyParam);
    // Uses the app component's context, not the activity module's contextProvider.
    this.schedulerProvider = ResourceHelperFactory.create(appContextProvider);
    // The same schedulerProvider also fills two parameters of the confirmed presenter below.
    this.sessionProvider = ActivityPresenterFactory.create(activityProvider, schedulerProvider);
    // Arguments are positional, so any change must keep the factory's parameter order. Every
    // provider listed must already be assigned.
    this.recoveryPresenterFactory = BookingRecoveryPresenter_Factory.create(BookingStoreFactory.getInstance(), bookingRepositoryProvider, bookingServiceProvider, visitProvider, reservationProvider, notificationsProvider, presenterProvider, preferencesProvider, repositoryProvider, sessionProvider);
    // The recovery module receives the impl factory and produces the bound
    // BookingRecoveryPresenter.
    this.recoveryProvider = e.b.a.b(BookingRecoveryFactory
            .create(recoveryModuleParam, recoveryPresenterFactory));
    // schedulerProvider is passed for both the second and third parameters.
    this.confirmedPresenterFactory = BookingConfirmedPresenter_Factory.create(BookingConfirmedStateFactory.getInstance(), schedulerProvider, schedulerProvider);
    this.confirmedPresenterProvider = e.b.a.b(BookingConfirmedFactory
            .create(recoveryModuleParam, confirmedPresenterFactory));
    // Built from confirmedPresenterProvider, so that provider must be assigned first.
    this.bookingConfirmedDialogProvider = e.b.a.b(BookingConfirmedDialog_Factory.create(confirmedPresenterProvider, TextViewStylerFactory.getInstance()));
    this.bookingTrackerProvider =
        e.b.a.b(NetworkUtilsFactory.create(appModuleParam));
    this.analyticsProvider =
        e.b.a.b(ClockUtilsFactory.create(appModuleParam));
  }

  /**
   * Sets every injectable field of the activity. Each value is taken from its provider at
   * injection time.
   */
  private BookingRecoveryActivity injectBookingRecoveryActivity(
      BookingRecoveryActivity instance) {
    BookingRecoveryActivityInjector.setPresenter(instance, recoveryProvider.get());
    BookingRecoveryActivityInjector.setConfirmedDialog(instance, bookingConfirmedDialogProvider.get());
    BookingRecoveryActivityInjector.setUrlOpener(instance, bookingTrackerProvider.get());
    BookingRecoveryActivityInjector.setCheckoutWebView(instance, analyticsProvider.get());
    // getApiHost is read from the app component on each call to this method.
    BookingRecoveryActivityInjector.setReferrer(instance, e.b.b_2.c(bookingComponent.getApiHost()));
    return instance;
  }

  @Override
  public void inject(BookingRecoveryActivity bookingRecoveryActivity) {
    injectBookingRecoveryActivity(bookingRecoveryActivity);
  }

  /**
   * Private, so instances come only from Builder.build().
   */
  private BookingRecoveryComponentImpl(ActivityModule appModuleParam,
      BookingFlowModule recoveryModuleParam, AppComponent componentDependencyParam) {
    this.bookingComponent = componentDependencyParam;
    initialize(appModuleParam, recoveryModuleParam, componentDependencyParam);
  }

  /**
   * The activity module and the app component must be set before build(). The recovery module may
   * be left unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private BookingFlowModule bookingFlowModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule activityModule) {
      this.activityModule = e.b.b_2.b(activityModule);
      return this;
    }

    public Builder setComponentDependency(AppComponent appComponent) {
      this.appComponent = e.b.b_2.b(appComponent);
      return this;
    }

    public Builder setRecoveryModule(BookingFlowModule bookingFlowModule) {
      this.bookingFlowModule = e.b.b_2.b(bookingFlowModule);
      return this;
    }

    public BookingRecoveryComponent build() {
      // Runs before the default module is created, so a missing activity module is caught first.
      e.b.b_2.a(activityModule, ActivityModule.class);
      // The recovery module is optional and created when not set.
      if (bookingFlowModule == null) {
        this.bookingFlowModule = new BookingFlowModule();
      }
      e.b.b_2.a(appComponent, AppComponent.class);
      return new BookingRecoveryComponentImpl(activityModule, bookingFlowModule, appComponent);
    }
  }

  /**
   * Supplies the BookingService returned by the app component's getProfileStore on every get().
   */
  private static final class UserProvider implements h.a.a<BookingService> {
    private final AppComponent componentDependency;

    UserProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public BookingService get() {
      return e.b.b_2.c(componentDependency.getProfileStore());
    }
  }

  /**
   * Supplies the EventStreamProvider returned by getThreadExecutor on every get().
   */
  private static final class MessagingProvider implements h.a.a<EventStreamProvider> {
    private final AppComponent componentDependency;

    MessagingProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public EventStreamProvider get() {
      return e.b.b_2.c(componentDependency.getThreadExecutor());
    }
  }

  /**
   * Supplies the EventStreamSource returned by getPostExecutionThread on every get().
   */
  private static final class ApiProvider implements h.a.a<EventStreamSource> {
    private final AppComponent componentDependency;

    ApiProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public EventStreamSource get() {
      return e.b.b_2.c(componentDependency.getPostExecutionThread());
    }
  }

  /**
   * Supplies the ProfileService returned by getMessageRepository on every get().
   */
  private static final class RoomProvider implements h.a.a<ProfileService> {
    private final AppComponent componentDependency;

    RoomProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public ProfileService get() {
      return e.b.b_2.c(componentDependency.getMessageRepository());
    }
  }

  /**
   * Supplies the AppPreferences returned by getPreferencesHelper on every get().
   */
  private static final class ExecutorProvider implements h.a.a<AppPreferences> {
    private final AppComponent componentDependency;

    ExecutorProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public AppPreferences get() {
      return e.b.b_2.c(componentDependency.getPreferencesHelper());
    }
  }

  private static final class PreferencesProvider implements h.a.a<Analytics> {
    private final AppComponent componentDependency;

    PreferencesProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Analytics get() {
      return e.b.b_2.c(componentDependency.getAnalytics());
    }
  }

  /**
   * Supplies the FeatureFlagManager returned by getBehaviorProvider on every get().
   */
  private static final class RepositoryProvider implements h.a.a<FeatureFlagManager> {
    private final AppComponent componentDependency;

    RepositoryProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public FeatureFlagManager get() {
      return e.b.b_2.c(componentDependency.getBehaviorProvider());
    }
  }

  /**
   * Supplies the application-wide Context from the app component, separate from the activity
   * module's context.
   */
  private static final class ContextProvider implements h.a.a<Context> {
    private final AppComponent componentDependency;

    ContextProvider(AppComponent componentDependency) {
      this.componentDependency = componentDependency;
    }

    @Override
    public Context get() {
      return e.b.b_2.c(componentDependency.getContext());
    }
  }
}
