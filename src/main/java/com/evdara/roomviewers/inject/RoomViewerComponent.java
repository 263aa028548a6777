/*
 * Builds the object graph for the room viewers and send invitation screens, then fills the
 * presenter and dialog fields of those two activities. A Builder collects an ActivityModule and an
 * AppComponent, and the private constructor runs initialize once. initialize wires each Provider
 * field from those two sources, and later providers are built from earlier ones: the data source
 * feeds the use cases, and the use cases feed the presenters. Providers wrapped in DoubleCheck
 * hand back one instance for the life of this component. The nested AppComponent providers and the
 * lambdas ask again on every get().
 */
package com.evdara.roomviewers.inject;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ItemCallback;
import com.evdara.data.remote.mapper.LanguageMapperFactory;
import com.evdara.data.remote.mapper.OccupationMapperFactory;
import com.evdara.data.remote.mapper.PictureMapper;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCase;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewerNavigatorFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewerActivity;
import com.evdara.feature.room_viewers.presentation.RoomViewerActivityMembersInjector;
import com.evdara.feature.room_viewers.presentation.RoomViewerNavigator;
import com.evdara.feature.room_viewers.presentation.RoomViewerTipDialogFactory;
import com.evdara.feature.room_viewers.presentation.SingletonRoomMapperFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewerStateFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewerTipDialog;
import com.evdara.feature.room_viewers.presentation.RoomViewersPresenterFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewersListContract;
import com.evdara.feature.room_viewers.presentation.UserViewMapperFactory;
import com.evdara.feature.room_viewers.presentation.SendInvitationActivity;
import com.evdara.feature.room_viewers.presentation.SendInvitationActivityMembersInjector;
import com.evdara.feature.room_viewers.presentation.SendInvitationModelFactory;
import com.evdara.feature.room_viewers.presentation.SendInvitationPresenter;
import com.evdara.feature.room_viewers.presentation.RoomViewerDetailPresenterFactory;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.common.LanguageFormatterFactory;
import com.evdara.presentation.common.StudyLevelMapperFactory;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatterFactory;
import com.evdara.presentation.common.WorkIndustryFormatterFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.sendenquiry.SendEnquiryDialog;
import com.evdara.roomviewer.presenter.ContactViewerRequestMapperProvider;
import com.evdara.roomviewer.presenter.RoomViewersRemoteMapperProvider;
import com.evdara.roomviewer.presenter.RoomViewerApiService;
import com.evdara.roomviewer.presenter.RoomViewerRepositoryProvider;
import com.evdara.roomviewers.domain.ContactViewerUseCaseFactory;
import com.evdara.roomviewers.domain.RoomViewerListUseCaseFactory;
import com.evdara.roomviewers.domain.ContactViewerUseCase;
import com.evdara.roomviewers.domain.RoomMapperProvider;
import com.evdara.roomviewers.domain.RoomViewerDataSource;
import com.evdara.roomviewers.domain.RoomViewerListUseCase;
import com.evdara.roomviewers.domain.SingletonBoostingMapperFactory;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements RoomViewerView, whose two show methods serve as the member-injection entry points for
 * RoomViewerActivity and SendInvitationActivity.
 */
