/*
 * Builds the object graph for the login screens and fills the fields of the sign-in, sign-up,
 * forgot-password, sign and login activities and fragments passed to its inject methods. The
 * Builder collects the two required parts, an ActivityModule and an AppComponent, plus optional
 * modules, and hands them to the constructor. The constructor runs initialize once to wire every
 * provider field in dependency order. Most providers are wrapped in DoubleCheck, so each object
 * they make is created on the first get() and then shared for the life of this component. The
 * nested provider classes ask AppComponent again on every call, and the private create helpers
 * build new objects each time they run.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.QueryParser;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.VersionComparator;
import com.evdara.common.utils.VersionComparatorFactory;
import com.evdara.di.factory.GetOnBoardingTipValueUseCaseFactory;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.UserSignInUseCaseFactory;
import com.evdara.di.factory.BookingCalendarFactory;
import com.evdara.di.factory.ConnectionsGetRoomDraftUseCaseFactory;
import com.evdara.di.factory.ConnectionsModule;
import com.evdara.di.factory.EmailChangeTaskFactory;
import com.evdara.di.factory.AccountUpdateTaskFactory;
import com.evdara.di.factory.ListingBookingFactory;
import com.evdara.di.factory.LoginModuleFactory;
import com.evdara.di.factory.LoginPresenterFactory;
import com.evdara.di.factory.LogoutTaskFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.PriceRangeFactory;
import com.evdara.di.factory.AccountCheckTaskFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.ConnectionsPageFetchTaskFactory;
import com.evdara.di.factory.WelcomeLoginPresenterFactory;
import com.evdara.di.factory.UserSignUpUseCaseFactory;
import com.evdara.di.factory.SearchDataModule;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.di.factory.SetOnBoardingTipValueUseCaseFactory;
import com.evdara.di.factory.UserDataModule;
import com.evdara.di.factory.WelcomeModule;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.mapper.contract.CapabilityTypeMapper;
import com.evdara.billing.FeedRepository;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.billing.SearchRepository;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.domain.onboarding.GetOnBoardingTipValueUseCase;
import com.evdara.domain.onboarding.SetOnBoardingTipValueUseCase;
import com.evdara.data.repository.DataRequester;
import com.evdara.domain.usecase.account.AccountCheckTask;
import com.evdara.domain.usecase.account.AccountUpdateTask;
import com.evdara.domain.usecase.account.EmailChangeTask;
import com.evdara.domain.usecase.account.LogoutTask;
import com.evdara.domain.usecase.account.UserSignInUseCase;
import com.evdara.domain.usecase.account.UserSignUpUseCase;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.draft.GetRoomDraftUseCase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.AdjustUrlHandler;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.base.BaseActivityInjector;
import com.evdara.presentation.base.BaseFragmentInjector;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.LogInActivityInjector;
import com.evdara.presentation.login.LogInFragment;
import com.evdara.presentation.login.LogInFragmentInjector;
import com.evdara.presentation.login.LogInPresenter;
import com.evdara.presentation.login.LoginFactory;
import com.evdara.presentation.login.LoginFragment;
import com.evdara.presentation.login.LoginOptionsInjector;
import com.evdara.presentation.login.LoginPresenter;
import com.evdara.presentation.login.LoginPresenterImpl;
import com.evdara.presentation.login.password.ForgotPasswordActivity;
import com.evdara.presentation.login.password.ForgotPasswordInjector;
import com.evdara.presentation.login.password.ForgotPasswordPresenter;
import com.evdara.presentation.login.password.ForgotPasswordPresenter_Factory;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.login.signin.SignInFragment;
import com.evdara.presentation.login.signin.SignInFragmentInjector;
import com.evdara.presentation.login.signin.SignInPresenter;
import com.evdara.presentation.login.signin.SignInPresenterFactory;
import com.evdara.presentation.login.signup.SignUpFragment;
import com.evdara.presentation.login.signup.SignUpFragmentInjector;
import com.evdara.presentation.login.signup.SignUpPresenter;
import com.evdara.presentation.login.signup.SignUpPresenterFactory;
import com.evdara.presentation.mapper.DeepLinkParser;
import com.evdara.presentation.mapper.KeyToOptionMapper;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.mapper.SortOptionMapper;
import com.evdara.presentation.mapper.UriToRequestMapper;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Implements LogInComponent. Each public inject overload is an entry point that delegates to a
 * private method, which sets the target's members through the static injector helpers.
 */
