package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.base.domain.interactor.executor.PostExecutionThread;
import com.evdara.base.domain.interactor.executor.ThreadExecutor;
import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ActivityPresenterFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterFactory;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.PhotoPicker;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.TextFormatterFactory;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.common.utils.userview.UserItemMapperFactory;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityModule;
import com.evdara.core.di.module.ActivityModule_ProvideActivityFactory;
import com.evdara.core.di.module.ActivityModule_ProvideContextFactory;
import com.evdara.core.di.module.ActivityModule_ProvideItemCallbackFactory;
import com.evdara.core.di.module.ActivityModule_ProvideModuleNavigatorFactory;
import com.evdara.core.di.module.ActivityModule_ProvideNetworkChangeReceiverFactory;
import com.evdara.core.di.module.ActivityModule_ProvidePhotoPickerFactory;
import com.evdara.core.di.module.ActivityModule_ProvideScreenNavigatorFactory;
import com.evdara.core.di.module.ActivityModule_ProvideSplitInstallManagerFactory;
import com.evdara.di.factory.PresentationModule;
import com.evdara.core.di.module.PresentationModule_ProvideAcceptConnectionFactory;
import com.evdara.core.di.module.PresentationModule_ProvideArchiveConnectionFactory;
import com.evdara.core.di.module.PresentationModule_ProvideBlockConnectionFactory;
import com.evdara.core.di.module.PresentationModule_ProvideBookingGuaranteePresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideConnectionDetailPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideConnectionRequestPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideConversationPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideFilterByRoomModelFactory;
import com.evdara.core.di.module.PresentationModule_ProvideFilterByRoomPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideFinishDecisionVisitPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideGetConnectionRequestFactory;
import com.evdara.core.di.module.PresentationModule_ProvideGetConnectionsFactory;
import com.evdara.core.di.module.PresentationModule_ProvideGetConversationFactory;
import com.evdara.core.di.module.PresentationModule_ProvideGetCurrentUserFactory;
import com.evdara.core.di.module.PresentationModule_ProvideGetFilterRoomsFactory;
import com.evdara.core.di.module.PresentationModule_ProvideGetInboxSummaryFactory;
import com.evdara.core.di.module.PresentationModule_ProvideGetVisitFactory;
import com.evdara.core.di.module.PresentationModule_ProvideInboxPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideInfoDialogModelFactory;
import com.evdara.core.di.module.PresentationModule_ProvideInfoDialogPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideMarkConversationReadFactory;
import com.evdara.core.di.module.PresentationModule_ProvidePositiveFeedbackModelFactory;
import com.evdara.core.di.module.PresentationModule_ProvidePositiveFeedbackPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideReportConnectionFactory;
import com.evdara.core.di.module.PresentationModule_ProvideResponseVisitPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideSendMessageFactory;
import com.evdara.core.di.module.PresentationModule_ProvideVisitFeedbackPresenterFactory;
import com.evdara.core.di.module.PresentationModule_ProvideVisitPresenterFactory;
import com.evdara.di.factory.SearchDataModule;
import com.evdara.core.di.module.SearchDataModule_ProvideGetDeviceDataFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.cache.premium.PremiumCache;
import com.evdara.data.cache.premium.PremiumCacheFactory;
import com.evdara.data.mapper.FlatmateMapperFactory;
import com.evdara.data.mapper.FlatmatesMapper;
import com.evdara.data.mapper.FlatmatesMapperFactory;
import com.evdara.data.mapper.PreferenceItemMapperFactory;
import com.evdara.mapping.PricingMapperFactory;
import com.evdara.mapping.RoomMapper;
import com.evdara.mapping.RoomMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapper;
import com.evdara.data.mapper.RoomPreferencesMapperFactory;
import com.evdara.mapping.AmenityMapper;
import com.evdara.mapping.AmenityMapperFactory;
import com.evdara.data.remote.mapper.AmenityTypeMapperFactory;
import com.evdara.data.remote.mapper.AvailabilityMapperFactory;
import com.evdara.data.remote.mapper.CalendarMapperFactory;
import com.evdara.data.remote.mapper.CompanyMapper;
import com.evdara.data.remote.mapper.CompanyMapperFactory;
import com.evdara.data.remote.mapper.CompanyTypeMapperFactory;
import com.evdara.data.remote.mapper.DateMapperFactory;
import com.evdara.data.remote.mapper.LabelItemMapperFactory;
import com.evdara.data.remote.mapper.LabelMapper;
import com.evdara.data.remote.mapper.LabelMapperFactory;
import com.evdara.data.remote.mapper.LanguageListMapper;
import com.evdara.data.remote.mapper.LanguageListMapperFactory;
import com.evdara.data.remote.mapper.LanguageMapperFactory;
import com.evdara.data.remote.mapper.LocationMapperFactory;
import com.evdara.data.remote.mapper.OccupationMapperFactory;
import com.evdara.data.remote.mapper.OwnerMapper;
import com.evdara.data.remote.mapper.OwnerMapperFactory;
import com.evdara.data.remote.mapper.PaginationMapperFactory;
import com.evdara.data.remote.mapper.PictureListMapper;
import com.evdara.data.remote.mapper.PictureListMapperFactory;
import com.evdara.data.remote.mapper.PictureMapperFactory;
import com.evdara.data.remote.mapper.ProfileAvatarMapperFactory;
import com.evdara.data.remote.mapper.PromoCreditsMapperFactory;
import com.evdara.data.remote.mapper.RangeMapperFactory;
import com.evdara.data.remote.mapper.SectionItemMapperFactory;
import com.evdara.data.remote.mapper.SectionMapper;
import com.evdara.data.remote.mapper.SectionMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapper;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkMapperFactory;
import com.evdara.data.remote.mapper.StatusCounterMapperFactory;
import com.evdara.data.remote.mapper.StatusMapperFactory;
import com.evdara.data.remote.mapper.TrustMapper;
import com.evdara.data.remote.mapper.TrustMapperFactory;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.data.remote.mapper.UserInfoMapperFactory;
import com.evdara.data.remote.mapper.VerificationMapperFactory;
import com.evdara.data.remote.mapper.VisitPreferenceMapperFactory;
import com.evdara.data.remote.mapper.VisitPreferencesMapper;
import com.evdara.data.remote.mapper.VisitPreferencesMapperFactory;
import com.evdara.data.remote.mapper.plan.CapabilityMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanItemsMapper;
import com.evdara.data.remote.mapper.plan.PaidPlanItemsMapperFactory;
import com.evdara.data.remote.mapper.plan.PlanDowngradeMapperFactory;
import com.evdara.data.remote.mapper.plan.PlanFeatureListMapper;
import com.evdara.data.remote.mapper.plan.PlanFeatureListMapperFactory;
import com.evdara.data.remote.mapper.plan.PlanFeatureMapperFactory;
import com.evdara.data.remote.mapper.plan.PlanMessageMapperFactory;
import com.evdara.data.remote.mapper.plan.PlanPriceListMapper;
import com.evdara.data.remote.mapper.plan.PlanPriceListMapperFactory;
import com.evdara.data.remote.mapper.plan.PlanPriceMapperFactory;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.data.remote.mapper.plan.PremiumCapabilityMapperFactory;
import com.evdara.mapper.review.ReviewMapper;
import com.evdara.data.remote.mapper.review.ReviewMapperFactory;
import com.evdara.mapper.review.ReviewerMapper;
import com.evdara.data.remote.mapper.review.ReviewerMapperFactory;
import com.evdara.data.repository.api.PremiumRemoteDataSource;
import com.evdara.data.remote.source.PremiumRemoteDataSourceFactory;
import com.evdara.data.repository.remote.ApiService;
import com.evdara.data.repository.remote.ConnectionsSocket;
import com.evdara.data.repository.remote.NetworkChangeReceiver;
import com.evdara.data.source.DeviceRepository;
import com.evdara.data.source.UserDataRepository;
import com.evdara.data.source.local.PreferencesHelper;
import com.evdara.domain.behavior.BehaviorProvider;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.domain.repository.PremiumRepositoryFactory;
import com.evdara.domain.repository.RoomStore;
import com.evdara.domain.usecase.connection.AcceptConnection;
import com.evdara.domain.usecase.connection.ArchiveConnection;
import com.evdara.domain.usecase.connection.BlockConnection;
import com.evdara.domain.usecase.connection.GetConnectionRequest;
import com.evdara.domain.usecase.connection.GetConnections;
import com.evdara.domain.usecase.connection.GetConversation;
import com.evdara.domain.usecase.connection.GetFilterRooms;
import com.evdara.domain.usecase.connection.GetInboxSummary;
import com.evdara.domain.usecase.connection.MarkConversationRead;
import com.evdara.domain.usecase.connection.RejectConnection;
import com.evdara.domain.usecase.connection.RejectConnectionFactory;
import com.evdara.domain.usecase.connection.ReportConnection;
import com.evdara.domain.usecase.connection.SendMessage;
import com.evdara.domain.usecase.device.GetDeviceData;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCaseFactory;
import com.evdara.domain.usecase.user.GetCurrentUser;
import com.evdara.f.d.connection.GetVisit;
import com.evdara.domain.usecase.visit.GetVisitDetails;
import com.evdara.domain.usecase.visit.GetVisitDetailsFactory;
import com.evdara.f.d.connection.SendVisitFeedback;
import com.evdara.domain.usecase.visit.SendVisitFeedbackFactory;
import com.evdara.domain.usecase.visit.UpdateVisit;
import com.evdara.domain.usecase.visit.UpdateVisitFactory;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.featuremodule.FeatureModuleInstallerFactory;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeModelFactory;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenter;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImplFactory;
import com.evdara.presentation.common2.LanguageFormatter;
import com.evdara.presentation.common2.LanguageFormatterFactory;
import com.evdara.presentation.common.Navigator;
import com.evdara.presentation.common2.PriceFormatter;
import com.evdara.presentation.common2.PriceFormatterFactory;
import com.evdara.presentation.common2.ProfileSummaryFormatter;
import com.evdara.presentation.common2.ProfileSummaryFormatterFactory;
import com.evdara.presentation.common2.StudyLevelMapper;
import com.evdara.presentation.common.StudyLevelMapperFactory;
import com.evdara.presentation.common2.WorkIndustryFormatter;
import com.evdara.presentation.common2.WorkIndustryFormatterFactory;
import com.evdara.presentation.inbox.ActivateDialogFragment;
import com.evdara.presentation.inbox.ConnectionDetailActivity;
import com.evdara.presentation.inbox.ConnectionDetailInjector;
import com.evdara.presentation.inbox.ConnectionDetailPresenter;
import com.evdara.presentation.inbox.ConnectionDetailPresenterImpl;
import com.evdara.presentation.inbox.ConnectionDetailPresenterImplFactory;
import com.evdara.presentation.inbox.ConnectionModelFactory;
import com.evdara.presentation.inbox.ConnectionRequestActivity;
import com.evdara.presentation.inbox.ConnectionRequestActivityInjector;
import com.evdara.presentation.inbox.ConnectionRequestModelFactory;
import com.evdara.presentation.inbox.ConnectionRequestPresenter;
import com.evdara.presentation.inbox.ConnectionRequestPresenterImpl;
import com.evdara.presentation.inbox.ConnectionRequestPresenterImplFactory;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.inbox.ConversationActivityInjector;
import com.evdara.presentation.inbox.ConversationPresenter;
import com.evdara.presentation.inbox.ConversationPresenterImpl;
import com.evdara.presentation.inbox.ConversationPresenterImplFactory;
import com.evdara.presentation.inbox.InboxFragment;
import com.evdara.presentation.inbox.InboxFragmentInjector;
import com.evdara.presentation.inbox.InboxModelFactory;
import com.evdara.presentation.inbox.InboxPresenter;
import com.evdara.presentation.inbox.InboxPresenterImpl;
import com.evdara.presentation.inbox.InboxPresenterImplFactory;
import com.evdara.presentation.inbox.RoomOfferedDialog;
import com.evdara.presentation.inbox.filter.FilterByRoomActivity;
import com.evdara.presentation.inbox.filter.FilterByRoomInjector;
import com.evdara.presentation.inbox.filter.FilterByRoomModel;
import com.evdara.presentation.inbox.filter.FilterByRoomPresenter;
import com.evdara.presentation.inbox.filter.FilterByRoomPresenterImpl;
import com.evdara.presentation.inbox.filter.FilterByRoomPresenterImplFactory;
import com.evdara.presentation.inbox.filter.SelectableRoomsAdapter;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.permission.PermissionCheckerFactory;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.permission.PermissionRequesterFactory;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.room.RoomItemMapperFactory;
import com.evdara.presentation.visit.FinishDecisionVisitActivity;
import com.evdara.presentation.visit.FinishDecisionVisitInjector;
import com.evdara.presentation.visit.FinishDecisionVisitModelFactory;
import com.evdara.presentation.visit.FinishDecisionVisitPresenter;
import com.evdara.presentation.visit.FinishDecisionVisitPresenterImpl;
import com.evdara.presentation.visit.FinishDecisionVisitPresenterImplFactory;
import com.evdara.presentation.visit.InfoDialogModel;
import com.evdara.presentation.visit.InfoDialogPresenter;
import com.evdara.presentation.visit.InfoDialogPresenterImpl;
import com.evdara.presentation.visit.InfoDialogPresenterImplFactory;
import com.evdara.presentation.visit.PositiveFeedbackDialog;
import com.evdara.presentation.visit.PositiveFeedbackDialogFactory;
import com.evdara.presentation.visit.PositiveFeedbackDialogInjector;
import com.evdara.presentation.visit.PositiveFeedbackModel;
import com.evdara.presentation.visit.PositiveFeedbackPresenter;
import com.evdara.presentation.visit.PositiveFeedbackPresenterImpl;
import com.evdara.presentation.visit.PositiveFeedbackPresenterImplFactory;
import com.evdara.presentation.visit.ResponseVisitPresenter;
import com.evdara.presentation.visit.ResponseVisitPresenterImpl;
import com.evdara.presentation.visit.ResponseVisitPresenterImplFactory;
import com.evdara.presentation.visit.ResponseVisitProposalActivity;
import com.evdara.presentation.visit.ResponseVisitProposalInjector;
import com.evdara.presentation.visit.TwoButtonDialogFragment;
import com.evdara.presentation.visit.VideoCallFinishedDialog;
import com.evdara.presentation.visit.VideoCallNotAvailableDialog;
import com.evdara.presentation.visit.VideoCallNotStartedDialog;
import com.evdara.presentation.visit.VisitDetailsFragment;
import com.evdara.presentation.visit.VisitDetailsFragmentFactory;
import com.evdara.presentation.visit.VisitDetailsFragmentInjector;
import com.evdara.presentation.visit.VisitFeedbackActivity;
import com.evdara.presentation.visit.VisitFeedbackInjector;
import com.evdara.presentation.visit.VisitFeedbackModelFactory;
import com.evdara.presentation.visit.VisitFeedbackPresenter;
import com.evdara.presentation.visit.VisitFeedbackPresenterImpl;
import com.evdara.presentation.visit.VisitFeedbackPresenterImplFactory;
import com.evdara.presentation.visit.VisitHelperFactory;
import com.evdara.presentation.visit.VisitInfoDialog;
import com.evdara.presentation.visit.VisitInfoDialogFactory;
import com.evdara.presentation.visit.VisitInfoDialogInjector;
import com.evdara.presentation.visit.VisitItemMapper;
import com.evdara.presentation.visit.VisitItemMapperFactory;
import com.evdara.presentation.visit.VisitModelFactory;
import com.evdara.presentation.visit.VisitPresenter;
import com.evdara.presentation.visit.VisitPresenterImpl;
import com.evdara.presentation.visit.VisitPresenterImplFactory;
import com.evdara.presentation.visit.VisitResultMapper;
import com.evdara.presentation.visit.VisitResultMapperFactory;
import com.google.android.play.core.splitinstall.SplitInstallManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Inbox and all its sub-screens
 */