public final class RoomViewerComponent implements RoomViewerView {
    /**
     * These fields are assigned only inside initialize and never reassigned afterwards; each is
     * read either by later lines of initialize or by the inject methods.
     */
    private Provider<Activity> activityProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<RoomViewerApiService> roomViewerApiServiceProvider;
    private Provider<RoomViewerDataSource> roomViewerDataSourceProvider;
    private Provider<EventStreamProvider> threadExecutorProvider;
    private Provider<EventStreamSource> postExecutionThreadProvider;
    private Provider<RoomViewerListUseCase> getRoomViewersUseCaseProvider;
    private Provider<ContactViewerUseCase> contactViewerUseCaseProvider;
    private Provider<PremiumRepository> premiumRepositoryProvider;
    private Provider<HasPremiumCapabilityUseCase> hasPremiumCapabilityUseCaseProvider;
    private Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider;
    private Provider<Context> contextProvider;
    private Provider<ProfileSummaryFormatter> profileSummaryFormatterProvider;
    private Provider<FeatureFlagManager> featureFlagManagerProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<ScreenNavigator> navigatorProvider;
    private Provider<ModuleNavigator> moduleNavigatorProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ItemCallback> webViewLauncherProvider;
    private Provider<RoomViewerNavigator> roomViewerNavigatorProvider;
    private Provider<RoomViewersListContract> roomViewersListContractProvider;
    private Provider<RoomViewerTipDialog> roomViewerTipDialogProvider;
    private Provider<SendInvitationPresenter> sendInvitationContractProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
        // Scoped, so the same Activity is returned for this component's life; the room viewer
        // navigator built further down reaches it through this provider.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
        // Each get() asks the app component again, so Retrofit is not cached here; the DoubleCheck
        // on the next line means the API service reads it only once.
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        this.roomViewerApiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
        // Scoped, so any get() returns the same repository and the list and contact use cases work
        // against one instance. PictureMapper::new, used as a Provider, yields a new PictureMapper
        // on every get().
        this.roomViewerDataSourceProvider = DoubleCheck.provider((Provider) RoomViewerRepositoryProvider.create(
                RoomViewersRemoteMapperProvider.create(PictureMapper::new, OccupationMapperFactory.create(), LanguageMapperFactory.getInstance()),
                ContactViewerRequestMapperProvider.getInstance(), roomViewerApiServiceProvider));
        // Both thread providers defer to the app component on each get(), so the use cases below
        // receive whatever thread sources the app graph holds at that moment.
        this.threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
        this.getRoomViewersUseCaseProvider = RoomViewerListUseCaseFactory.create(roomViewerDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.contactViewerUseCaseProvider = ContactViewerUseCaseFactory.create(roomViewerDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Both capability use cases read the app graph's premium repository.
        this.premiumRepositoryProvider = appComponentParam::getPremiumRepository;
        // Not scoped: every get() constructs a new use case, pulling the repository and both
        // thread sources at that moment.
        this.hasPremiumCapabilityUseCaseProvider = () -> new HasPremiumCapabilityUseCase(premiumRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        this.checkPremiumCapabilityUseCaseProvider = () -> new CheckPremiumCapabilityUseCase(premiumRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // The context is scoped like the activity; the three formatters and the error message
        // mapper below are all built from it.
        this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
        // The send invitation side reuses this same provider through the user view mapper.
        this.profileSummaryFormatterProvider = ProfileSummaryFormatterFactory.create(LanguageFormatterFactory.create(contextProvider), StudyLevelMapperFactory.create(contextProvider), WorkIndustryFormatterFactory.create(contextProvider));
        this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
        this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
        // Passed to both presenters; because it is scoped, they share one ScreenNavigator within a
        // component.
        this.navigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(activityModuleParam));
        // Takes the feature flag provider, which is why that provider is assigned first.
        this.moduleNavigatorProvider = DoubleCheck.provider(SessionTokenFactory.create(activityModuleParam, featureFlagManagerProvider));
        // Only the error message mapper is scoped here; the exception monitor is read from the app
        // component through the method reference each time it is requested.
        this.errorHandlerProvider = ErrorHandlerFactory.create(DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider)), appComponentParam::getExceptionMonitor);
        // Each get() calls provideNetworkStatus on the module anew, and nothing here caches the
        // result.
        this.webViewLauncherProvider = activityModuleParam::provideNetworkStatus;
        // Passed to both presenters; it reaches the activity only through the scoped
        // activityProvider.
        this.roomViewerNavigatorProvider = RoomViewerNavigatorFactory.create(activityProvider);
        // Scoped, so the list presenter is built on the first injection and reused after that.
        // Every provider it takes must already be assigned above, which is why it comes near the
        // end of initialize.
        this.roomViewersListContractProvider = DoubleCheck.provider(RoomViewersPresenterFactory.create(RoomViewerStateFactory.getInstance(), getRoomViewersUseCaseProvider, hasPremiumCapabilityUseCaseProvider, checkPremiumCapabilityUseCaseProvider, profileSummaryFormatterProvider, featureFlagManagerProvider, navigatorProvider, appPreferencesProvider, errorHandlerProvider, roomViewerNavigatorProvider, RoomMapperProvider.create(SingletonBoostingMapperFactory.getInstance()), moduleNavigatorProvider, webViewLauncherProvider));
        // Scoped, so repeated injections through one component get the same tip dialog.
        this.roomViewerTipDialogProvider = DoubleCheck.provider(RoomViewerTipDialogFactory.create(featureFlagManagerProvider));
        // Also scoped, giving one detail presenter per component. It shares the navigator, profile
        // summary formatter and room viewer navigator providers with the list side and adds the
        // contact use case.
        this.sendInvitationContractProvider = DoubleCheck.provider(RoomViewerDetailPresenterFactory.create(navigatorProvider, SendInvitationModelFactory.getInstance(), UserViewMapperFactory.create(profileSummaryFormatterProvider), SingletonRoomMapperFactory.getInstance(), contactViewerUseCaseProvider, roomViewerNavigatorProvider));
    }