public final class LoginComponentImpl implements LogInComponent {
    /**
     * Read each provider field by its generic type rather than its name: for example,
     * cacheProvider supplies FeedRepository and repositoryProvider supplies LogoutTask. All fields
     * are assigned only in initialize.
     */
    private javax.inject.Provider<FeedRepository> cacheProvider;
    private javax.inject.Provider<LogoutTask> repositoryProvider;
    private javax.inject.Provider<FeatureFlagManager> sessionManagerProvider;
    private javax.inject.Provider<ModuleNavigator> bookingRepository;
    private javax.inject.Provider<DataWrapper> contextProvider;
    private javax.inject.Provider<EventStreamProvider> chatProvider;
    private javax.inject.Provider<EventStreamSource> serviceProvider;
    private javax.inject.Provider<AccountCheckTask> useCaseProvider;
    private javax.inject.Provider<AccountUpdateTask> dataSourceProvider;
    private javax.inject.Provider<UserSignInUseCase> networkProvider;
    private javax.inject.Provider<Context> contextInstance;
    private javax.inject.Provider<CrashReporter> sessionProvider;
    private javax.inject.Provider<ErrorHandler> authProvider;
    private javax.inject.Provider<AppPreferences> configProvider;
    private javax.inject.Provider<String> stringProvider;
    /**
     * Comes from LoginFactory without DoubleCheck. It reaches loginPresenter only through the
     * cached WelcomeLoginPresenterFactory provider.
     */
    private javax.inject.Provider<LoginPresenterImpl> loginPresenterFactory;
    private javax.inject.Provider<PageFetchTask> analyticsProvider;
    private javax.inject.Provider<RoomDraftRepository> notificationProvider;
    private javax.inject.Provider<SearchRepository> roomTracker;
    /**
     * Holds the ItemCallback built by NetworkUtilsFactory. The same cached instance is given to
     * LogInFragment and to SignUpFragment.
     */
    private javax.inject.Provider<ItemCallback> userRepository;
    private javax.inject.Provider<VersionComparator> sharedPrefsProvider;
    private javax.inject.Provider<GetRoomUseCase> injectSignUp;
    private javax.inject.Provider<GetRoomDraftUseCase> roomRepository;
    private javax.inject.Provider<ErrorMessageMapper> clientProvider;
    private javax.inject.Provider<DeleteSearchHeaderUseCase> roomSearchPresenter;
    private javax.inject.Provider<UserSignUpUseCase> signUpUseCase;
    private javax.inject.Provider<ForgotPasswordPresenter> forgotPasswordPresenter;
    private javax.inject.Provider<SignInPresenter> injectSignIn;
    private javax.inject.Provider<LoginPresenter> loginPresenter;
    private javax.inject.Provider<DataRequester> preferencesProvider;
    private javax.inject.Provider<LogInPresenter> loginManagerProvider;
    private javax.inject.Provider<SignUpPresenter> signUpPresenter;
    private javax.inject.Provider<UserRepository> userRepositoryProvider;
    private javax.inject.Provider<EmailChangeTask> passwordUseCase;
    private javax.inject.Provider<GetOnBoardingTipValueUseCase> injectLogInFragmentComponent;
    /**
     * The ScreenNavigator built by ProfileHeaderFactory. The base injectors give it to every
     * activity and fragment this component fills, except LoginFragment.
     */
    private javax.inject.Provider<ScreenNavigator> presenterRegistry;
    private javax.inject.Provider<Activity> activityInstance;
    private javax.inject.Provider<SetOnBoardingTipValueUseCase> loginUseCase;
    private final LoginComponentImpl self = this;
    /**
     * Read by the create helpers each time they run. The nested provider classes get their own
     * reference to the same AppComponent in initialize.
     */
    private final AppComponent appComponent;

