/*
 * Wires the settings screens (SettingsActivity, SettingsFragment, SupportFragment,
 * PrivacyActivity, DeleteAccountActivity and ChangePasswordActivity) to their presenters and
 * helpers. The Builder needs an ActivityModule and an AppComponent; the SettingsModule is optional
 * and gets a default. The constructor runs initialize once, building every provider in dependency
 * order. AppComponent objects such as the user repository, preferences, analytics and the two
 * event stream types are read lazily through small nested providers. Per-screen use cases and
 * presenters are mostly cached with DoubleCheck, so a screen injected twice through one component
 * receives the same presenter. Some helpers are instead created fresh on each injection: the
 * keyboard helper, the delete-account dialog, and the change-password presenter together with its
 * error handler.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ActivityPresenterFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.KeyboardHelper;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.di.factory.AccountSettingFactory;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.SettingsSetLegalUseCaseFactory;
import com.evdara.di.factory.DeleteAccountFactory;
import com.evdara.di.factory.SetSmsConsentUseCaseFactory;
import com.evdara.di.factory.LegalStatusFactory;
import com.evdara.di.factory.GetDeleteAccountReasonsTaskFactory;
import com.evdara.di.factory.ListingDetailFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.PrivacyCheckFactory;
import com.evdara.di.factory.PrivacySettingsPresenterFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.DeleteAccountTaskFactory;
import com.evdara.di.factory.SeekerDataSourceFactory;
import com.evdara.di.factory.SettingsContractFactory;
import com.evdara.di.factory.SettingsModule;
import com.evdara.di.factory.ThreeStringQueryFactory;
import com.evdara.data.repository.SeekerDataSource;
import com.evdara.data.usecase.GetAccountSettingUseCase;
import com.evdara.data.usecase.GetAppInfo;
import com.evdara.data.usecase.GetAppInfoFactory;
import com.evdara.data.usecase.SetSmsConsentUseCase;
import com.evdara.domain.usecase.query.DefaultQuery;
import com.evdara.domain.usecase.query.ListQuery;
import com.evdara.domain.usecase.query.ThreeStringQuery;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.domain.usecase.legal.SetLegalUseCase;
import com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask;
import com.evdara.domain.usecase.account.DeleteAccountTask;
import com.evdara.billing.AccountRepository;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.base.BaseActivityInjector;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.settings.SettingsActivity;
import com.evdara.presentation.settings.SettingsActivity_MembersInjector;
import com.evdara.presentation.settings.SettingsFragment;
import com.evdara.presentation.settings.SettingsFragment_MembersInjector;
import com.evdara.presentation.settings.SettingsPresenter;
import com.evdara.presentation.settings.SettingsPresenter_MembersInjector;
import com.evdara.presentation.settings.SettingsPresenterContract;
import com.evdara.presentation.settings.SupportFragment;
import com.evdara.presentation.settings.changepassword.ChangePasswordActivity;
import com.evdara.presentation.settings.changepassword.ChangePasswordActivity_MembersInjector;
import com.evdara.presentation.settings.changepassword.ChangePasswordPresenter;
import com.evdara.presentation.settings.changepassword.ChangePasswordPresenterFactory;
import com.evdara.presentation.settings.delete.DeleteAccountActivity;
import com.evdara.presentation.settings.delete.DeleteAccountActivityInjector;
import com.evdara.presentation.settings.delete.DeleteAccountDialog;
import com.evdara.presentation.settings.delete.DeleteAccountPresenter;
import com.evdara.presentation.settings.privacy.PrivacyActivity;
import com.evdara.presentation.settings.privacy.PrivacyActivityMembersInjector;
import com.evdara.presentation.settings.privacy.PrivacyPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

/**
 * The appComponent field is kept, unlike in the other providers' setup, because several create and
 * inject methods call its getters directly at injection time.
 */
public final class SettingsComponent implements SettingsInjector {
  private Provider<SetLegalUseCase> chatMessageProvider;

  private Provider<GetAccountSettingUseCase> reservationProvider;

  private Provider<SetSmsConsentUseCase> inboxItemProvider;

  private Provider<PrivacyPresenter> privacySettingsPresenterProvider;

  private Provider<GetDeleteAccountReasonsTask> bookingFlowProvider;

  private Provider<DeleteAccountTask> availabilityProvider;