    /**
     * Called only from showRoomViewer; sets two fields and returns the same instance it was given.
     */
    private RoomViewerActivity injectRoomViewerActivity(RoomViewerActivity instance) {
        // On the first call this builds the whole presenter graph; later calls return that same
        // presenter.
        RoomViewerActivityMembersInjector.injectPresenter(instance, roomViewersListContractProvider.get());
        RoomViewerActivityMembersInjector.injectViewerPresenter(instance, roomViewerTipDialogProvider.get());
        return instance;
    }

    /**
     * Called only from showSendInvitation; the presenter comes from a scoped provider, while the
     * dialog is constructed inline.
     */
    private SendInvitationActivity injectSendInvitationActivity(SendInvitationActivity instance) {
        SendInvitationActivityMembersInjector.injectPresenter(instance, sendInvitationContractProvider.get());
        // Not scoped: every injected SendInvitationActivity gets a fresh success dialog, even
        // through the same component.
        SendInvitationActivityMembersInjector.injectEnquiryPresenter(instance, new SendEnquiryDialog());
        return instance;
    }

    @Override
    public void showRoomViewer(RoomViewerActivity activity) {
        // The returned instance is discarded; only the activity's fields change.
        injectRoomViewerActivity(activity);
    }

    @Override
    public void showSendInvitation(SendInvitationActivity activity) {
        injectSendInvitationActivity(activity);
    }

    /**
     * Private, so components come only from Builder.build(), which has already checked both
     * arguments; all wiring happens here, once.
     */
    private RoomViewerComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
        initialize(activityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both setters must be called before build(); each one rejects null immediately and returns
     * the builder for chaining.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails fast if either dependency was never set, then returns the new component typed as
         * RoomViewerView.
         */
        public RoomViewerView build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RoomViewerComponent(activityModule, appComponent);
        }
    }

    /**
     * Adapts an AppComponent getter to Provider. Like the other nested providers, it keeps the app
     * component and delegates on every get() without caching.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // checkNotNullFromComponent throws if the app component returns null, so a missing
            // Retrofit shows up here rather than inside the API factory.
            return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
        }
    }

    /**
     * Supplies the second argument of every use case built in initialize.
     */
    private static final class ThreadExecutorProvider implements Provider<EventStreamProvider> {
        private final AppComponent appComponent;

        ThreadExecutorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventStreamProvider get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
        }
    }

    /**
     * Supplies the third argument of the same use cases.
     */
    private static final class PostExecutionThreadProvider implements Provider<EventStreamSource> {
        private final AppComponent appComponent;

        PostExecutionThreadProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventStreamSource get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
        }
    }

    /**
     * Read by the room viewers presenter for its tip flag. Each get() goes back to
     * getPreferencesHelper().
     */
    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
        private final AppComponent appComponent;

        AppPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppPreferences get() {
            // A null preferences helper from the app component throws here instead of reaching the
            // presenter.
            return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
        }
    }

    /**
     * Read by the module navigator, the tip dialog and list presenter factories; each get() calls
     * getBehaviorProvider() afresh.
     */
    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
        private final AppComponent appComponent;

        FeatureFlagManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FeatureFlagManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
        }
    }
}