public final class InboxVisitComponent implements InboxComponent {

    /**
     * The parent component is kept as a field only for bindings read directly during injection,
     * such as the date formatter and JSON serializer. Every other parent binding is reached
     * through the bridge providers below.
     */
    private final AppComponent appComponent;
    private Provider<Activity> activityProvider;
    private Provider<ConnectionsSocket> connectionsSocketProvider;
    private Provider<RoomStore> roomStoreProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private Provider<GetConnections> getConnectionsProvider;
    private Provider<GetInboxSummary> getInboxSummaryProvider;
    private Provider<PreferencesHelper> preferencesHelperProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<BookingConfig> bookingConfigProvider;
    private Provider<Context> activityContextProvider;
    private Provider<LanguageFormatter> languageFormatterProvider;
    private Provider<StudyLevelMapper> studyLevelMapperProvider;
    private Provider<WorkIndustryFormatter> workIndustryFormatterProvider;
    private Provider<ProfileSummaryFormatter> profileSummaryFormatterProvider;
    private Provider<Context> applicationContextProvider;
    private Provider<ResourceHelper> resourceHelperProvider;
    private Provider<ScreenNavigator> screenNavigatorProvider;
    private Provider<BehaviorProvider> behaviorProvider;
    private Provider<ModuleNavigator> moduleNavigatorProvider;
    private Provider<ErrorMessageMapper> errorMessageMapperProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<ActivityPresenter> activityPresenterProvider;
    private Provider<InboxPresenterImpl> inboxPresenterImplProvider;
    private Provider<InboxPresenter> inboxPresenterProvider;
    private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    private Provider<GetVisitDetails> getVisitDetailsProvider;
    private Provider<UpdateVisit> updateVisitProvider;
    private Provider<SplitInstallManager> splitInstallManagerProvider;
    private Provider<FeatureModuleInstaller> featureModuleInstallerProvider;
    private Provider<UserItemMapper> userItemMapperProvider;
    private Provider<VisitItemMapper> visitItemMapperProvider;
    private Provider<VisitPresenterImpl> visitPresenterImplProvider;
    private Provider<VisitPresenter> visitPresenterProvider;
    private Provider<GetConnectionRequest> getConnectionRequestProvider;
    private Provider<AcceptConnection> acceptConnectionProvider;
    private Provider<ReportConnection> reportConnectionProvider;
    private Provider<BlockConnection> blockConnectionProvider;
    private Provider<RejectConnection> rejectConnectionProvider;
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<ConnectionRequestPresenterImpl> connectionRequestPresenterImplProvider;
    private Provider<ConnectionRequestPresenter> connectionRequestPresenterProvider;
    private Provider<GetConversation> getConversationProvider;
    private Provider<SendMessage> sendMessageProvider;
    private Provider<MarkConversationRead> markConversationReadProvider;
    private Provider<ArchiveConnection> archiveConnectionProvider;
    private Provider<UserDataRepository> userDataRepositoryProvider;
    private Provider<GetCurrentUser> getCurrentUserProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<PlanFeatureListMapper> planFeatureListMapperProvider;
    private Provider<PlanPriceListMapper> planPriceListMapperProvider;
    private Provider<PaidPlanItemsMapper> paidPlanItemsMapperProvider;
    private Provider<AmenityMapper> amenityMapperProvider;
    private Provider<RoomPreferencesMapper> roomPreferencesMapperProvider;
    private Provider<FlatmatesMapper> flatmatesMapperProvider;
    private Provider<PictureListMapper> pictureListMapperProvider;
    private Provider<LanguageListMapper> languageListMapperProvider;
    private Provider<TrustMapper> trustMapperProvider;
    private Provider<SocialMediaLinkListMapper> socialMediaLinkListMapperProvider;
    private Provider<ReviewerMapper> reviewerMapperProvider;
    private Provider<ReviewMapper> reviewMapperProvider;
    private Provider<CompanyMapper> companyMapperProvider;
    private Provider<UserInfoMapper> userInfoMapperProvider;
    private Provider<OwnerMapper> ownerMapperProvider;
    private Provider<VisitPreferencesMapper> visitPreferencesMapperProvider;
    private Provider<SectionMapper> sectionMapperProvider;
    private Provider<LabelMapper> labelMapperProvider;
    private Provider<RoomMapper> roomMapperProvider;
    private Provider<PremiumCapabilityMapper> premiumCapabilityMapperProvider;
    private Provider<PremiumRemoteDataSource> premiumRemoteDataSourceProvider;
    private Provider<PremiumCache> premiumCacheProvider;
    private Provider<PremiumRepository> premiumRepositoryProvider;
    private Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider;
    private Provider<ItemCallback> itemCallbackProvider;
    private Provider<ConversationPresenterImpl> conversationPresenterImplProvider;
    private Provider<ConversationPresenter> conversationPresenterProvider;
    private Provider<PermissionRequester> permissionRequesterProvider;
    private Provider<PhotoPicker> photoPickerProvider;
    private Provider<BookingGuaranteePresenterImpl> bookingGuaranteePresenterImplProvider;
    private Provider<BookingGuaranteePresenter> bookingGuaranteePresenterProvider;
    private Provider<DeviceRepository> deviceRepositoryProvider;
    private Provider<GetDeviceData> getDeviceDataProvider;
    private Provider<ConnectionDetailPresenterImpl> connectionDetailPresenterImplProvider;
    private Provider<ConnectionDetailPresenter> connectionDetailPresenterProvider;
    private Provider<ResponseVisitPresenterImpl> responseVisitPresenterImplProvider;
    private Provider<ResponseVisitPresenter> responseVisitPresenterProvider;
    private Provider<VisitResultMapper> visitResultMapperProvider;
    private Provider<GetVisit> getVisitProvider;
    private Provider<FinishDecisionVisitPresenterImpl> finishDecisionPresenterImplProvider;
    private Provider<FinishDecisionVisitPresenter> finishDecisionPresenterProvider;
    private Provider<SendVisitFeedback> sendVisitFeedbackProvider;
    private Provider<VisitFeedbackPresenterImpl> visitFeedbackPresenterImplProvider;
    private Provider<VisitFeedbackPresenter> visitFeedbackPresenterProvider;
    private Provider<InfoDialogModel> infoDialogModelProvider;
    private Provider<InfoDialogPresenterImpl> infoDialogPresenterImplProvider;
    private Provider<InfoDialogPresenter> infoDialogPresenterProvider;
    private Provider<PositiveFeedbackModel> positiveFeedbackModelProvider;
    private Provider<PositiveFeedbackPresenterImpl> positiveFeedbackPresenterImplProvider;
    private Provider<PositiveFeedbackPresenter> positiveFeedbackPresenterProvider;
    private Provider<FilterByRoomModel> filterByRoomModelProvider;
    private Provider<GetFilterRooms> getFilterRoomsProvider;
    private Provider<FilterByRoomPresenterImpl> filterByRoomPresenterImplProvider;
    private Provider<FilterByRoomPresenter> filterByRoomPresenterProvider;
    private final InboxVisitComponent self = this;

