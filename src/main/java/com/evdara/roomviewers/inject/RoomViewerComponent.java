package com.evdara.roomviewers.inject;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.ActivityUtils;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterFactory;
import com.evdara.core.analytics.AnalyticsClient;
import com.evdara.core.analytics.AnalyticsClientFactory;
import com.evdara.core.analytics.EventTracker;
import com.evdara.core.analytics.EventTrackerFactory;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.core.di.module.ActivityUtilsFactory;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.core.di.module.NavigatorFactory;
import com.evdara.core.di.module.ResourceProviderFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.geocoding.factory.PreferencesCapabilitiesRepository;
import com.evdara.dataaccess.cache.capabilities.PreferencesCapabilitiesRepositoryFactory;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.dataaccess.mapping.BillItemMapperFactory;
import com.evdara.dataaccess.mapping.BillsMapper;
import com.evdara.dataaccess.mapping.BillsMapperFactory;
import com.evdara.dataaccess.mapping.CurrencyMapperFactory;
import com.evdara.mapping.PricingMapperFactory;
import com.evdara.dataaccess.mapping.RentMapper;
import com.evdara.dataaccess.mapping.RentMapperFactory;
import com.evdara.dataaccess.mapping.RoomMapper;
import com.evdara.mapping.RoomMapperFactory;
import com.evdara.dataaccess.remote.mapper.AddressMapperFactory;
import com.evdara.data.remote.mapper.AvailabilityMapperFactory;
import com.evdara.data.remote.mapper.CalendarMapperFactory;
import com.evdara.data.remote.mapper.CompanyMapper;
import com.evdara.dataaccess.remote.mapper.CompanyMapperFactory;
import com.evdara.dataaccess.remote.mapper.LabelItemMapperFactory;
import com.evdara.data.remote.mapper.LabelMapper;
import com.evdara.dataaccess.remote.mapper.LabelMapperFactory;
import com.evdara.data.remote.mapper.LanguageListMapper;
import com.evdara.data.remote.mapper.LanguageListMapperFactory;
import com.evdara.data.remote.mapper.LanguageMapperFactory;
import com.evdara.data.remote.mapper.LastBookingMapper;
import com.evdara.data.remote.mapper.LastBookingMapperFactory;
import com.evdara.dataaccess.remote.mapper.LocationMapperFactory;
import com.evdara.dataaccess.remote.mapper.MoneyMapperFactory;
import com.evdara.dataaccess.remote.mapper.OccupationMapperFactory;
import com.evdara.data.remote.mapper.PaginationMapperFactory;
import com.evdara.data.remote.mapper.PictureListMapper;
import com.evdara.data.remote.mapper.PictureListMapperFactory;
import com.evdara.dataaccess.remote.mapper.PictureMapperFactory;
import com.evdara.data.remote.mapper.ProfileAvatarMapperFactory;
import com.evdara.data.remote.mapper.RangeMapperFactory;
import com.evdara.data.remote.mapper.RemoteMapperFactory;
import com.evdara.dataaccess.remote.mapper.RoomModelMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapper;
import com.evdara.dataaccess.remote.mapper.RoomPreferencesMapperFactory;
import com.evdara.dataaccess.remote.mapper.RoomRulesMapperFactory;
import com.evdara.dataaccess.remote.mapper.SectionItemMapperFactory;
import com.evdara.data.remote.mapper.SectionMapper;
import com.evdara.dataaccess.remote.mapper.SectionMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapper;
import com.evdara.dataaccess.remote.mapper.SocialMediaLinkListMapperFactory;
import com.evdara.dataaccess.remote.mapper.SocialMediaLinkMapperFactory;
import com.evdara.data.remote.mapper.StatusCounterMapperFactory;
import com.evdara.dataaccess.remote.mapper.TrustItemMapperFactory;
import com.evdara.data.remote.mapper.TrustMapper;
import com.evdara.dataaccess.remote.mapper.TrustMapperFactory;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.dataaccess.remote.mapper.UserInfoMapperFactory;
import com.evdara.data.remote.mapper.VisitPreferencesMapper;
import com.evdara.dataaccess.remote.mapper.VisitPreferencesMapperFactory;
import com.evdara.dataaccess.remote.mapper.VisitSlotMapperFactory;
import com.evdara.dataaccess.remote.mapper.media.MediaItemMapper;
import com.evdara.dataaccess.remote.mapper.media.MediaItemMapperFactory;
import com.evdara.dataaccess.remote.mapper.media.MediaListMapper;
import com.evdara.dataaccess.remote.mapper.media.MediaListMapperFactory;
import com.evdara.dataaccess.remote.mapper.premium.CapabilityMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanUpsellMapper;
import com.evdara.dataaccess.remote.mapper.premium.PaidPlanUpsellMapperFactory;
import com.evdara.dataaccess.remote.mapper.premium.PlanBenefitMapperFactory;
import com.evdara.dataaccess.remote.mapper.premium.PlanFeatureMapperFactory;
import com.evdara.dataaccess.remote.mapper.premium.PlanPeriodMapperFactory;
import com.evdara.dataaccess.remote.mapper.premium.PlanPriceMapper;
import com.evdara.dataaccess.remote.mapper.premium.PlanPriceMapperFactory;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.dataaccess.remote.mapper.premium.PremiumCapabilityMapperFactory;
import com.evdara.data.mapper.contract.PremiumPlansMapper;
import com.evdara.dataaccess.remote.mapper.premium.PremiumPlansMapperFactory;
import com.evdara.dataaccess.remote.mapper.premium.PriceMapperFactory;
import com.evdara.d.e.factory.CapabilityRepository;
import com.evdara.dataaccess.remote.repository.CapabilityRepositoryFactory;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.domain.repository.PremiumRepositoryFactory;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCaseFactory;
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.HasPremiumCapabilityUseCaseFactory;
import com.evdara.feature.room_viewers.presentation.InvitationMessageFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewerActivity;
import com.evdara.feature.room_viewers.presentation.RoomViewerActivityMembersInjector;
import com.evdara.feature.room_viewers.presentation.RoomViewerNavigator;
import com.evdara.feature.room_viewers.presentation.RoomViewerNavigatorFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewerStateFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewerTipPresenter;
import com.evdara.feature.room_viewers.presentation.RoomViewerTipPresenterFactory;
import com.evdara.feature.room_viewers.presentation.RoomViewersListContract;
import com.evdara.feature.room_viewers.presentation.RoomViewersPresenter;
import com.evdara.feature.room_viewers.presentation.RoomViewersPresenterFactory;
import com.evdara.feature.room_viewers.presentation.SendInvitationActivity;
import com.evdara.feature.room_viewers.presentation.SendInvitationActivityMembersInjector;
import com.evdara.feature.room_viewers.presentation.SendInvitationContract;
import com.evdara.feature.room_viewers.presentation.SendInvitationPresenter;
import com.evdara.feature.room_viewers.presentation.SendInvitationPresenterFactory;
import com.evdara.feature.room_viewers.presentation.SendInvitationStateFactory;
import com.evdara.feature.room_viewers.presentation.UserViewMapper;
import com.evdara.feature.room_viewers.presentation.UserViewMapperFactory;
import com.evdara.navigation.Navigator;
import com.evdara.platform.core.domain.executor.PostExecutionThread;
import com.evdara.platform.core.domain.executor.ThreadExecutor;
import com.evdara.presentation.common2.LanguageFormatter;
import com.evdara.presentation.common2.LanguageFormatterFactory;
import com.evdara.presentation.common2.ProfileSummaryFormatter;
import com.evdara.presentation.common2.ProfileSummaryFormatterFactory;
import com.evdara.presentation.formatter.StudyLevelFormatter;
import com.evdara.presentation.formatter.StudyLevelFormatterFactory;
import com.evdara.presentation.common2.WorkIndustryFormatter;
import com.evdara.presentation.common2.WorkIndustryFormatterFactory;
import com.evdara.presentation.resources.ResourceProvider;
import com.evdara.presentation.sendenquiry.SendEnquiryPresenter;
import com.evdara.roomviewers.data.InvitationMapperFactory;
import com.evdara.roomviewer.presenter.RoomViewerApiService;
import com.evdara.roomviewers.data.RoomViewerMapper;
import com.evdara.roomviewers.data.RoomViewerMapperFactory;
import com.evdara.roomviewers.data.RoomViewerRepository;
import com.evdara.roomviewers.data.RoomViewerRepositoryFactory;
import com.evdara.roomviewers.domain.GetRoomViewersUseCase;
import com.evdara.roomviewers.domain.GetRoomViewersUseCaseFactory;
import com.evdara.roomviewers.domain.RoomViewerDataSource;
import com.evdara.roomviewers.domain.RoomViewerStatusMapper;
import com.evdara.roomviewers.domain.RoomViewerStatusMapperFactory;
import com.evdara.roomviewers.domain.SendInvitationUseCase;
import com.evdara.roomviewers.domain.SendInvitationUseCaseFactory;
import com.evdara.roomviewers.domain.ViewerStatusLabelMapperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires the room-viewer screens from an ActivityModule and an AppComponent. Providers wrapped in
 * DoubleCheck hand out one shared instance per component; the rest build a new object on every
 * get(). Create it only through builder().
 */