  private Provider<DeleteAccountPresenter> deleteAccountPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<ItemCallback> itemCallbackProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<EventStreamProvider> eventStreamProvider;

  private Provider<EventStreamSource> eventStreamSource;

  private Provider<DefaultQuery> defaultQueryProvider;

  private Provider<ListQuery> listQueryProvider;

  /**
   * This context comes from the ActivityModule and is cached. It is separate from
   * applicationContextProvider, which comes from the AppComponent. The error message mapper and
   * the delete-account dialog use this one, while ResourceHelper uses the other.
   */
  private Provider<Context> contextProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<CrashReporter> crashReporterProvider;

  /**
   * Unscoped, so each get builds a new ErrorHandler from the cached mapper and a new
   * CrashReporter. Every presenter that receives it gets its own instance.
   */
  private Provider<ErrorHandler> errorHandler;

  private Provider<ScreenNavigator> navigatorProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<ActivityPresenter> activityPresenterProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<SeekerDataSource> listingProvider;

  private Provider<GetAppInfo> offersProvider;

  private Provider<SettingsPresenterContract> settingsPresenterContractProvider;

  private Provider<ThreeStringQuery> changePasswordRepositoryProvider;

  /**
   * Stored because createCrashReporter and injectSettingsFragment read the preferences helper from
   * it directly, outside any provider.
   */
  private final AppComponent appComponent;

  private Provider<Analytics> analyticsProvider;

  private Provider<LegalStatusUseCase> calendarProvider;

  private final SettingsComponent self = this;