    private InboxVisitComponent(ActivityModule activityModuleParam,
                                PresentationModule presentationModuleParam,
                                SearchDataModule searchDataModuleParam,
                                AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        // initInboxGraph must run before initVisitGraph. The second method reads fields that only
        // the first one assigns: positiveFeedbackPresenterImplProvider, roomStoreProvider,
        // threadExecutorProvider, postExecutionThreadProvider, screenNavigatorProvider and
        // errorHandlerProvider. Swapping the two calls would hand null providers to the factories
        // built there.
        initInboxGraph(activityModuleParam, presentationModuleParam, searchDataModuleParam, appComponentParam);
        initVisitGraph(activityModuleParam, presentationModuleParam, searchDataModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ConnectionRequestActivity activity) {
        injectConnectionRequestActivity(activity);
    }

    @Override
    public void inject(VisitFeedbackActivity activity) {
        injectVisitFeedbackActivity(activity);
    }

    /**
     * Each inject method delegates to a private helper that fills the target's fields. Injecting
     * the same activity twice keeps the scoped presenters but replaces dialogs and the visit
     * fragment with new ones.
     */
    @Override
    public void inject(ConversationActivity activity1) {
        injectConversationActivity(activity1);
    }

    @Override
    public void inject(ConnectionDetailActivity activity2) {
        injectConnectionDetailActivity(activity2);
    }

    @Override
    public void inject(InboxFragment fragment) {
        injectInboxFragment(fragment);
    }

    @Override
    public void inject(FinishDecisionVisitActivity activity) {
        injectFinishDecisionVisitActivity(activity);
    }

    @Override
    public void inject(FilterByRoomActivity activity) {
        injectFilterByRoomActivity(activity);
    }

    @Override
    public void inject(ResponseVisitProposalActivity activity) {
        injectResponseVisitProposalActivity(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initInboxGraph(final ActivityModule activityModuleParam,
                                final PresentationModule presentationModuleParam,
                                final SearchDataModule searchDataModuleParam,
                                final AppComponent appComponentParam) {

        // Providers wrapped in DoubleCheck.provider create their value once and return that same
        // object for the life of this component. Providers left unwrapped build a new object on
        // every get(). This split decides which objects the screens in this graph share and which
        // each consumer gets privately.
        activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
        // These bridge providers read the parent component on every get(). Nothing is cached at
        // this level, so any sharing of these objects depends on how the parent provides them.
        connectionsSocketProvider = new ConnectionsSocketProvider(appComponentParam);
        roomStoreProvider = new RoomStoreProvider(appComponentParam);
        threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
        postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
        getConnectionsProvider = DoubleCheck.provider(
                PresentationModule_ProvideGetConnectionsFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider, postExecutionThreadProvider));

        getInboxSummaryProvider = DoubleCheck.provider(
                PresentationModule_ProvideGetInboxSummaryFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider, postExecutionThreadProvider));

        preferencesHelperProvider = new PreferencesHelperProvider(appComponentParam);

        navigatorProvider = new NavigatorProvider(appComponentParam);
        // BookingConfig is unscoped. Every presenter that takes it gets a new BookingConfig over
        // the PreferencesHelper and Navigator taken from the parent component.
        bookingConfigProvider = BookingConfigFactory.create(
                preferencesHelperProvider,
                navigatorProvider
        );

        activityContextProvider = DoubleCheck.provider(
                ActivityModule_ProvideContextFactory.create(activityModuleParam)
        );

        languageFormatterProvider = LanguageFormatterFactory.create(activityContextProvider);

        studyLevelMapperProvider = StudyLevelMapperFactory.create(activityContextProvider);

        workIndustryFormatterProvider = WorkIndustryFormatterFactory.create(activityContextProvider);

        profileSummaryFormatterProvider = ProfileSummaryFormatterFactory
                .create(languageFormatterProvider, studyLevelMapperProvider,
                        workIndustryFormatterProvider);

        // ResourceHelper is built from the application context. The formatters, PriceFormatter and
        // ErrorMessageMapper use activityContextProvider instead. Swapping them changes whose
        // resources and lifetime those objects are tied to.
        applicationContextProvider = new ContextProvider(appComponentParam);
        resourceHelperProvider = ResourceHelperFactory.create(applicationContextProvider);

        screenNavigatorProvider = DoubleCheck.provider(
                ActivityModule_ProvideScreenNavigatorFactory.create(activityModuleParam)
        );

        behaviorProvider = new AppBehaviorProvider(appComponentParam);
        // ModuleNavigator is scoped per component and is built from the parent's BehaviorProvider.
        // Inbox, visit, connection-request and conversation presenters all share one instance.
        moduleNavigatorProvider = DoubleCheck.provider(
                ActivityModule_ProvideModuleNavigatorFactory.create(activityModuleParam, behaviorProvider)
        );

        errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(activityContextProvider));
        crashReporterProvider = CrashReporterFactory.create(preferencesHelperProvider);
        // errorHandlerProvider is unscoped, so each presenter gets its own ErrorHandler and
        // CrashReporter. All of them share the single ErrorMessageMapper cached on the line above.
        errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);