public final class RoomViewerComponent implements RoomViewerView {
    private Provider<VisitPreferencesMapper> visitPreferencesMapperProvider;
    private Provider<SectionMapper> sectionMapperProvider;
    private Provider<LabelMapper> labelMapperProvider;
    private Provider<RoomMapper> roomMapperProvider;
    private Provider<PremiumCapabilityMapper> premiumCapabilityMapperProvider;
    private Provider<CapabilityRepository> capabilityRepositoryProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<PreferencesCapabilitiesRepository> preferencesCapabilitiesRepositoryProvider;
    private Provider<PremiumRepository> premiumRepositoryProvider;
    private Provider<HasPremiumCapabilityUseCase> hasPremiumCapabilityUseCaseProvider;
    private Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider;
    private Provider<Context> contextProvider;
    private Provider<LanguageFormatter> languageFormatterProvider;
    private Provider<StudyLevelFormatter> studyLevelFormatterProvider;
    private Provider<WorkIndustryFormatter> workIndustryFormatterProvider;
    private Provider<ProfileSummaryFormatter> profileSummaryFormatterProvider;
    private Provider<FeatureFlagManager> featureFlagManagerProvider;
    private Provider<ResourceProvider> resourceProviderProvider;
    private Provider<AnalyticsClient> analyticsClientProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<RoomViewerNavigator> roomViewerNavigatorProvider;
    private Provider<RoomViewerStatusMapper> roomViewerStatusMapperProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<ActivityUtils> activityUtilsProvider;
    private Provider<RoomViewersPresenter> roomViewersPresenterProvider;
    private Provider<RoomViewersListContract> roomViewersListContractProvider;
    private Provider<Activity> activityProvider;
    private Provider<RoomViewerTipPresenter> roomViewerTipPresenterProvider;
    private Provider<RoomViewerMapper> roomViewerMapperProvider;
    private Provider<UserViewMapper> userViewMapperProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<SendInvitationUseCase> sendInvitationUseCaseProvider;
    private Provider<RoomViewerApiService> roomViewerApiServiceProvider;
    private Provider<SendInvitationPresenter> sendInvitationPresenterProvider;
    private Provider<RoomViewerRepository> roomViewerRepositoryProvider;
    private Provider<SendInvitationContract> sendInvitationContractProvider;
    private Provider<RoomViewerDataSource> roomViewerDataSourceProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<GetRoomViewersUseCase> getRoomViewersUseCaseProvider;
    private Provider<BadiApiService> badiApiServiceProvider;
    private Provider<PlanPriceMapper> planPriceMapperProvider;
    private Provider<PaidPlanUpsellMapper> paidPlanUpsellMapperProvider;
    private Provider<PremiumPlansMapper> premiumPlansMapperProvider;
    private Provider<RoomPreferencesMapper> roomPreferencesMapperProvider;
    private Provider<RentMapper> rentMapperProvider;
    private Provider<BillsMapper> billsMapperProvider;
    private Provider<PictureListMapper> pictureListMapperProvider;
    private Provider<TrustMapper> trustMapperProvider;
    private Provider<CompanyMapper> companyMapperProvider;
    private Provider<SocialMediaLinkListMapper> socialMediaLinkListMapperProvider;
    private Provider<MediaItemMapper> mediaItemMapperProvider;
    private Provider<MediaListMapper> mediaListMapperProvider;
    private Provider<LanguageListMapper> languageListMapperProvider;
    private Provider<UserInfoMapper> userInfoMapperProvider;
    private Provider<LastBookingMapper> lastBookingMapperProvider;
    /**
     * Holds a reference to this same component.
     */
    private final RoomViewerComponent roomViewerComponent = this;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
        // Scoped, so the navigator and anything else here share one Activity per component.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
        // Unscoped, but it is read only through the scoped repository below, so in practice one
        // mapper is built.
        this.roomViewerMapperProvider = RoomViewerMapperFactory.create(PictureMapperFactory.create(), OccupationMapperFactory.create(), LanguageMapperFactory.create());
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        // Scoped, so the API service is created once per component, on the first get(). Retrofit
        // is fetched from the AppComponent at that moment, not while the component is being built.
        this.roomViewerApiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitProvider));
        this.roomViewerRepositoryProvider = RoomViewerRepositoryFactory.create(roomViewerMapperProvider, InvitationMapperFactory.create(), roomViewerApiServiceProvider);
        // The repository is exposed as its RoomViewerDataSource type, which needs the raw cast.
        // The scope makes the get and send use cases share one repository instance.
        this.roomViewerDataSourceProvider = DoubleCheck.provider((Provider) roomViewerRepositoryProvider);
        this.threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
        // Unscoped, so every presenter that is built gets its own use case over the shared data
        // source.
        this.getRoomViewersUseCaseProvider = GetRoomViewersUseCaseFactory.create(roomViewerDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.badiApiServiceProvider = new BadiApiServiceProvider(appComponentParam);
        this.planPriceMapperProvider = PlanPriceMapperFactory.create(PriceMapperFactory.create());
        this.paidPlanUpsellMapperProvider = PaidPlanUpsellMapperFactory.create(PlanFeatureMapperFactory.create());
        this.premiumPlansMapperProvider = PremiumPlansMapperFactory.create(planPriceMapperProvider, PlanPeriodMapperFactory.create(), PlanBenefitMapperFactory.create(), PlanFeatureMapperFactory.create(), paidPlanUpsellMapperProvider);
        this.roomPreferencesMapperProvider = RoomPreferencesMapperFactory.create(RoomRulesMapperFactory.create());
        this.rentMapperProvider = RentMapperFactory.create(CurrencyMapperFactory.create());
        this.billsMapperProvider = BillsMapperFactory.create(BillItemMapperFactory.create());
        this.pictureListMapperProvider = PictureListMapperFactory.create(PictureMapperFactory.create());
        this.trustMapperProvider = TrustMapperFactory.create(TrustItemMapperFactory.create());
        this.companyMapperProvider = CompanyMapperFactory.create(PictureMapperFactory.create());
        this.socialMediaLinkListMapperProvider = SocialMediaLinkListMapperFactory.create(SocialMediaLinkMapperFactory.create());
        this.mediaItemMapperProvider = MediaItemMapperFactory.create(PictureMapperFactory.create());
        this.mediaListMapperProvider = MediaListMapperFactory.create(mediaItemMapperProvider);
        this.languageListMapperProvider = LanguageListMapperFactory.create(LanguageMapperFactory.create());
        // Must come after the picture list, trust, company, social link, media list and language
        // list mappers, because it captures their providers.
        this.userInfoMapperProvider = UserInfoMapperFactory.create(PictureMapperFactory.create(), pictureListMapperProvider, AddressMapperFactory.create(), trustMapperProvider, companyMapperProvider, socialMediaLinkListMapperProvider, mediaListMapperProvider, languageListMapperProvider, OccupationMapperFactory.create());
        this.lastBookingMapperProvider = LastBookingMapperFactory.create(userInfoMapperProvider);
        this.visitPreferencesMapperProvider = VisitPreferencesMapperFactory.create(VisitSlotMapperFactory.create());
        this.sectionMapperProvider = SectionMapperFactory.create(SectionItemMapperFactory.create());
        this.labelMapperProvider = LabelMapperFactory.create(LabelItemMapperFactory.create());
        // Must follow userInfoMapperProvider, lastBookingMapperProvider and the visit, section and
        // label mappers, which are all passed in here.
        this.roomMapperProvider = RoomMapperFactory.create(roomPreferencesMapperProvider, rentMapperProvider, billsMapperProvider, RemoteMapperFactory.create(), PricingMapperFactory.create(), PictureMapperFactory.create(), pictureListMapperProvider, userInfoMapperProvider, RoomModelMapperFactory.create(), lastBookingMapperProvider, RangeMapperFactory.create(), LocationMapperFactory.create(), ProfileAvatarMapperFactory.create(), CalendarMapperFactory.create(), AvailabilityMapperFactory.create(),
                MoneyMapperFactory.create(), PaginationMapperFactory.create(), StatusCounterMapperFactory.create(), visitPreferencesMapperProvider, sectionMapperProvider, labelMapperProvider);
        this.premiumCapabilityMapperProvider = PremiumCapabilityMapperFactory.create(CapabilityMapperFactory.create());
        // Relies on badiApiServiceProvider, assigned earlier; the API service itself is taken from
        // the AppComponent on each get().
        this.capabilityRepositoryProvider = CapabilityRepositoryFactory.create(badiApiServiceProvider, premiumPlansMapperProvider, roomMapperProvider, premiumCapabilityMapperProvider, CapabilityMapperFactory.create());
        this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
        this.preferencesCapabilitiesRepositoryProvider = PreferencesCapabilitiesRepositoryFactory.create(appPreferencesProvider);
        // The raw cast passes the capability repository where its declared provider type differs.
        // Both has-capability and check-capability use cases are built over this repository.
        this.premiumRepositoryProvider = PremiumRepositoryFactory.create((Provider) capabilityRepositoryProvider, preferencesCapabilitiesRepositoryProvider);
        this.hasPremiumCapabilityUseCaseProvider = HasPremiumCapabilityUseCaseFactory.create(premiumRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.checkPremiumCapabilityUseCaseProvider = CheckPremiumCapabilityUseCaseFactory.create(premiumRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Scoped, so the three formatters built from it below always see the same Context within
        // this component.
        this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
        this.languageFormatterProvider = LanguageFormatterFactory.create(contextProvider);
        this.studyLevelFormatterProvider = StudyLevelFormatterFactory.create(contextProvider);
        this.workIndustryFormatterProvider = WorkIndustryFormatterFactory.create(contextProvider);
        this.profileSummaryFormatterProvider = ProfileSummaryFormatterFactory.create(languageFormatterProvider, studyLevelFormatterProvider, workIndustryFormatterProvider);
        this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
        this.resourceProviderProvider = DoubleCheck.provider(ResourceProviderFactory.create(activityModuleParam));
        // The analytics client is scoped, but event trackers and crash reporters are not. Each
        // EventTracker is new, yet all of them share this one client.
        this.analyticsClientProvider = DoubleCheck.provider(AnalyticsClientFactory.create(contextProvider));
        this.crashReporterProvider = CrashReporterFactory.create(appPreferencesProvider);
        this.eventTrackerProvider = EventTrackerFactory.create(analyticsClientProvider, crashReporterProvider);
        this.roomViewerNavigatorProvider = RoomViewerNavigatorFactory.create(activityProvider);
        this.roomViewerStatusMapperProvider = RoomViewerStatusMapperFactory.create(ViewerStatusLabelMapperFactory.create());
        // Scoped per component. It also reads the feature flag manager, which is fetched from the
        // AppComponent on every get().
        this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(activityModuleParam, featureFlagManagerProvider));
        this.activityUtilsProvider = DoubleCheck.provider(ActivityUtilsFactory.create(activityModuleParam));
        // Unscoped by itself. Only the scoped contract provider below is used for injection, so a
        // component yields one RoomViewersPresenter.
        this.roomViewersPresenterProvider = RoomViewersPresenterFactory.create(RoomViewerStateFactory.create(), getRoomViewersUseCaseProvider, hasPremiumCapabilityUseCaseProvider, checkPremiumCapabilityUseCaseProvider, profileSummaryFormatterProvider, featureFlagManagerProvider, resourceProviderProvider, appPreferencesProvider, eventTrackerProvider, roomViewerNavigatorProvider, roomViewerStatusMapperProvider, navigatorProvider, activityUtilsProvider);
        // One presenter per component. Injecting a second activity through the same component
        // reuses this instance and its state.
        this.roomViewersListContractProvider = DoubleCheck.provider((Provider) roomViewersPresenterProvider);
        // Scoped, so repeated injections through one component get the same tip presenter.
        this.roomViewerTipPresenterProvider = DoubleCheck.provider(RoomViewerTipPresenterFactory.create(featureFlagManagerProvider));
        this.userViewMapperProvider = UserViewMapperFactory.create(profileSummaryFormatterProvider);
        this.sendInvitationUseCaseProvider = SendInvitationUseCaseFactory.create(roomViewerDataSourceProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.sendInvitationPresenterProvider = SendInvitationPresenterFactory.create(resourceProviderProvider, SendInvitationStateFactory.create(), userViewMapperProvider, InvitationMessageFactory.create(), sendInvitationUseCaseProvider, roomViewerNavigatorProvider);
        // Same rule as the room viewers contract: one SendInvitationPresenter per component,
        // shared by every activity injected through it.
        this.sendInvitationContractProvider = DoubleCheck.provider((Provider) sendInvitationPresenterProvider);
    }

    /**
     * Fills the activity's presenter fields. The first call builds the whole presenter graph; a
     * failure from the AppComponent surfaces here as a NullPointerException.
     */
    private RoomViewerActivity injectRoomViewerActivity(RoomViewerActivity instance) {
        RoomViewerActivityMembersInjector.injectPresenter(instance, roomViewersListContractProvider.get());
        RoomViewerActivityMembersInjector.injectViewerPresenter(instance, roomViewerTipPresenterProvider.get());
        return instance;
    }

    private SendInvitationActivity injectSendInvitationActivity(SendInvitationActivity instance) {
        SendInvitationActivityMembersInjector.injectPresenter(instance, sendInvitationContractProvider.get());
        // Not scoped: every injected SendInvitationActivity gets a fresh SendEnquiryPresenter,
        // even through the same component.
        SendInvitationActivityMembersInjector.injectEnquiryPresenter(instance, new SendEnquiryPresenter());
        return instance;
    }

    @Override
    public void showRoomViewer(RoomViewerActivity activity) {
        injectRoomViewerActivity(activity);
    }

    @Override
    public void showSendInvitation(SendInvitationActivity activity) {
        injectSendInvitationActivity(activity);
    }

    /**
     * Runs only from the builder, after both arguments have been null-checked.
     */
    private RoomViewerComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
        initialize(activityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Passing null throws a NullPointerException at once, not later in build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if activityModule or appComponent was never set. Each call
         * returns a new component with its own scoped instances.
         */
        public RoomViewerView build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RoomViewerComponent(activityModule, appComponent);
        }
    }

    /**
     * Fetches Retrofit from the AppComponent on every get() and does not cache it. Caching happens
     * only where this provider sits inside a DoubleCheck.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // A null return from the AppComponent becomes a NullPointerException here, not in the
            // code that uses Retrofit.
            return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
        }
    }

    /**
     * No caching: getThreadExecutor() is called each time a use case is built.
     */
    private static final class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final AppComponent appComponent;

        ThreadExecutorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
        }
    }

    /**
     * No caching: getPostExecutionThread() is called each time a use case is built.
     */
    private static final class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final AppComponent appComponent;

        PostExecutionThreadProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
        }
    }

    /**
     * Unscoped: every capability repository that is built asks the AppComponent for the API
     * service again.
     */
    private static final class BadiApiServiceProvider implements Provider<BadiApiService> {
        private final AppComponent appComponent;

        BadiApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BadiApiService get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
        }
    }

    /**
     * Several graphs read this provider: the capability cache, crash reporting and the room
     * viewers presenter. Each get() goes back to getPreferencesHelper().
     */
    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
        private final AppComponent appComponent;

        AppPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
        }
    }

    /**
     * Read by the navigator, the tip presenter and the room viewers presenter. There is no caching
     * here, so each asks getBehaviorProvider() anew.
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