  private SettingsComponent(
      ActivityModule activityModuleParam, SettingsModule settingsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The appComponent field must be assigned before initialize runs, so that it is set before any
    // injection method can use it.
    initialize(activityModuleParam, settingsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final SettingsModule settingsModuleParam, final AppComponent appComponentParam) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    this.itemCallbackProvider = DoubleCheck.provider(NetworkUtilsFactory.create(activityModuleParam));
    this.userRepositoryProvider = new UserSessionProvider(appComponentParam);
    this.eventStreamProvider = new ApiClientProvider(appComponentParam);
    this.eventStreamSource = new ServiceProvider(appComponentParam);
    // defaultQueryProvider and listQueryProvider take the same four inputs but use different
    // module methods. defaultQueryProvider is shared later by both the settings presenter and the
    // delete-account presenter.
    this.defaultQueryProvider = DoubleCheck.provider(PrivacyCheckFactory.create(settingsModuleParam, userRepositoryProvider, eventStreamProvider, eventStreamSource));
    this.listQueryProvider = DoubleCheck.provider(ListingDetailFactory.create(settingsModuleParam, userRepositoryProvider, eventStreamProvider, eventStreamSource));
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    this.preferencesProvider = new ReaderProvider(appComponentParam);
    // This CrashReporter is unscoped and reads preferences through preferencesProvider.
    // createCrashReporter builds another one directly from the AppComponent, so the two paths
    // never share an instance.
    this.crashReporterProvider = CrashReporterProvider.create(preferencesProvider);
    this.errorHandler = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    this.navigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(activityModuleParam));
    this.applicationContextProvider = new ContextProvider(appComponentParam);
    this.resourceHelperProvider = ResourceHelperFactory.create(applicationContextProvider);
    this.activityPresenterProvider = ActivityPresenterFactory.create(activityProvider, resourceHelperProvider);
    // The settings presenter is cached per component. Because its inputs mix cached providers (the
    // queries and the navigator) with unscoped ones (the error handler and the activity
    // presenter), only the presenter itself is guaranteed to be reused.
    this.settingsPresenterProvider = DoubleCheck.provider(com.evdara.presentation.settings.SettingsPresenterFactory.create(defaultQueryProvider, listQueryProvider, errorHandler, navigatorProvider, activityPresenterProvider, resourceHelperProvider, preferencesProvider));
    this.accountRepositoryProvider = new DispatcherProvider(appComponentParam);
    // SingleCheck caches the data source after the first get but without locking. Under concurrent
    // first calls, more than one instance may be created before one is kept.
    this.listingProvider = SingleCheck.provider(SeekerDataSourceFactory.create(settingsModuleParam, accountRepositoryProvider));
    this.offersProvider = GetAppInfoFactory.create(eventStreamProvider, eventStreamSource, listingProvider);
    this.settingsPresenterContractProvider = DoubleCheck.provider(SettingsContractFactory.create(settingsModuleParam, navigatorProvider, activityPresenterProvider, offersProvider, resourceHelperProvider, preferencesProvider, itemCallbackProvider));
    this.changePasswordRepositoryProvider = DoubleCheck.provider(ThreeStringQueryFactory.create(settingsModuleParam, userRepositoryProvider, eventStreamProvider, eventStreamSource));
    this.analyticsProvider = new PreferencesProvider(appComponentParam);
    // calendarProvider and chatMessageProvider are built from the same six inputs through
    // different factories. Each is cached separately, so each get returns one instance per
    // component.
    this.calendarProvider = DoubleCheck.provider(LegalStatusFactory.create(settingsModuleParam, userRepositoryProvider, analyticsProvider, preferencesProvider, eventStreamProvider, eventStreamSource));
    this.chatMessageProvider = DoubleCheck.provider(SettingsSetLegalUseCaseFactory.create(settingsModuleParam, userRepositoryProvider, analyticsProvider, preferencesProvider, eventStreamProvider, eventStreamSource));
    this.reservationProvider = DoubleCheck.provider(AccountSettingFactory.create(settingsModuleParam, userRepositoryProvider, eventStreamProvider, eventStreamSource));
    this.inboxItemProvider = DoubleCheck.provider(SetSmsConsentUseCaseFactory.create(settingsModuleParam, userRepositoryProvider, eventStreamProvider, eventStreamSource));
    // The privacy presenter gets its own ErrorHandler from the unscoped errorHandler provider the
    // first time it is created. After that, the cached presenter keeps that handler.
    this.privacySettingsPresenterProvider = DoubleCheck.provider(PrivacySettingsPresenterFactory.create(settingsModuleParam, calendarProvider, chatMessageProvider, reservationProvider, inboxItemProvider, errorHandler, itemCallbackProvider, resourceHelperProvider, analyticsProvider));
    this.bookingFlowProvider = DoubleCheck.provider(GetDeleteAccountReasonsTaskFactory.create(settingsModuleParam, accountRepositoryProvider, preferencesProvider, eventStreamProvider, eventStreamSource));
    this.availabilityProvider = DoubleCheck.provider(DeleteAccountTaskFactory.create(settingsModuleParam, accountRepositoryProvider, eventStreamProvider, eventStreamSource));
    // The delete-account presenter reuses the cached defaultQueryProvider instance that the
    // settings presenter also uses, within this component.
    this.deleteAccountPresenterProvider = DoubleCheck.provider(DeleteAccountFactory.create(settingsModuleParam, bookingFlowProvider, availabilityProvider, defaultQueryProvider, errorHandler));

  }

  @Override
  public void injectSupport(SupportFragment targetParam) {
    injectSupportFragment(targetParam);
  }

  @Override
  public void injectSettingsContent(SettingsFragment targetParam) {
    injectSettingsFragment(targetParam);
  }

  @Override
  public void injectPrivacy(PrivacyActivity targetParam) {
    injectPrivacyActivity(targetParam);
  }

  @Override
  public void injectDeleteAccount(DeleteAccountActivity targetParam) {
    injectDeleteAccountActivity(targetParam);
  }

  @Override
  public void injectSettings(SettingsActivity targetParam) {
    injectSettingsActivity(targetParam);
  }

  @Override
  public void injectChangePassword(ChangePasswordActivity targetParam) {
    injectChangePasswordActivity(targetParam);
  }

  /**
   * A new KeyboardHelper is made for every call, but it wraps the single cached Activity from
   * activityProvider.
   */
  private KeyboardHelper createKeyboardHelper() {
    return new KeyboardHelper(activityProvider.get());
  }

  private CrashReporter createCrashReporter() {
    // Reads the preferences helper from the AppComponent at call time. A null result throws
    // NullPointerException.
    return new CrashReporter(Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper()));
  }

  /**
   * PrivacyActivity receives only the cached privacy presenter, so repeated injections share that
   * presenter.
   */
  private PrivacyActivity injectPrivacyActivity(PrivacyActivity instanceParam) {
    PrivacyActivityMembersInjector.injectPrivacyPresenter(instanceParam, privacySettingsPresenterProvider.get());
    return instanceParam;
  }

  private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instanceParam) {
    // The navigator is set through the shared base-activity injector first. The steps that follow
    // inject the screen-specific presenter plus a freshly built dialog and keyboard helper.
    BaseActivityInjector.setPresenter(instanceParam, navigatorProvider.get());
    DeleteAccountActivityInjector.injectPresenter(instanceParam, deleteAccountPresenterProvider.get());
    // createDeleteAccountDialog runs on each injection, so every DeleteAccountActivity instance
    // gets its own dialog built on the cached ActivityModule context.
    DeleteAccountActivityInjector.injectDialog(instanceParam, createDeleteAccountDialog());
    DeleteAccountActivityInjector.injectNavigator(instanceParam, createKeyboardHelper());
    return instanceParam;
  }

  private ErrorHandler createErrorHandler() {
    // Builds a new handler from the cached error message mapper and a new CrashReporter. This is
    // separate from the errorHandler provider, though the inputs are of the same kinds.
    return new ErrorHandler(errorMessageMapperProvider.get(), createCrashReporter());
  }

  private SupportFragment injectSupportFragment(SupportFragment instanceParam) {
    // SupportFragment receives the cached SettingsPresenterContract through
    // SettingsFragment_MembersInjector.injectNavigator.
    SettingsFragment_MembersInjector.injectNavigator(instanceParam, settingsPresenterContractProvider.get());
    return instanceParam;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instanceParam) {
    BaseActivityInjector.setPresenter(instanceParam, navigatorProvider.get());
    // Unlike the other presenters, the change-password presenter is not cached. Each injection
    // creates one with its own ErrorHandler, while changePasswordRepositoryProvider still supplies
    // a single cached ThreeStringQuery.
    ChangePasswordActivity_MembersInjector.injectPresenter(instanceParam, createChangePasswordPresenter());
    return instanceParam;
  }

  private ChangePasswordPresenter createChangePasswordPresenter() {
    return ChangePasswordPresenterFactory.create(changePasswordRepositoryProvider.get(), createErrorHandler());
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instanceParam) {
    SettingsPresenter_MembersInjector.injectNavigator(instanceParam, settingsPresenterProvider.get());
    // The preferences helper is read from the AppComponent on every injection, and a null value
    // throws NullPointerException at this point.
    SettingsPresenter_MembersInjector.injectPresenter(instanceParam, Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper()));
    return instanceParam;
  }

  private DeleteAccountDialog createDeleteAccountDialog() {
    return new DeleteAccountDialog(contextProvider.get());
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instanceParam) {
    // Only the cached ItemCallback is injected. The Activity-level presenter and navigator are not
    // set on SettingsActivity here.
    SettingsActivity_MembersInjector.injectUtils(instanceParam, itemCallbackProvider.get());
    return instanceParam;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * activityModule and appComponent are mandatory; a missing one makes checkBuilderRequirement
     * throw IllegalStateException. settingsModule falls back to a new default instance when no
     * module was supplied.
     */
    public SettingsInjector build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsComponent(activityModule, settingsModule, appComponent);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.getThreadExecutor() on every get, typed as EventStreamProvider, and throws
   * NullPointerException if it is null. Nothing is cached, so the cached use cases capture
   * whatever was returned when they were first built.
   */
  private static final class ApiClientProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Each get returns appComponent.getUserDataRepository() after a non-null check. The result is
   * not stored.
   */
  private static final class UserSessionProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
    }
  }

  /**
   * Each get returns appComponent.getAnalytics() after a non-null check. The privacy presenter and
   * the legal use cases read it through this provider.
   */
  private static final class PreferencesProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  /**
   * Application-level context from the AppComponent, re-read on every get. It is used only for
   * ResourceHelper in this component.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * Each get returns appComponent.getPreferencesHelper() after a non-null check. This is the same
   * source that createCrashReporter and injectSettingsFragment read directly.
   */
  private static final class ReaderProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    ReaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Reads appComponent.getPostExecutionThread() on every get, typed as EventStreamSource, and
   * throws NullPointerException on null.
   */
  private static final class ServiceProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Reads appComponent.getBillingHelper() on every get, typed as AccountRepository. It feeds the
   * cached seeker data source and both delete-account tasks.
   */
  private static final class DispatcherProvider implements Provider<AccountRepository> {
    private final AppComponent appComponent;

    DispatcherProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBillingHelper());
    }
  }
}