    /**
     * Builds a new AdjustUrlHandler on every call from AppComponent.getContext(), not from the
     * ActivityModule Context held in contextInstance.
     */
    private AdjustUrlHandler createAdjustUrlHandler() {
        // checkNotNullFromComponent throws a NullPointerException when the AppComponent method
        // returns null, so a missing parent binding fails here at creation time.
        return new AdjustUrlHandler(dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    /**
     * Builds a fresh DeepLinkRouter on every call, so each LogInActivity injection gets its own
     * router. The provider-backed arguments are still the cached objects shared across this
     * component. The nineteen arguments are positional and must follow the DeepLinkRouter
     * constructor order.
     */
    private DeepLinkRouter createLogInPresenter() {
        // getBehaviorProvider is called directly here; it is the same call the SessionProvider
        // class makes for sessionManagerProvider.
        return new DeepLinkRouter(this.presenterRegistry.get(), this.analyticsProvider.get(), this.injectSignUp.get(), this.roomRepository.get(), this.roomSearchPresenter.get(), createBookingPresenter(), new QueryParser(), new SearchLocationMapper(), createLoginPresenterDependency(), new SortOptionMapper(), new CapabilityTypeMapper(), createAdjustUrlHandler(), new UriToRequestMapper(), dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getPreferencesHelper()), this.userRepository.get(), createSessionManager(), dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getBehaviorProvider()), this.bookingRepository.get(), dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
    }

    /**
     * Like createAdjustUrlHandler, builds a new ResourceHelper per call from
     * AppComponent.getContext(). Its only use is as a DeepLinkRouter argument.
     */
    private ResourceHelper createSessionManager() {
        return new ResourceHelper(dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    /**
     * Returns nothing. The fragment is filled in place, and the instance returned by the private
     * helper is dropped.
     */
    @Override
    public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
    }

    /**
     * SignActivity receives only the shared ScreenNavigator; this component gives it no presenter
     * of its own.
     */
    private SignActivity injectSign(SignActivity instance) {
        BaseActivityInjector.setPresenter(instance, this.presenterRegistry.get());
        return instance;
    }

    /**
     * Starting point for construction. See Builder.build for which parts are required and which
     * are defaulted.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both values come from DoubleCheck providers. So two SignInFragments injected by one
     * component share one SignInPresenter, built on the first get() from networkProvider,
     * authProvider and sessionManagerProvider.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
        BaseFragmentInjector.setPresenter(instance, this.presenterRegistry.get());
        SignInFragmentInjector.injectPresenter(instance, this.injectSignIn.get());
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build, after it has checked the two required
     * parts and filled in the default modules.
     */
    private LoginComponentImpl(ActivityModule coreComponentParam, LoginModuleFactory useCaseModuleParam, ConnectionsModule connectionsModuleParam, WelcomeModule welcomeModuleParam, SearchDataModule searchDataModuleParam, UserDataModule userDataModuleParam, AppComponent appComponentParam) {
        // Assigned before initialize so that the create helpers, which read this field later,
        // always find it set.
        this.appComponent = appComponentParam;
        initialize(coreComponentParam, useCaseModuleParam, connectionsModuleParam, welcomeModuleParam, searchDataModuleParam, userDataModuleParam, appComponentParam);
    }

    /**
     * Wires every provider once, in dependency order. Each factory receives provider fields or
     * locals that were assigned on earlier lines. Moving a line above the line that assigns one of
     * its inputs would pass a still-null field into that factory.
     */
    private void initialize(ActivityModule coreComponentParam, LoginModuleFactory useCaseModuleParam, ConnectionsModule connectionsModuleParam, WelcomeModule welcomeModuleParam, SearchDataModule searchDataModuleParam, UserDataModule userDataModuleParam, AppComponent appComponentParam) {
        // DoubleCheck.provider caches: the first get() runs the wrapped factory, and later calls
        // return that same object.
        this.activityInstance = dagger.internal.DoubleCheck.provider(ActivityFactory.create(coreComponentParam));
        this.presenterRegistry = dagger.internal.DoubleCheck.provider(ProfileHeaderFactory.create(coreComponentParam));
        // These nested providers cache nothing themselves. Each get() forwards to the matching
        // AppComponent method.
        this.userRepositoryProvider = new UserRepositoryProvider(appComponentParam);
        this.chatProvider = new ChatNotificationProvider(appComponentParam);
        // Kept in a local as well as the field; both refer to the same object. The LogoutTask
        // factory takes the local, and the later factories read the field.
        ServiceProvider newServiceProvider = new ServiceProvider(appComponentParam);
        this.serviceProvider = newServiceProvider;
        // chatProvider and serviceProvider, the two event stream providers, are passed here and to
        // each of the eleven other task and use-case factories in this method.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(LogoutTaskFactory.create(useCaseModuleParam, this.userRepositoryProvider, this.chatProvider, newServiceProvider));
        CacheProvider newCacheProvider = new CacheProvider(appComponentParam);
        this.cacheProvider = newCacheProvider;
        // The same object is stored in contextProvider. AccountCheckTaskFactory takes the local and the
        // later use-case factories take the field, so it must be assigned before any of them.
        javax.inject.Provider<DataWrapper> dataWrapperProvider = dagger.internal.DoubleCheck.provider(ListingBookingFactory.create(useCaseModuleParam, newCacheProvider));
        this.contextProvider = dataWrapperProvider;
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(AccountCheckTaskFactory.create(useCaseModuleParam, this.userRepositoryProvider, dataWrapperProvider, this.chatProvider, this.serviceProvider));
        // AccountUpdateTask, UserSignInUseCase and, later, UserSignUpUseCase read the DataWrapper
        // through contextProvider. All three therefore share the one cached DataWrapper with
        // AccountCheckTask.
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(AccountUpdateTaskFactory.create(useCaseModuleParam, this.userRepositoryProvider, this.contextProvider, this.chatProvider, this.serviceProvider));
        this.networkProvider = dagger.internal.DoubleCheck.provider(UserSignInUseCaseFactory.create(useCaseModuleParam, this.userRepositoryProvider, this.contextProvider, this.chatProvider, this.serviceProvider));
        // The app version String from AppComponent is used only to build the VersionComparator
        // provider.
        StringProvider newStringProvider = new StringProvider(appComponentParam);
        this.stringProvider = newStringProvider;
        // Not wrapped in DoubleCheck, so any caching of the VersionComparator is left to
        // VersionComparatorFactory.
        this.sharedPrefsProvider = VersionComparatorFactory.create(newStringProvider);
        // This Context comes from the ActivityModule, unlike the AppComponent Context used by the
        // create helpers. The cached ErrorMessageMapper is built from it.
        javax.inject.Provider<Context> androidContextProvider = dagger.internal.DoubleCheck.provider(AndroidContextFactory.create(coreComponentParam));
        this.contextInstance = androidContextProvider;
        this.clientProvider = dagger.internal.DoubleCheck.provider(ErrorMessageMapperFactory.create(androidContextProvider));
        ConfigProvider newConfigProvider = new ConfigProvider(appComponentParam);
        this.configProvider = newConfigProvider;
        javax.inject.Provider<CrashReporter> crashReporterProvider = CrashReporterProvider.create(newConfigProvider);
        this.sessionProvider = crashReporterProvider;
        // Neither the CrashReporter nor the ErrorHandler provider is wrapped here. authProvider
        // goes to the login, sign-in, sign-up and forgot-password presenters, so whether they
        // share one ErrorHandler depends on ErrorHandlerFactory.
        this.authProvider = ErrorHandlerFactory.create(this.clientProvider, crashReporterProvider);
        // Built from the user data module, not the login module. It is one of the inputs to
        // loginManagerProvider below, so it must be assigned first.
        this.injectLogInFragmentComponent = dagger.internal.DoubleCheck.provider(GetOnBoardingTipValueUseCaseFactory.create(userDataModuleParam, this.userRepositoryProvider, this.chatProvider, this.serviceProvider));
        SessionProvider newSessionProvider = new SessionProvider(appComponentParam);
        this.sessionManagerProvider = newSessionProvider;
        // The LogInPresenter takes eight providers, all assigned above. It is cached and handed
        // only to LogInActivity.
        this.loginManagerProvider = dagger.internal.DoubleCheck.provider(LoginPresenterFactory.create(useCaseModuleParam, this.repositoryProvider, this.useCaseProvider, this.dataSourceProvider, this.networkProvider, this.sharedPrefsProvider, this.authProvider, this.injectLogInFragmentComponent, newSessionProvider));
        PreferencesProvider newPreferencesProvider = new PreferencesProvider(appComponentParam);
        this.preferencesProvider = newPreferencesProvider;
        // The connections module builds three cached use cases here: analyticsProvider,
        // injectSignUp and roomRepository. DeepLinkRouter is their only consumer.
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(ConnectionsPageFetchTaskFactory.create(connectionsModuleParam, newPreferencesProvider, this.chatProvider, this.serviceProvider));
        // Supplies RoomDraftRepository from getProfileRepository. The local and
        // notificationProvider are the same object, and both the BookingCalendar and GetRoomDraft
        // factories read it.
        AnalyticsProvider newAnalyticsProvider = new AnalyticsProvider(appComponentParam);
        this.notificationProvider = newAnalyticsProvider;
        this.injectSignUp = dagger.internal.DoubleCheck.provider(BookingCalendarFactory.create(connectionsModuleParam, newAnalyticsProvider, this.chatProvider, this.serviceProvider));
        this.roomRepository = dagger.internal.DoubleCheck.provider(ConnectionsGetRoomDraftUseCaseFactory.create(connectionsModuleParam, this.notificationProvider, this.chatProvider, this.serviceProvider));
        // Supplies SearchRepository from getDeviceRepository for the DeleteSearchHeaderUseCase
        // that PriceRangeFactory builds.
        ActivityProvider activityProvider = new ActivityProvider(appComponentParam);
        this.roomTracker = activityProvider;
        this.roomSearchPresenter = dagger.internal.DoubleCheck.provider(PriceRangeFactory.create(searchDataModuleParam, activityProvider, this.chatProvider, this.serviceProvider));
        // Both of these factories take the ActivityModule. SessionTokenFactory also needs
        // sessionManagerProvider, which is why that provider is assigned earlier.
        this.userRepository = dagger.internal.DoubleCheck.provider(NetworkUtilsFactory.create(coreComponentParam));
        this.bookingRepository = dagger.internal.DoubleCheck.provider(SessionTokenFactory.create(coreComponentParam, this.sessionManagerProvider));
        // These three presenter factories take no module argument. Each must come after the
        // use-case provider and authProvider it receives.
        this.injectSignIn = dagger.internal.DoubleCheck.provider(SignInPresenterFactory.create(this.networkProvider, this.authProvider, this.sessionManagerProvider));
        // Shares the DataWrapper behind contextProvider with the account tasks. It must precede
        // SignUpPresenterFactory, which reads this field.
        this.signUpUseCase = dagger.internal.DoubleCheck.provider(UserSignUpUseCaseFactory.create(useCaseModuleParam, this.userRepositoryProvider, this.contextProvider, this.chatProvider, this.serviceProvider));
        this.signUpPresenter = dagger.internal.DoubleCheck.provider(SignUpPresenterFactory.create(this.signUpUseCase, this.authProvider));
        this.passwordUseCase = dagger.internal.DoubleCheck.provider(EmailChangeTaskFactory.create(useCaseModuleParam, this.userRepositoryProvider, this.chatProvider, this.serviceProvider));
        this.forgotPasswordPresenter = dagger.internal.DoubleCheck.provider(ForgotPasswordPresenter_Factory.create(this.passwordUseCase, this.authProvider));
        // SetOnBoardingTipValueUseCase flows through the unwrapped LoginFactory into
        // WelcomeLoginPresenterFactory. Only the outer DoubleCheck makes loginPresenter a single
        // shared LoginPresenter.
        javax.inject.Provider<SetOnBoardingTipValueUseCase> setTipValueProvider = dagger.internal.DoubleCheck.provider(SetOnBoardingTipValueUseCaseFactory.create(userDataModuleParam, this.userRepositoryProvider, this.chatProvider, this.serviceProvider));
        this.loginUseCase = setTipValueProvider;
        javax.inject.Provider<LoginPresenterImpl> loginPresenterImplProvider = LoginFactory.create(setTipValueProvider);
        this.loginPresenterFactory = loginPresenterImplProvider;
        this.loginPresenter = dagger.internal.DoubleCheck.provider(WelcomeLoginPresenterFactory.create(welcomeModuleParam, loginPresenterImplProvider));
    }

    /**
     * Builds a new DeepLinkParser, with its own KeyToOptionMapper, on every call. Its only use is
     * as a DeepLinkRouter argument.
     */
    private DeepLinkParser createLoginPresenterDependency() {
        return new DeepLinkParser(new KeyToOptionMapper());
    }

    /**
     * Sets the base ScreenNavigator first, then the cached ForgotPasswordPresenter built from the
     * EmailChangeTask and ErrorHandler providers.
     */
    private ForgotPasswordActivity injectForgotPassword(ForgotPasswordActivity instance) {
        BaseActivityInjector.setPresenter(instance, this.presenterRegistry.get());
        ForgotPasswordInjector.injectPresenter(instance, this.forgotPasswordPresenter.get());
        return instance;
    }

    /**
     * Sets the ScreenNavigator and the cached LogInPresenter, then a newly built DeepLinkRouter.
     * Each call therefore constructs a full router together with its helper objects.
     */
    private LogInActivity injectLogIn(LogInActivity instance) {
        BaseActivityInjector.setPresenter(instance, this.presenterRegistry.get());
        LogInActivityInjector.injectPresenter(instance, this.loginManagerProvider.get());
        LogInActivityInjector.injectDeepLinkNavigator(instance, createLogInPresenter());
        return instance;
    }

    @Override
    public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
    }

    /**
     * Builds a new BookingConfigFactory per call. getPreferencesHelper is called both here and
     * directly in createLogInPresenter, so the router receives the result of two separate calls.
     */
    private BookingConfigFactory createBookingPresenter() {
        return new BookingConfigFactory(dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getPreferencesHelper()), dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getNavigator()));
    }

    /**
     * LoginFragment is the one target that gets no ScreenNavigator; it receives only the
     * LoginPresenter.
     */
    @Override
    public void inject(LoginFragment fragment) {
        injectLoginView(fragment);
    }

    private LoginFragment injectLoginView(LoginFragment instance) {
        LoginOptionsInjector.injectPresenter(instance, this.loginPresenter.get());
        return instance;
    }

    /**
     * Fills the activity in place with the shared ScreenNavigator.
     */
    @Override
    public void inject(SignActivity activity) {
        injectSign(activity);
    }

    /**
     * Fills the activity in place with the ScreenNavigator and the ForgotPasswordPresenter.
     */
    @Override
    public void inject(ForgotPasswordActivity activity) {
        injectForgotPassword(activity);
    }

    /**
     * Fills the fragment in place with the ScreenNavigator and the ItemCallback.
     */
    @Override
    public void inject(LogInFragment fragment) {
        injectLogInFragment(fragment);
    }

    /**
     * Overloads are chosen by the argument's static type. A subclass passed as one of these base
     * types receives only that base's members.
     */
    @Override
    public void inject(LogInActivity activity) {
        injectLogIn(activity);
    }

    /**
     * LogInFragment gets the ScreenNavigator and, through injectUtils, the cached ItemCallback,
     * but no presenter.
     */
    private LogInFragment injectLogInFragment(LogInFragment instance) {
        BaseFragmentInjector.setPresenter(instance, this.presenterRegistry.get());
        LogInFragmentInjector.injectUtils(instance, this.userRepository.get());
        return instance;
    }

    /**
     * The ItemCallback passed to injectNavigator is the same cached object that LogInFragment
     * receives through injectUtils.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        BaseFragmentInjector.setPresenter(instance, this.presenterRegistry.get());
        SignUpFragmentInjector.injectPresenter(instance, this.signUpPresenter.get());
        SignUpFragmentInjector.injectNavigator(instance, this.userRepository.get());
        return instance;
    }

    /**
     * Like every nested provider here, forwards to AppComponent on each get() and caches nothing.
     * It supplies RoomDraftRepository from getProfileRepository.
     */
    private static final class AnalyticsProvider implements javax.inject.Provider<RoomDraftRepository> {
        private final AppComponent appComponent;

        AnalyticsProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public RoomDraftRepository get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getProfileRepository());
        }
    }

    /**
     * Supplies SearchRepository from getDeviceRepository; stored as roomTracker.
     */
    private static final class ActivityProvider implements javax.inject.Provider<SearchRepository> {
        private final AppComponent appComponent;

        ActivityProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public SearchRepository get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getDeviceRepository());
        }
    }

    /**
     * Supplies FeedRepository from getPropertyRepository. Its only consumer is the DataWrapper
     * factory.
     */
    private static final class CacheProvider implements javax.inject.Provider<FeedRepository> {
        private final AppComponent appComponent;

        CacheProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public FeedRepository get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getPropertyRepository());
        }
    }

    /**
     * Supplies EventStreamProvider from getThreadExecutor; stored as chatProvider and passed to
     * every task and use-case factory.
     */
    private static final class ChatNotificationProvider implements javax.inject.Provider<EventStreamProvider> {
        private final AppComponent appComponent;

        ChatNotificationProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public EventStreamProvider get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getThreadExecutor());
        }
    }

    private static final class ConfigProvider implements javax.inject.Provider<AppPreferences> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public AppPreferences get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getPreferencesHelper());
        }
    }

    private static final class UserRepositoryProvider implements javax.inject.Provider<UserRepository> {
        private final AppComponent appComponent;

        UserRepositoryProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public UserRepository get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getUserDataRepository());
        }
    }

    private static final class PreferencesProvider implements javax.inject.Provider<DataRequester> {
        private final AppComponent appComponent;

        PreferencesProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public DataRequester get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getRoomStore());
        }
    }

    /**
     * Supplies EventStreamSource from getPostExecutionThread; stored as serviceProvider alongside
     * chatProvider.
     */
    private static final class ServiceProvider implements javax.inject.Provider<EventStreamSource> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public EventStreamSource get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getPostExecutionThread());
        }
    }

    /**
     * Supplies FeatureFlagManager from getBehaviorProvider. It feeds the LogInPresenter,
     * SignInPresenter and SessionToken factories.
     */
    private static final class SessionProvider implements javax.inject.Provider<FeatureFlagManager> {
        private final AppComponent appComponent;

        SessionProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public FeatureFlagManager get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getBehaviorProvider());
        }
    }

    /**
     * Supplies the app version String from getAppVersion for the VersionComparator provider.
     */
    private static final class StringProvider implements javax.inject.Provider<String> {
        private final AppComponent appComponent;

        StringProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public String get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getAppVersion());
        }
    }

    /**
     * Collects the component's parts. Only activityModule, appComponent and loginModuleFactory
     * have setters, so the connections, welcome, search-data and user-data modules are always the
     * defaults build creates.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;
        private ConnectionsModule connectionsModule;
        private LoginModuleFactory loginModuleFactory;
        private SearchDataModule searchDataModule;
        private UserDataModule userDataModule;
        private WelcomeModule welcomeModule;

        /**
         * Rejects null at once with a NullPointerException. Calling the setter again replaces the
         * earlier module.
         */
        public Builder activityModule(ActivityModule coreComponent) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Checks activityModule, then fills in missing modules, then checks appComponent. A
         * missing required part throws IllegalStateException, so with both missing the error names
         * ActivityModule.
         */
        public LogInComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            // A loginModuleFactory given through its setter is kept; otherwise a default instance
            // is created here.
            if (this.loginModuleFactory == null) {
                this.loginModuleFactory = new LoginModuleFactory();
            }
            if (this.connectionsModule == null) {
                this.connectionsModule = new ConnectionsModule();
            }
            if (this.welcomeModule == null) {
                this.welcomeModule = new WelcomeModule();
            }
            if (this.searchDataModule == null) {
                this.searchDataModule = new SearchDataModule();
            }
            if (this.userDataModule == null) {
                this.userDataModule = new UserDataModule();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // Each build call creates a separate component with its own cached objects. The
            // default modules created by the first build stay in the Builder and are reused by
            // later builds.
            return new LoginComponentImpl(this.activityModule, this.loginModuleFactory, this.connectionsModule, this.welcomeModule, this.searchDataModule, this.userDataModule, this.appComponent);
        }

        /**
         * Optional: replaces the default login module, rejecting null with a NullPointerException.
         */
        public Builder loginModuleFactory(LoginModuleFactory module) {
            this.loginModuleFactory = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private, so a Builder is obtained only through LoginComponentImpl.builder().
         */
        private Builder() {
        }
    }
}