        analyticsProvider = new AnalyticsProvider(appComponentParam);

        // ActivityPresenter is created anew per consumer, but it always wraps the one scoped
        // Activity from activityProvider.
        activityPresenterProvider = ActivityPresenterFactory.create(activityProvider, resourceHelperProvider);

        inboxPresenterImplProvider = InboxPresenterImplFactory.create(
                InboxModelFactory.create(),
                connectionsSocketProvider,
                getConnectionsProvider,
                getInboxSummaryProvider,
                bookingConfigProvider,
                profileSummaryFormatterProvider,
                resourceHelperProvider,
                screenNavigatorProvider,
                moduleNavigatorProvider,
                errorHandlerProvider,
                analyticsProvider,
                preferencesHelperProvider,
                behaviorProvider,
                activityPresenterProvider
        );

        // The Impl provider above is unscoped; routing it through the module and DoubleCheck makes
        // the InboxPresenter binding a single instance per component. Requesting
        // InboxPresenterImpl directly would create a second, separate presenter.
        inboxPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideInboxPresenterFactory.create(presentationModuleParam,
                        inboxPresenterImplProvider)
        );

        networkChangeReceiverProvider = DoubleCheck.provider(
                ActivityModule_ProvideNetworkChangeReceiverFactory
                        .create(activityModuleParam, connectionsSocketProvider)
        );

        // GetVisitDetails and UpdateVisit are created without DoubleCheck. VisitPresenterImpl and
        // ResponseVisitPresenterImpl therefore each get their own instances, unlike the use cases
        // provided through PresentationModule, which are scoped.
        getVisitDetailsProvider = GetVisitDetailsFactory.create(roomStoreProvider,
                threadExecutorProvider, postExecutionThreadProvider);

        updateVisitProvider = UpdateVisitFactory.create(roomStoreProvider,
                threadExecutorProvider, postExecutionThreadProvider);

        splitInstallManagerProvider = DoubleCheck.provider(
                ActivityModule_ProvideSplitInstallManagerFactory.create(activityModuleParam)
        );

        // FeatureModuleInstaller is unscoped but wraps the single scoped SplitInstallManager. The
        // visit panel and response-visit presenters get separate installers backed by one manager.
        featureModuleInstallerProvider = FeatureModuleInstallerFactory.create(splitInstallManagerProvider);

        userItemMapperProvider = UserItemMapperFactory.create(profileSummaryFormatterProvider);
        visitItemMapperProvider = VisitItemMapperFactory.create(
                userItemMapperProvider,
                RoomItemMapperFactory.create()
        );

        visitPresenterImplProvider = VisitPresenterImplFactory.create(
                resourceHelperProvider,
                screenNavigatorProvider,
                getVisitDetailsProvider,
                updateVisitProvider,
                errorHandlerProvider,
                VisitModelFactory.create(),
                behaviorProvider,
                featureModuleInstallerProvider,
                moduleNavigatorProvider,
                preferencesHelperProvider,
                visitItemMapperProvider,
                userItemMapperProvider,
                RoomItemMapperFactory.create(),
                VisitHelperFactory.create()
        );

        visitPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideVisitPresenterFactory.create(presentationModuleParam,
                        visitPresenterImplProvider)
        );

        getConnectionRequestProvider = DoubleCheck.provider(
                PresentationModule_ProvideGetConnectionRequestFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider,
                        postExecutionThreadProvider)
        );

        acceptConnectionProvider = DoubleCheck.provider(
                PresentationModule_ProvideAcceptConnectionFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider,
                        postExecutionThreadProvider));

        reportConnectionProvider = DoubleCheck.provider(
                PresentationModule_ProvideReportConnectionFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider,
                        postExecutionThreadProvider)
        );

        blockConnectionProvider = DoubleCheck.provider(
                PresentationModule_ProvideBlockConnectionFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider,
                        postExecutionThreadProvider)
        );

        // Unlike accept, report and block, RejectConnection is created without DoubleCheck. A new
        // instance is built for each ConnectionRequestPresenterImpl that asks for one.
        rejectConnectionProvider = RejectConnectionFactory.create(roomStoreProvider,
                threadExecutorProvider, postExecutionThreadProvider);

        priceFormatterProvider = PriceFormatterFactory.create(activityContextProvider);

        connectionRequestPresenterImplProvider = ConnectionRequestPresenterImplFactory.create(
                ConnectionRequestModelFactory.create(),
                getConnectionRequestProvider,
                acceptConnectionProvider,
                reportConnectionProvider,
                blockConnectionProvider,
                rejectConnectionProvider,
                preferencesHelperProvider,
                priceFormatterProvider,
                screenNavigatorProvider,
                errorHandlerProvider,
                TextFormatterFactory.create(),
                userItemMapperProvider,
                RoomItemMapperFactory.create(),
                bookingConfigProvider, resourceHelperProvider, behaviorProvider,
                moduleNavigatorProvider, activityPresenterProvider
        );

        connectionRequestPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideConnectionRequestPresenterFactory.create(presentationModuleParam,
                        connectionRequestPresenterImplProvider));


        getConversationProvider = DoubleCheck.provider(
                PresentationModule_ProvideGetConversationFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider,
                        postExecutionThreadProvider)
        );

        sendMessageProvider = DoubleCheck.provider(
                PresentationModule_ProvideSendMessageFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider,
                        postExecutionThreadProvider));

        markConversationReadProvider = DoubleCheck.provider(
                PresentationModule_ProvideMarkConversationReadFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider, postExecutionThreadProvider)
        );

        archiveConnectionProvider = DoubleCheck.provider(
                PresentationModule_ProvideArchiveConnectionFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider, postExecutionThreadProvider)
        );

        userDataRepositoryProvider = new UserDataRepositoryProvider(appComponentParam);
        getCurrentUserProvider = DoubleCheck.provider(
                PresentationModule_ProvideGetCurrentUserFactory.create(presentationModuleParam,
                        userDataRepositoryProvider, threadExecutorProvider,
                        postExecutionThreadProvider)
        );

        apiServiceProvider = new ApiServiceProvider(appComponentParam);

        // The data mappers are built bottom-up: each list mapper wraps its item mapper, and
        // PaidPlanItemsMapper combines the feature and price lists. None of them is scoped, so
        // every get() on a consumer rebuilds the whole mapper tree beneath it.
        planFeatureListMapperProvider = PlanFeatureListMapperFactory.create(PlanFeatureMapperFactory.create());
        planPriceListMapperProvider = PlanPriceListMapperFactory.create(PlanPriceMapperFactory.create());
        paidPlanItemsMapperProvider = PaidPlanItemsMapperFactory.create(planFeatureListMapperProvider,
                PlanDowngradeMapperFactory.create(), PlanMessageMapperFactory.create(),
                PlanPriceMapperFactory.create(), planPriceListMapperProvider);

        amenityMapperProvider = AmenityMapperFactory.create(AmenityTypeMapperFactory.create());
        roomPreferencesMapperProvider = RoomPreferencesMapperFactory.create(PreferenceItemMapperFactory.create());
        flatmatesMapperProvider = FlatmatesMapperFactory.create(FlatmateMapperFactory.create());
        pictureListMapperProvider = PictureListMapperFactory.create(PictureMapperFactory.create());
        languageListMapperProvider = LanguageListMapperFactory.create(LanguageMapperFactory.create());
        trustMapperProvider = TrustMapperFactory.create(PictureMapperFactory.create());
        socialMediaLinkListMapperProvider =
                SocialMediaLinkListMapperFactory.create(SocialMediaLinkMapperFactory.create());
        reviewerMapperProvider = ReviewerMapperFactory.create(PictureMapperFactory.create());
        reviewMapperProvider = ReviewMapperFactory.create(reviewerMapperProvider);
        companyMapperProvider = CompanyMapperFactory.create(CompanyTypeMapperFactory.create());
        userInfoMapperProvider = UserInfoMapperFactory.create(PictureMapperFactory.create(),
                pictureListMapperProvider, VerificationMapperFactory.create(), languageListMapperProvider,
                trustMapperProvider, socialMediaLinkListMapperProvider, reviewMapperProvider,
                companyMapperProvider, OccupationMapperFactory.create());
        ownerMapperProvider = OwnerMapperFactory.create(userInfoMapperProvider);
        visitPreferencesMapperProvider = VisitPreferencesMapperFactory.create(VisitPreferenceMapperFactory.create());
        sectionMapperProvider = SectionMapperFactory.create(SectionItemMapperFactory.create());
        labelMapperProvider = LabelMapperFactory.create(LabelItemMapperFactory.create());

        // RoomMapper receives userInfoMapperProvider both directly and inside ownerMapperProvider.
        // Both are unscoped, so one RoomMapper ends up holding two separate UserInfoMapper
        // instances.
        roomMapperProvider = RoomMapperFactory.create(amenityMapperProvider,
                roomPreferencesMapperProvider, flatmatesMapperProvider,
                PromoCreditsMapperFactory.create(), PricingMapperFactory.create(),
                PictureMapperFactory.create(),
                pictureListMapperProvider, userInfoMapperProvider,
                LocationMapperFactory.create(), ownerMapperProvider,
                RangeMapperFactory.create(), DateMapperFactory.create(),
                ProfileAvatarMapperFactory.create(),
                CalendarMapperFactory.create(),
                AvailabilityMapperFactory.create(),
                StatusMapperFactory.create(),
                PaginationMapperFactory.create(),
                StatusCounterMapperFactory.create(),
                visitPreferencesMapperProvider,
                sectionMapperProvider,
                labelMapperProvider);

        premiumCapabilityMapperProvider = PremiumCapabilityMapperFactory.create(CapabilityMapperFactory.create());
        // CapabilityMapperFactory.create() is passed twice, once directly and once inside
        // PremiumCapabilityMapper. Because neither is scoped, the data source and its capability
        // mapper hold distinct CapabilityMapper instances.
        premiumRemoteDataSourceProvider = PremiumRemoteDataSourceFactory.create(apiServiceProvider,
                paidPlanItemsMapperProvider, roomMapperProvider,
                premiumCapabilityMapperProvider, CapabilityMapperFactory.create());

        premiumCacheProvider = PremiumCacheFactory.create(preferencesHelperProvider);
        // The raw cast is what lets the premium remote data source provider be passed to this
        // factory's parameter type. The unchecked and rawtypes warnings it raises are suppressed
        // on the whole method.
        premiumRepositoryProvider = PremiumRepositoryFactory.create(
                (Provider) premiumRemoteDataSourceProvider, premiumCacheProvider);
        // Within this component, only ConversationPresenterImpl receives the premium capability
        // check. PremiumRepository and PremiumCache are rebuilt for each instance because neither
        // is scoped.
        checkPremiumCapabilityUseCaseProvider = CheckPremiumCapabilityUseCaseFactory.create(
                premiumRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);

        itemCallbackProvider = DoubleCheck.provider(
                ActivityModule_ProvideItemCallbackFactory.create(activityModuleParam)
        );

        // getInboxSummaryProvider is the same scoped GetInboxSummary that InboxPresenterImpl
        // receives. The conversation screen and the inbox built by one component share that use
        // case.
        conversationPresenterImplProvider = ConversationPresenterImplFactory.create(
                ConnectionModelFactory.create(), getInboxSummaryProvider, getConversationProvider,
                blockConnectionProvider, sendMessageProvider, reportConnectionProvider,
                markConversationReadProvider, archiveConnectionProvider, getCurrentUserProvider,
                checkPremiumCapabilityUseCaseProvider, connectionsSocketProvider,
                profileSummaryFormatterProvider, bookingConfigProvider, screenNavigatorProvider,
                errorHandlerProvider, analyticsProvider, preferencesHelperProvider, navigatorProvider,
                priceFormatterProvider, behaviorProvider, visitItemMapperProvider, resourceHelperProvider,
                moduleNavigatorProvider, itemCallbackProvider);

        conversationPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideConversationPresenterFactory.create(presentationModuleParam,
                        conversationPresenterImplProvider));

        permissionRequesterProvider = PermissionRequesterFactory.create(activityProvider);

        // The PhotoPicker is scoped. It is built from a new PermissionChecker and a
        // PermissionRequester bound to the component's single Activity.
        photoPickerProvider = DoubleCheck.provider(
                ActivityModule_ProvidePhotoPickerFactory.create(activityModuleParam,
                        PermissionCheckerFactory.create(), permissionRequesterProvider));

        bookingGuaranteePresenterImplProvider = BookingGuaranteePresenterImplFactory.create(
                BookingGuaranteeModelFactory.create(), resourceHelperProvider,
                itemCallbackProvider, analyticsProvider);

        bookingGuaranteePresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideBookingGuaranteePresenterFactory.create(presentationModuleParam,
                        bookingGuaranteePresenterImplProvider));

        deviceRepositoryProvider = new DeviceRepositoryProvider(appComponentParam);
        // searchDataModuleParam is always the default module created in build(), because the
        // Builder offers no way to pass a SearchDataModule in.
        getDeviceDataProvider = DoubleCheck.provider(
                SearchDataModule_ProvideGetDeviceDataFactory.create(searchDataModuleParam,
                        deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // ConnectionModelFactory.create() is called again here, so the detail presenter and the
        // conversation presenter never share a connection model.
        connectionDetailPresenterImplProvider = ConnectionDetailPresenterImplFactory.create(
                ConnectionModelFactory.create(), priceFormatterProvider, screenNavigatorProvider,
                TextFormatterFactory.create(), getDeviceDataProvider, userItemMapperProvider,
                RoomItemMapperFactory.create());

        connectionDetailPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideConnectionDetailPresenterFactory.create(presentationModuleParam,
                        connectionDetailPresenterImplProvider));

        responseVisitPresenterImplProvider = ResponseVisitPresenterImplFactory.create(updateVisitProvider,
                errorHandlerProvider, getVisitDetailsProvider, screenNavigatorProvider, behaviorProvider,
                featureModuleInstallerProvider, resourceHelperProvider);

        responseVisitPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideResponseVisitPresenterFactory.create(presentationModuleParam,
                        responseVisitPresenterImplProvider));

        // VisitResultMapper is unscoped. The finish-decision and visit-feedback presenters each
        // get their own mapper, although both use the same RoomItemMapper factory and
        // BookingConfig wiring.
        visitResultMapperProvider = VisitResultMapperFactory.create(userItemMapperProvider,
                RoomItemMapperFactory.create(), bookingConfigProvider);

        // GetVisit is scoped. FinishDecisionVisitPresenterImpl, VisitFeedbackPresenterImpl and
        // PositiveFeedbackPresenterImpl share one instance within this component.
        getVisitProvider = DoubleCheck.provider(
                PresentationModule_ProvideGetVisitFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider, postExecutionThreadProvider));

        finishDecisionPresenterImplProvider = FinishDecisionVisitPresenterImplFactory.create(
                FinishDecisionVisitModelFactory.create(), resourceHelperProvider, visitResultMapperProvider,
                screenNavigatorProvider, getVisitProvider, errorHandlerProvider, VisitHelperFactory.create());

        finishDecisionPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideFinishDecisionVisitPresenterFactory.create(presentationModuleParam,
                        finishDecisionPresenterImplProvider));

        sendVisitFeedbackProvider = SendVisitFeedbackFactory.create(roomStoreProvider,
                threadExecutorProvider, postExecutionThreadProvider);

        visitFeedbackPresenterImplProvider = VisitFeedbackPresenterImplFactory.create(
                VisitFeedbackModelFactory.create(), resourceHelperProvider, visitResultMapperProvider,
                getVisitProvider, errorHandlerProvider, sendVisitFeedbackProvider, screenNavigatorProvider,
                VisitHelperFactory.create());

        visitFeedbackPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideVisitFeedbackPresenterFactory.create(presentationModuleParam,
                        visitFeedbackPresenterImplProvider));

        // InfoDialogModel and the InfoDialogPresenter built on it are both scoped. One model and
        // presenter pair serves every VisitInfoDialog this component creates.
        infoDialogModelProvider = DoubleCheck.provider(
                PresentationModule_ProvideInfoDialogModelFactory.create(presentationModuleParam));

        infoDialogPresenterImplProvider = InfoDialogPresenterImplFactory.create(resourceHelperProvider,
                infoDialogModelProvider, screenNavigatorProvider);

        infoDialogPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideInfoDialogPresenterFactory.create(presentationModuleParam,
                        infoDialogPresenterImplProvider));

        // PositiveFeedbackModel is scoped like the presenter built from it. Repeated
        // PositiveFeedbackDialog instances from this component reuse the same model.
        positiveFeedbackModelProvider = DoubleCheck.provider(
                PresentationModule_ProvidePositiveFeedbackModelFactory.create(presentationModuleParam));

        positiveFeedbackPresenterImplProvider = PositiveFeedbackPresenterImplFactory.create(
                positiveFeedbackModelProvider, resourceHelperProvider, itemCallbackProvider, getVisitProvider,
                bookingConfigProvider, errorHandlerProvider, screenNavigatorProvider, VisitHelperFactory.create());
    }

    private void initVisitGraph(final ActivityModule activityModuleParam,
                                final PresentationModule presentationModuleParam,
                                final SearchDataModule searchDataModuleParam,
                                final AppComponent appComponentParam) {

        // positiveFeedbackPresenterImplProvider is assigned at the very end of initInboxGraph.
        // Splitting the graph across two methods only works because the constructor calls that
        // method first.
        positiveFeedbackPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvidePositiveFeedbackPresenterFactory.create(presentationModuleParam,
                        positiveFeedbackPresenterImplProvider));

        // FilterByRoomModel is scoped. The presenter, and through it the adapter and the activity,
        // always see a single model.
        filterByRoomModelProvider = DoubleCheck.provider(
                PresentationModule_ProvideFilterByRoomModelFactory.create(presentationModuleParam));

        getFilterRoomsProvider = DoubleCheck.provider(
                PresentationModule_ProvideGetFilterRoomsFactory.create(presentationModuleParam,
                        roomStoreProvider, threadExecutorProvider, postExecutionThreadProvider));

        filterByRoomPresenterImplProvider = FilterByRoomPresenterImplFactory.create(screenNavigatorProvider,
                filterByRoomModelProvider, getFilterRoomsProvider, errorHandlerProvider);

        filterByRoomPresenterProvider = DoubleCheck.provider(
                PresentationModule_ProvideFilterByRoomPresenterFactory.create(presentationModuleParam,
                        filterByRoomPresenterImplProvider));
    }

    private ConnectionRequestActivity injectConnectionRequestActivity(
            ConnectionRequestActivity instance) {

        ConnectionRequestActivityInjector.injectPresenter(instance,
                connectionRequestPresenterProvider.get());

        // RoomOfferedDialog is created directly, with no provider. Each injection replaces it with
        // a fresh dialog that nothing else in the graph references.
        ConnectionRequestActivityInjector.injectRoomOfferedDialog(instance, new RoomOfferedDialog());
        return instance;
    }

    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
        ConversationActivityInjector.injectPresenter(instance, conversationPresenterProvider.get());
        ConversationActivityInjector.injectPhotoPicker(instance, photoPickerProvider.get());
        // itemCallbackProvider is scoped. This is the same ItemCallback instance that
        // ConversationPresenterImpl, BookingGuaranteePresenterImpl and
        // PositiveFeedbackPresenterImpl receive from this component.
        ConversationActivityInjector.injectItemCallback(instance, itemCallbackProvider.get());

        // networkChangeReceiverProvider is scoped. An InboxFragment and a ConversationActivity
        // injected by the same component instance receive the same receiver object.
        ConversationActivityInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());

        // A new BookingGuaranteeDialog is built on each injection. It wraps the scoped
        // BookingGuaranteePresenter, so dialogs created by this component reuse one presenter.
        ConversationActivityInjector.injectBookingGuaranteeDialog(instance, buildBookingGuaranteeDialog());
        ConversationActivityInjector.injectVisitDetailsFragment(instance, provideVisitPanel());
        // PermissionResultsParser and ActivateDialogFragment are also created directly.
        // Re-injecting the activity swaps them for new objects, while the scoped presenter and
        // photo picker stay the same.
        ConversationActivityInjector.injectPermissionResultsParser(instance, new PermissionResultsParser());
        ConversationActivityInjector.injectActivateDialog(instance, new ActivateDialogFragment());
        return instance;
    }


    private ConnectionDetailActivity injectConnectionDetailActivity(ConnectionDetailActivity instance) {
        ConnectionDetailInjector.injectPresenter(instance, connectionDetailPresenterProvider.get());
        return instance;
    }

    private VisitFeedbackActivity injectVisitFeedbackActivity(VisitFeedbackActivity instance) {
        VisitFeedbackInjector.injectPresenter(instance, visitFeedbackPresenterProvider.get());

        VisitFeedbackInjector.injectVisitInfoDialog(instance, provideVisitInfoDialog());

        VisitFeedbackInjector.injectPositiveFeedbackDialog(instance, providePositiveFeedbackDialog());

        return instance;
    }

    private InboxFragment injectInboxFragment(InboxFragment instance) {
        InboxFragmentInjector.injectPresenter(instance, inboxPresenterProvider.get());
        InboxFragmentInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
        // A new TextViewStyler is created for every injected InboxFragment. Its
        // VisitDetailsFragment is new too, but shares the component's VisitPresenter.
        InboxFragmentInjector.injectTextViewStyler(instance, new TextViewStyler());
        InboxFragmentInjector.injectVisitDetailsFragment(instance, provideVisitPanel());
        return instance;
    }

    private ResponseVisitProposalActivity injectResponseVisitProposalActivity(ResponseVisitProposalActivity instance) {
        ResponseVisitProposalInjector.injectPresenter(instance, responseVisitPresenterProvider.get());
        ResponseVisitProposalInjector.injectVisitDetailsFragment(instance, provideVisitPanel());
        return instance;
    }

    private FinishDecisionVisitActivity injectFinishDecisionVisitActivity(FinishDecisionVisitActivity instance) {
        FinishDecisionVisitInjector.injectPresenter(instance, finishDecisionPresenterProvider.get());
        // The DateFormatter is read from the parent at injection time rather than through a
        // provider field. A null from appComponent makes this injection fail with
        // NullPointerException.
        FinishDecisionVisitInjector.injectDateFormatter(instance,
                Preconditions.checkNotNullFromComponent(appComponent.getDateFormatter()));
        return instance;
    }

    private FilterByRoomActivity injectFilterByRoomActivity(FilterByRoomActivity instance) {
        FilterByRoomInjector.injectPresenter(instance, filterByRoomPresenterProvider.get());
        FilterByRoomInjector.injectSelectableRoomsAdapter(instance, provideSelectableRoomsAdapter());
        return instance;
    }

    private VisitInfoDialog injectVisitInfoDialog(VisitInfoDialog instance) {
        VisitInfoDialogInjector.injectPresenter(instance, infoDialogPresenterProvider.get());
        return instance;
    }

    private PositiveFeedbackDialog injectPositiveFeedbackDialog(PositiveFeedbackDialog instance) {
        PositiveFeedbackDialogInjector.injectPresenter(instance, positiveFeedbackPresenterProvider.get());
        PositiveFeedbackDialogInjector.injectDateFormatter(instance,
                Preconditions.checkNotNullFromComponent(appComponent.getDateFormatter()));
        return instance;
    }

    private BookingGuaranteeDialog buildBookingGuaranteeDialog() {
        return new BookingGuaranteeDialog(bookingGuaranteePresenterProvider.get());
    }

    private SelectableRoomsAdapter provideSelectableRoomsAdapter() {
        // The adapter gets the same scoped FilterByRoomPresenter that injectFilterByRoomActivity
        // gives the activity, so the room list and the screen work through one presenter instance.
        return new SelectableRoomsAdapter(filterByRoomPresenterProvider.get());
    }

    /**
     * Each call creates a new VisitDetailsFragment. InboxFragment, ConversationActivity and
     * ResponseVisitProposalActivity each receive their own fragment. Within one component
     * instance, all of those fragments get the same scoped VisitPresenter.
     */
    private VisitDetailsFragment provideVisitPanel() {
        return injectVisitPanel(VisitDetailsFragmentFactory.newInstance());
    }

    private VisitInfoDialog provideVisitInfoDialog() {
        // A new VisitInfoDialog is created per call and immediately receives the scoped
        // InfoDialogPresenter. The dialog must go through injectVisitInfoDialog before use, since
        // it is not produced by any provider.
        return injectVisitInfoDialog(VisitInfoDialogFactory.newInstance());
    }


    private PositiveFeedbackDialog providePositiveFeedbackDialog() {
        // A new PositiveFeedbackDialog is created per call. Its presenter is scoped, while its
        // DateFormatter is read from the parent component on each call.
        return injectPositiveFeedbackDialog(PositiveFeedbackDialogFactory.newInstance());
    }

    private VisitDetailsFragment injectVisitPanel(VisitDetailsFragment instance) {
        // visitPresenterProvider is scoped. Two panels created by this component therefore share
        // one presenter and whatever state it holds.
        VisitDetailsFragmentInjector.injectPresenter(instance, visitPresenterProvider.get());
        VisitDetailsFragmentInjector.injectVideoCallFinishedDialog(instance, new VideoCallFinishedDialog());
        VisitDetailsFragmentInjector.injectVideoCallNotStartedDialog(instance, new VideoCallNotStartedDialog());
        VisitDetailsFragmentInjector.injectVideoCallNotAvailableDialog(instance, new VideoCallNotAvailableDialog());

        VisitDetailsFragmentInjector.injectTwoButtonDialog(instance, new TwoButtonDialogFragment());

        // The JsonSerializer is read from the parent on each panel injection. A null there fails
        // the whole VisitDetailsFragment injection.
        VisitDetailsFragmentInjector.injectJsonSerializer(instance,
                Preconditions.checkNotNullFromComponent(appComponent.getJsonSerializer()));

        return instance;
    }

    // Providers below expose bindings of the parent AppComponent to this graph.

    private static final class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Context get() {
            // checkNotNullFromComponent throws NullPointerException if the parent returns null for
            // this binding. The value is not cached, so every get() calls the parent again.
            return Preconditions.checkNotNullFromComponent(appComponent.getContext());
        }

    }

    private static final class AppBehaviorProvider implements Provider<BehaviorProvider> {
        private final AppComponent appComponent;

        AppBehaviorProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public BehaviorProvider get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
        }

    }

    private static final class DeviceRepositoryProvider implements Provider<DeviceRepository> {
        private final AppComponent appComponent;

        DeviceRepositoryProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public DeviceRepository get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getDeviceRepository());
        }

    }

    private static final class NavigatorProvider implements Provider<Navigator> {
        private final AppComponent appComponent;

        NavigatorProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Navigator get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
        }

    }

    private static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
        private final AppComponent appComponent;

        PreferencesHelperProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public PreferencesHelper get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
        }

    }

    private static final class ConnectionsSocketProvider implements Provider<ConnectionsSocket> {
        private final AppComponent appComponent;

        ConnectionsSocketProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ConnectionsSocket get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getConnectionsSocket());
        }

    }

    private static final class RoomStoreProvider implements Provider<RoomStore> {
        private final AppComponent appComponent;

        RoomStoreProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RoomStore get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getRoomStore());
        }

    }

    private static final class PostExecutionThreadProvider
            implements Provider<PostExecutionThread> {
        private final AppComponent appComponent;

        PostExecutionThreadProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
        }

    }

    private static final class ApiServiceProvider
            implements Provider<ApiService> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ApiService get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
        }

    }

    private static final class UserDataRepositoryProvider implements Provider<UserDataRepository> {
        private final AppComponent appComponent;

        UserDataRepositoryProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public UserDataRepository get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
        }

    }

    private static final class ThreadExecutorProvider
            implements Provider<ThreadExecutor> {
        private final AppComponent appComponent;

        ThreadExecutorProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
        }

    }

    private static final class AnalyticsProvider implements Provider<Analytics> {
        private final AppComponent appComponent;

        AnalyticsProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Analytics get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
        }

    }

    /**
     * Requires activityModule (set through appModule) and appComponent. presentationModule is
     * optional. searchDataModule cannot be set and is always defaulted in build().
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private PresentationModule presentationModule;

        private SearchDataModule searchDataModule;

        private AppComponent appComponent;

        private Builder() {
        }

        @SuppressWarnings("WeakerAccess")
        public Builder appModule(ActivityModule appModuleParam) {
            this.activityModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder presentationModule(PresentationModule presentationModuleParam) {
            this.presentationModule = Preconditions.checkNotNull(presentationModuleParam);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public InboxComponent build() {
            // activityModule and appComponent are mandatory. checkBuilderRequirement throws
            // IllegalStateException naming the missing class if either was never set.
            // presentationModule is optional and falls back to a new default instance.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            if (presentationModule == null) {
                this.presentationModule = new PresentationModule();
            }
            // The Builder has no setter for searchDataModule, so this branch always runs. Every
            // component therefore gets a fresh SearchDataModule created here.
            if (searchDataModule == null) {
                this.searchDataModule = new SearchDataModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The caller receives the InboxComponent interface. The whole graph is wired in the
            // constructor, before any inject call can happen.
            return new InboxVisitComponent(activityModule, presentationModule, searchDataModule,
                    appComponent);
        }

    }

}
