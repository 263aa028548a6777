/*
 * Builds and holds the dependency graph for the inbox list, conversation, connection request,
 * connection detail, visit and room filter screens, and hands each screen its dependencies through
 * per-type inject methods. The Builder collects an ActivityModule and a parent AppComponent. The
 * constructor then fills every Provider field in two passes, initInboxGraph followed by
 * initVisitGraph. Each inject call later pulls values from those fields. Fields wrapped with
 * DoubleCheck.provider remember their first value, so screens injected by one component share
 * those presenters, use cases and models, while unwrapped providers build a new object on every
 * get. Nested Provider classes forward to getters on the parent AppComponent.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.stream.EventStreamSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ActivityPresenterFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.DateFormatter;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.PhotoPicker;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.SplitInstallManagerFactory;
import com.evdara.di.factory.PresentationModule;
import com.evdara.di.factory.SearchDataModule;
import com.evdara.di.factory.PriceRangeFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.remote.ConnectionsSocket;
import com.evdara.data.repository.remote.NetworkChangeReceiver;
import com.evdara.billing.SearchRepository;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.ListingRefreshTask;
import com.evdara.data.usecase.connection.ReportTask;
import com.evdara.data.usecase.connection.PhotoRemoveTask;
import com.evdara.data.usecase.connection.ListingFetchTask;
import com.evdara.data.usecase.connection.SaveProfileTask;
import com.evdara.data.usecase.connection.UserListTask;
import com.evdara.data.usecase.connection.ConnectionSummary;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.connection.BlockTask;
import com.evdara.data.usecase.connection.GetConnection;
import com.evdara.data.usecase.connection.PhotoFetchTask;
import com.evdara.data.usecase.connection.UserLookupTask;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.domain.usecase.connection.GetInboxConnection;
import com.evdara.domain.usecase.connection.GetVisit;
import com.evdara.domain.usecase.connection.SendVisitFeedback;
import com.evdara.domain.usecase.connection.RespondToVisit;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.popup.banner.BalloonPresenter;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.booking.BookingConfigFactory_Factory;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeState;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenter;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.LanguageFormatterFactory;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.common.PriceFormatterFactory;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatterFactory;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.common.WorkIndustryFormatterFactory;
import com.evdara.presentation.inbox.ActivateDialogFragment;
import com.evdara.presentation.inbox.ConnectionDetailActivity;
import com.evdara.presentation.inbox.ConnectionDetailInjector;
import com.evdara.presentation.inbox.ConnectionDetailPresenter;
import com.evdara.presentation.inbox.ConnectionDetailPresenterImpl;
import com.evdara.presentation.inbox.InboxPresenterModel;
import com.evdara.presentation.inbox.ConnectionRequestActivity;
import com.evdara.presentation.inbox.ConnectionRequestActivityInjector;
import com.evdara.presentation.inbox.InboxState;
import com.evdara.presentation.inbox.ConnectionRequestPresenter;
import com.evdara.presentation.inbox.ConnectionRequestPresenterImpl;
import com.evdara.presentation.inbox.ConversationActivity;
import com.evdara.presentation.inbox.ConversationActivityInjector;
import com.evdara.presentation.inbox.ConversationPresenterContract;
import com.evdara.presentation.inbox.ConversationPresenter;
import com.evdara.presentation.inbox.InboxFragment;
import com.evdara.presentation.inbox.InboxFragmentInjector;
import com.evdara.presentation.inbox.InboxModel;
import com.evdara.presentation.inbox.InboxListPresenter;
import com.evdara.presentation.inbox.InboxListPresenterImpl;
import com.evdara.presentation.inbox.RoomOfferedDialog;
import com.evdara.presentation.inbox.filter.FilterByRoomActivity;
import com.evdara.presentation.inbox.filter.FilterByRoomInjector;
import com.evdara.presentation.inbox.filter.FilterByRoomModel;
import com.evdara.presentation.inbox.filter.FilterByRoomPresenter;
import com.evdara.presentation.inbox.filter.FilterByRoomPresenterImpl;
import com.evdara.presentation.inbox.filter.SelectableRoomsAdapter;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.room.RoomMvpMapper;
import com.evdara.presentation.visit.FinishDecisionVisitActivity;
import com.evdara.presentation.visit.FinishDecisionVisitInjector;
import com.evdara.presentation.visit.FinishDecisionVisitModel;
import com.evdara.presentation.visit.FinishDecisionVisitPresenter;
import com.evdara.presentation.visit.FinishDecisionVisitPresenterImpl;
import com.evdara.presentation.visit.VisitPresenterModel;
import com.evdara.presentation.visit.InfoDialogPresenter;
import com.evdara.presentation.visit.VisitSuccessPresenter;
import com.evdara.presentation.visit.PositiveFeedbackDialog;
import com.evdara.presentation.visit.VisitSessionInjector;
import com.evdara.presentation.visit.PositiveFeedbackModel;
import com.evdara.presentation.visit.PositiveFeedbackPresenter;
import com.evdara.presentation.visit.BookingVisitPresenter;
import com.evdara.presentation.visit.BookingVisitPresenterFactory;
import com.evdara.presentation.visit.VisitPresenter;
import com.evdara.presentation.visit.ResponseVisitPresenter;
import com.evdara.presentation.visit.VisitHelperFactory;
import com.evdara.presentation.visit.ResponseVisitProposalActivity;
import com.evdara.presentation.visit.ResponseVisitProposalInjector;
import com.evdara.presentation.visit.TwoButtonDialogFragment;
import com.evdara.presentation.visit.VideoCallFinishedDialog;
import com.evdara.presentation.visit.VideoCallNotAvailableDialog;
import com.evdara.presentation.visit.VideoCallNotStartedDialog;
import com.evdara.presentation.visit.VisitDetailsFragment;
import com.evdara.presentation.visit.VisitStateInjector;
import com.evdara.presentation.visit.VisitFeedbackActivity;
import com.evdara.presentation.visit.VisitFeedbackInjector;
import com.evdara.presentation.visit.VisitFeedbackState;
import com.evdara.presentation.visit.VisitFeedbackPresenter;
import com.evdara.presentation.visit.VisitFeedbackPresenterImpl;
import com.evdara.presentation.visit.VisitStepperProvider;
import com.evdara.presentation.visit.InfoDialogFragment;
import com.evdara.presentation.visit.VisitTrackerInjector;
import com.evdara.presentation.visit.VisitFeedbackMapper;
import com.evdara.presentation.visit.VisitFormState;
import com.evdara.presentation.visit.VisitDetailPresenterContract;
import com.evdara.presentation.visit.VisitDetailPresenter;
import com.evdara.presentation.visit.VisitModel;
import com.evdara.presentation.visit.VisitModelFactory;
import com.google.android.play.core.splitinstall.SplitInstallManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Inbox and all its sub-screens
 */
public final class InboxVisitComponent implements InboxComponent {

    /**
     * Kept after construction because the FinishDecisionVisitActivity and PositiveFeedbackDialog
     * injections read the date formatter from the parent at inject time, not through a Provider
     * field.
     */
    private final AppComponent appComponent;
    /**
     * Every Provider field is assigned once, during construction. A field wrapped in
     * DoubleCheck.provider builds its object on the first get and returns that same object
     * afterwards, so it holds one instance per component. The other fields build a fresh object on
     * each get.
     */
    private Provider<Activity> activityProvider;
    private Provider<ConnectionsSocket> connectionsSocketProvider;
    /**
     * Passed as the first constructor argument to most use cases below. It is read through
     * RoomStoreProvider, which asks the parent AppComponent on every get.
     */
    private Provider<DataRequester> roomStoreProvider;
    /**
     * Together with postExecutionThreadProvider, passed as the last two arguments to every use
     * case this class builds, including those built through PriceRangeFactory.
     */
    private Provider<EventStreamProvider> threadExecutorProvider;
    private Provider<EventStreamSource> postExecutionThreadProvider;
    private Provider<SaveProfileTask> getConnectionsProvider;
    private Provider<PageFetchTask> getInboxSummaryProvider;
    private Provider<AppPreferences> preferencesHelperProvider;
    private Provider<RoomModeMapper> navigatorProvider;
    private Provider<BookingConfigFactory> bookingConfigProvider;
    private Provider<Context> activityContextProvider;
    private Provider<LanguageFormatter> languageFormatterProvider;
    private Provider<StudyLevelMapper> studyLevelMapperProvider;
    private Provider<WorkIndustryFormatter> workIndustryFormatterProvider;
    private Provider<ProfileSummaryFormatter> profileSummaryFormatterProvider;
    private Provider<Context> applicationContextProvider;
    private Provider<ResourceHelper> resourceHelperProvider;
    private Provider<ScreenNavigator> screenNavigatorProvider;
    private Provider<FeatureFlagManager> behaviorProvider;
    private Provider<ModuleNavigator> moduleNavigatorProvider;
    private Provider<ErrorMessageMapper> errorMessageMapperProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<ActivityPresenter> activityPresenterProvider;
    /**
     * Read only by inboxPresenterProvider, whose DoubleCheck wrapper calls it once. Because of
     * that, the new InboxModel it creates belongs to a single presenter per component.
     */
    private Provider<InboxListPresenterImpl> inboxPresenterImplProvider;
    private Provider<InboxListPresenter> inboxPresenterProvider;
    private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
    private Provider<GetVisit> getVisitDetailsProvider;
    private Provider<RespondToVisit> updateVisitProvider;
    private Provider<SplitInstallManager> splitInstallManagerProvider;
    private Provider<FeatureModuleInstaller> featureModuleInstallerProvider;
    private Provider<UserItemMapper> userItemMapperProvider;
    private Provider<VisitFeedbackMapper> visitItemMapperProvider;
    private Provider<VisitDetailPresenter> visitPresenterImplProvider;
    private Provider<VisitDetailPresenterContract> visitPresenterProvider;
    private Provider<ListingFetchTask> getConnectionRequestProvider;
    private Provider<ListingRefreshTask> acceptConnectionProvider;
    private Provider<PhotoFetchTask> reportConnectionProvider;
    private Provider<PhotoRemoveTask> blockConnectionProvider;
    private Provider<GetConnection> rejectConnectionProvider;
    private Provider<PriceFormatter> priceFormatterProvider;
    private Provider<ConnectionRequestPresenterImpl> connectionRequestPresenterImplProvider;
    private Provider<ConnectionRequestPresenter> connectionRequestPresenterProvider;
    private Provider<UserListTask> getConversationProvider;
    private Provider<UserLookupTask> sendMessageProvider;
    private Provider<BlockTask> markConversationReadProvider;
    private Provider<ReportTask> archiveConnectionProvider;
    private Provider<UserRepository> userDataRepositoryProvider;
    private Provider<StringQuery> getCurrentUserProvider;
    private Provider<PremiumRepository> premiumRepositoryProvider;
    private Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider;
    private Provider<ItemCallback> itemCallbackProvider;
    private Provider<ConversationPresenter> conversationPresenterImplProvider;
    private Provider<ConversationPresenterContract> conversationPresenterProvider;
    private Provider<PermissionRequester> permissionRequesterProvider;
    private Provider<PhotoPicker> photoPickerProvider;
    private Provider<BookingGuaranteePresenterImpl> bookingGuaranteePresenterImplProvider;
    private Provider<BookingGuaranteePresenter> bookingGuaranteePresenterProvider;
    private Provider<SearchRepository> deviceRepositoryProvider;
    private Provider<DeleteSearchHeaderUseCase> getDeviceDataProvider;
    private Provider<ConnectionDetailPresenterImpl> connectionDetailPresenterImplProvider;
    private Provider<ConnectionDetailPresenter> connectionDetailPresenterProvider;
    private Provider<ResponseVisitPresenter> responseVisitPresenterImplProvider;
    private Provider<VisitPresenter> responseVisitPresenterProvider;
    private Provider<VisitModel> visitResultMapperProvider;
    private Provider<GetInboxConnection> getVisitProvider;
    private Provider<FinishDecisionVisitPresenterImpl> finishDecisionPresenterImplProvider;
    private Provider<FinishDecisionVisitPresenter> finishDecisionPresenterProvider;
    private Provider<SendVisitFeedback> sendVisitFeedbackProvider;
    private Provider<VisitFeedbackPresenterImpl> visitFeedbackPresenterImplProvider;
    private Provider<VisitFeedbackPresenter> visitFeedbackPresenterProvider;
    private Provider<VisitPresenterModel> infoDialogModelProvider;
    private Provider<VisitSuccessPresenter> infoDialogPresenterImplProvider;
    private Provider<InfoDialogPresenter> infoDialogPresenterProvider;
    private Provider<PositiveFeedbackModel> positiveFeedbackModelProvider;
    private Provider<BookingVisitPresenter> positiveFeedbackPresenterImplProvider;
    private Provider<PositiveFeedbackPresenter> positiveFeedbackPresenterProvider;
    private Provider<FilterByRoomModel> filterByRoomModelProvider;
    private Provider<ConnectionSummary> getFilterRoomsProvider;
    private Provider<FilterByRoomPresenterImpl> filterByRoomPresenterImplProvider;
    private Provider<FilterByRoomPresenter> filterByRoomPresenterProvider;
    private final InboxVisitComponent self = this;

    /**
     * Private: instances come only from Builder.build, which has already rejected a missing
     * ActivityModule or AppComponent.
     */
    private InboxVisitComponent(ActivityModule activityModuleParam,
                                PresentationModule presentationModuleParam,
                                SearchDataModule searchDataModuleParam,
                                AppComponent appComponentParam) {
        // Stored for the inject methods; the two init passes below take the parameter directly.
        this.appComponent = appComponentParam;
        // Must run before initVisitGraph. The first statement there evaluates
        // positiveFeedbackPresenterImplProvider::get, a bound method reference that reads the
        // field immediately, and that field is assigned only at the end of initInboxGraph.
        // Swapping the two calls would throw a NullPointerException during construction.
        initInboxGraph(activityModuleParam, presentationModuleParam, searchDataModuleParam, appComponentParam);
        initVisitGraph(activityModuleParam, presentationModuleParam, searchDataModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each inject overload delegates to a private helper. Because presenters come from DoubleCheck
     * providers, two ConnectionRequestActivity objects injected by the same component receive the
     * same presenter instance.
     */
    @Override
    public void inject(ConnectionRequestActivity activity) {
        injectConnectionRequestActivity(activity);
    }

    @Override
    public void inject(VisitFeedbackActivity activity) {
        injectVisitFeedbackActivity(activity);
    }

    @Override
    public void inject(ConversationActivity activity1) {
        injectConversationActivity(activity1);
    }

    @Override
    public void inject(ConnectionDetailActivity activity) {
        injectConnectionDetailActivity(activity);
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

    /**
     * Assigns fields in dependency order. Calls such as Factory.create or new XProvider(...)
     * capture the Provider objects that the passed fields hold at that moment, so those fields
     * must be set earlier. Lambdas read fields only when get is called, so for them only the order
     * of first get matters.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initInboxGraph(final ActivityModule activityModuleParam,
                                final PresentationModule presentationModuleParam,
                                final SearchDataModule searchDataModuleParam,
                                final AppComponent appComponentParam) {

        // The Activity is taken from the module once and remembered. ActivityPresenter and
        // PermissionRequester are built on it.
        activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
        connectionsSocketProvider = new ConnectionsSocketProvider(appComponentParam);
        roomStoreProvider = new RoomStoreProvider(appComponentParam);
        threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
        postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
        // Remembered per component. Only the inbox list presenter reads it.
        getConnectionsProvider = DoubleCheck.provider((Provider<SaveProfileTask>) () ->
                new SaveProfileTask(
                        roomStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));

        // Remembered per component and passed to both InboxListPresenterImpl and
        // ConversationPresenter, so the inbox list and the conversation screen built by one
        // component hold the same PageFetchTask object.
        getInboxSummaryProvider = DoubleCheck.provider((Provider<PageFetchTask>) () ->
                new PageFetchTask(
                        roomStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));

        // Unscoped here: every get goes back to the parent's getPreferencesHelper.
        preferencesHelperProvider = new PreferencesHelperProvider(appComponentParam);

        navigatorProvider = new NavigatorProvider(appComponentParam);
        // Receives the current preferencesHelperProvider and navigatorProvider objects, which is
        // why both are assigned just above.
        bookingConfigProvider = BookingConfigFactory_Factory.create(
                preferencesHelperProvider,
                navigatorProvider
        );

        // Activity-scoped Context, remembered per component. The language, work-industry, price
        // and error message formatters and StudyLevelMapper all read it. It is separate from the
        // application Context at applicationContextProvider.
        activityContextProvider = DoubleCheck.provider(
                AndroidContextFactory.create(activityModuleParam)
        );

        languageFormatterProvider = LanguageFormatterFactory.create(activityContextProvider);

        // Unscoped lambda: each get builds a new StudyLevelMapper on the remembered activity
        // Context.
        studyLevelMapperProvider = () -> new StudyLevelMapper(activityContextProvider.get());

        workIndustryFormatterProvider = WorkIndustryFormatterFactory.create(activityContextProvider);

        // Combines the three formatters above. The result is passed to the inbox list presenter,
        // the conversation presenter and each UserItemMapper.
        profileSummaryFormatterProvider = ProfileSummaryFormatterFactory
                .create(languageFormatterProvider, studyLevelMapperProvider,
                        workIndustryFormatterProvider);

        // ResourceHelper is built on the application Context from the parent, not on the activity
        // Context used by the formatters.
        applicationContextProvider = new ContextProvider(appComponentParam);
        resourceHelperProvider = ResourceHelperFactory.create(applicationContextProvider);

        // Remembered per component, so every presenter here that takes a ScreenNavigator, directly
        // or through a factory, gets the same instance.
        screenNavigatorProvider = DoubleCheck.provider(
                ProfileHeaderFactory.create(activityModuleParam)
        );

        behaviorProvider = new AppBehaviorProvider(appComponentParam);
        // Built from the activity module and the FeatureFlagManager provider, then remembered.
        // Presenters for the inbox list, visit panel, connection request and conversation all
        // receive this one instance.
        moduleNavigatorProvider = DoubleCheck.provider(
                SessionTokenFactory.create(activityModuleParam, behaviorProvider)
        );

        // The message mapper is remembered. The crash reporter depends on preferences, and the
        // handler combines both. errorHandlerProvider itself is not wrapped here.
        errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(activityContextProvider));
        crashReporterProvider = CrashReporterProvider.create(preferencesHelperProvider);
        errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);

        analyticsProvider = new AnalyticsProvider(appComponentParam);

        // Combines the remembered Activity with the resource helper. It is passed to the inbox
        // list and connection request presenters.
        activityPresenterProvider = ActivityPresenterFactory.create(activityProvider, resourceHelperProvider);

        // Arguments are positional and must follow the InboxListPresenterImpl constructor order. A
        // new InboxModel is created on each call, which in practice is once, through
        // inboxPresenterProvider.
        inboxPresenterImplProvider = () -> new InboxListPresenterImpl(
                new InboxModel(),
                connectionsSocketProvider.get(),
                getConnectionsProvider.get(),
                getInboxSummaryProvider.get(),
                bookingConfigProvider.get(),
                profileSummaryFormatterProvider.get(),
                resourceHelperProvider.get(),
                screenNavigatorProvider.get(),
                moduleNavigatorProvider.get(),
                errorHandlerProvider.get(),
                analyticsProvider.get(),
                preferencesHelperProvider.get(),
                behaviorProvider.get(),
                activityPresenterProvider.get()
        );

        // The Impl provider above is unscoped; routing it through the module and DoubleCheck makes
        // the ConnectionDetailPresenter binding a single instance per component. Requesting
        // ConnectionDetailPresenterImpl directly would create a second, separate presenter.
        inboxPresenterProvider = DoubleCheck.provider(
                (Provider<InboxListPresenter>) inboxPresenterImplProvider::get
        );

        // The module method runs on the first get only. InboxFragment and ConversationActivity
        // injected by the same component therefore receive one shared NetworkChangeReceiver.
        networkChangeReceiverProvider = DoubleCheck.provider((Provider<NetworkChangeReceiver>) () ->
                activityModuleParam
                        .provideRemoteConnections(connectionsSocketProvider.get())
        );

        // Unscoped: the visit panel presenter and the response-visit presenter each get their own
        // GetVisit.
        getVisitDetailsProvider = () -> new GetVisit(roomStoreProvider.get(),
                threadExecutorProvider.get(), postExecutionThreadProvider.get());

        // Unscoped, like GetVisit, and read by the same two visit presenters.
        updateVisitProvider = () -> new RespondToVisit(roomStoreProvider.get(),
                threadExecutorProvider.get(), postExecutionThreadProvider.get());

        // The Play Core SplitInstallManager is remembered. Every FeatureModuleInstaller built
        // below wraps this one instance.
        splitInstallManagerProvider = DoubleCheck.provider(
                SplitInstallManagerFactory.create(activityModuleParam)
        );

        // A new installer on each get, so VisitDetailPresenter and the response-visit presenter
        // hold separate installers over the same SplitInstallManager.
        featureModuleInstallerProvider = () -> new FeatureModuleInstaller(splitInstallManagerProvider.get());

        // Unscoped. Each mapper wraps a fresh profile summary formatter from
        // profileSummaryFormatterProvider.
        userItemMapperProvider = () -> new UserItemMapper(profileSummaryFormatterProvider.get());
        // Each get builds its own UserItemMapper and RoomMvpMapper. The visit panel and
        // conversation presenters therefore never share a VisitFeedbackMapper.
        visitItemMapperProvider = () -> new VisitFeedbackMapper(
                userItemMapperProvider.get(),
                new RoomMvpMapper()
        );

        // The fourteen arguments are positional. VisitFormState and VisitStepperProvider are
        // created fresh here rather than drawn from providers, so no other presenter can reach
        // them.
        visitPresenterImplProvider = () -> new VisitDetailPresenter(
                resourceHelperProvider.get(),
                screenNavigatorProvider.get(),
                getVisitDetailsProvider.get(),
                updateVisitProvider.get(),
                errorHandlerProvider.get(),
                new VisitFormState(),
                behaviorProvider.get(),
                featureModuleInstallerProvider.get(),
                moduleNavigatorProvider.get(),
                preferencesHelperProvider.get(),
                visitItemMapperProvider.get(),
                userItemMapperProvider.get(),
                new RoomMvpMapper(),
                new VisitStepperProvider()
        );

        // Remembered. provideVisitPanel creates a new VisitDetailsFragment on each call, but every
        // one of them receives this single presenter.
        visitPresenterProvider = DoubleCheck.provider(
                (Provider<VisitDetailPresenterContract>) visitPresenterImplProvider::get
        );

        // The four tasks wrapped here are remembered per component. reportConnectionProvider and
        // blockConnectionProvider feed both ConnectionRequestPresenterImpl and
        // ConversationPresenter, so those two presenters share the same PhotoFetchTask and
        // PhotoRemoveTask objects.
        getConnectionRequestProvider = DoubleCheck.provider(
                (Provider<ListingFetchTask>) () -> new ListingFetchTask(roomStoreProvider.get(), threadExecutorProvider.get(),
                        postExecutionThreadProvider.get())
        );

        acceptConnectionProvider = DoubleCheck.provider(
                (Provider<ListingRefreshTask>) () -> new ListingRefreshTask(roomStoreProvider.get(), threadExecutorProvider.get(),
                        postExecutionThreadProvider.get()));

        reportConnectionProvider = DoubleCheck.provider(
                (Provider<PhotoFetchTask>) () -> new PhotoFetchTask(roomStoreProvider.get(), threadExecutorProvider.get(),
                        postExecutionThreadProvider.get())
        );

        blockConnectionProvider = DoubleCheck.provider(
                (Provider<PhotoRemoveTask>) () -> new PhotoRemoveTask(roomStoreProvider.get(), threadExecutorProvider.get(),
                        postExecutionThreadProvider.get())
        );

        // Unscoped, but only connectionRequestPresenterImplProvider reads it, and that runs once
        // through its DoubleCheck wrapper.
        rejectConnectionProvider = () -> new GetConnection(roomStoreProvider.get(),
                threadExecutorProvider.get(), postExecutionThreadProvider.get());

        // Built on the activity Context. It is read by the connection request, conversation and
        // connection detail presenters.
        priceFormatterProvider = PriceFormatterFactory.create(activityContextProvider);

        // InboxState and DateFormatter are created inline, one per presenter. The remaining
        // arguments come from providers, several of which are remembered and shared with other
        // screens.
        connectionRequestPresenterImplProvider = () -> new ConnectionRequestPresenterImpl(
                new InboxState(),
                getConnectionRequestProvider.get(),
                acceptConnectionProvider.get(),
                reportConnectionProvider.get(),
                blockConnectionProvider.get(),
                rejectConnectionProvider.get(),
                preferencesHelperProvider.get(),
                priceFormatterProvider.get(),
                screenNavigatorProvider.get(),
                errorHandlerProvider.get(),
                new DateFormatter(),
                userItemMapperProvider.get(),
                new RoomMvpMapper(),
                bookingConfigProvider.get(), resourceHelperProvider.get(), behaviorProvider.get(),
                moduleNavigatorProvider.get(), activityPresenterProvider.get()
        );

        // Remembered. Every ConnectionRequestActivity injected by this component gets this
        // presenter.
        connectionRequestPresenterProvider = DoubleCheck.provider(
                (Provider<ConnectionRequestPresenter>)
                        connectionRequestPresenterImplProvider::get);


        // These four conversation tasks are remembered per component. The lambdas read the three
        // shared providers only on the first get.
        getConversationProvider = DoubleCheck.provider(
                (Provider<UserListTask>) () -> new UserListTask(roomStoreProvider.get(), threadExecutorProvider.get(),
                        postExecutionThreadProvider.get())
        );

        sendMessageProvider = DoubleCheck.provider(
                (Provider<UserLookupTask>) () -> new UserLookupTask(roomStoreProvider.get(), threadExecutorProvider.get(),
                        postExecutionThreadProvider.get()));

        markConversationReadProvider = DoubleCheck.provider(
                (Provider<BlockTask>) () -> new BlockTask(roomStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get())
        );

        archiveConnectionProvider = DoubleCheck.provider(
                (Provider<ReportTask>) () -> new ReportTask(roomStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get())
        );

        userDataRepositoryProvider = new UserDataRepositoryProvider(appComponentParam);
        // Unlike the other tasks, StringQuery is built on the UserRepository from the parent
        // rather than on the room store.
        getCurrentUserProvider = DoubleCheck.provider(
                (Provider<StringQuery>) () -> new StringQuery(userDataRepositoryProvider.get(), threadExecutorProvider.get(),
                        postExecutionThreadProvider.get())
        );

        // Re-reads the parent on every get. checkNotNullFromComponent throws a
        // NullPointerException if the parent returns null.
        premiumRepositoryProvider = () ->
                Preconditions.checkNotNullFromComponent(appComponentParam.getPremiumRepository());
        // Within this component, only ConversationPresenterImpl receives the premium capability
        // check.
        checkPremiumCapabilityUseCaseProvider = () -> new CheckPremiumCapabilityUseCase(
                premiumRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());

        // Remembered. The same ItemCallback reaches the conversation presenter,
        // ConversationActivity, the booking guarantee presenter and the positive-feedback
        // presenter.
        itemCallbackProvider = DoubleCheck.provider(
                NetworkUtilsFactory.create(activityModuleParam)
        );

        // getInboxSummaryProvider is the same scoped GetInboxSummary that ConnectionDetailPresenterImpl
        // receives. The conversation screen and the inbox built by one component share that use
        // case.
        conversationPresenterImplProvider = () -> new ConversationPresenter(
                new InboxPresenterModel(), getInboxSummaryProvider.get(), getConversationProvider.get(),
                blockConnectionProvider.get(), sendMessageProvider.get(), reportConnectionProvider.get(),
                markConversationReadProvider.get(), archiveConnectionProvider.get(), getCurrentUserProvider.get(),
                checkPremiumCapabilityUseCaseProvider.get(), connectionsSocketProvider.get(),
                profileSummaryFormatterProvider.get(), bookingConfigProvider.get(), screenNavigatorProvider.get(),
                errorHandlerProvider.get(), analyticsProvider.get(), preferencesHelperProvider.get(), navigatorProvider.get(),
                priceFormatterProvider.get(), behaviorProvider.get(), visitItemMapperProvider.get(), resourceHelperProvider.get(),
                moduleNavigatorProvider.get(), itemCallbackProvider.get());

        // Remembered, so the conversation screen injected by this component always talks to one
        // presenter.
        conversationPresenterProvider = DoubleCheck.provider(
                (Provider<ConversationPresenterContract>)
                        conversationPresenterImplProvider::get);

        // Unscoped, but read only inside the photoPicker lambda below, which runs once.
        permissionRequesterProvider = () -> new PermissionRequester(activityProvider.get());

        // The module's providePermissionHandler runs on the first get only, with a fresh
        // Permissions object. Later gets return that same PhotoPicker.
        photoPickerProvider = DoubleCheck.provider((Provider<PhotoPicker>) () ->
                activityModuleParam.providePermissionHandler(
                        new Permissions(), permissionRequesterProvider.get()));

        // BookingGuaranteeState is created per construction. The ItemCallback is the shared,
        // remembered one.
        bookingGuaranteePresenterImplProvider = () -> new BookingGuaranteePresenterImpl(
                new BookingGuaranteeState(), resourceHelperProvider.get(),
                itemCallbackProvider.get(), analyticsProvider.get());

        bookingGuaranteePresenterProvider = DoubleCheck.provider(
                (Provider<BookingGuaranteePresenter>)
                        bookingGuaranteePresenterImplProvider::get);

        deviceRepositoryProvider = new DeviceRepositoryProvider(appComponentParam);
        // PriceRangeFactory receives the search data module plus three providers. The result is
        // remembered, and in this class only ConnectionDetailPresenterImpl reads it.
        getDeviceDataProvider = DoubleCheck.provider(
                PriceRangeFactory.create(searchDataModuleParam,
                        deviceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

        // A second InboxPresenterModel is created here, so the detail presenter and the
        // conversation presenter never share a connection model.
        connectionDetailPresenterImplProvider = () -> new ConnectionDetailPresenterImpl(
                new InboxPresenterModel(), priceFormatterProvider.get(), screenNavigatorProvider.get(),
                new DateFormatter(), getDeviceDataProvider.get(), userItemMapperProvider.get(),
                new RoomMvpMapper());

        // Remembered, so each ConnectionDetailActivity injected by this component shares one
        // presenter and its InboxPresenterModel.
        connectionDetailPresenterProvider = DoubleCheck.provider(
                (Provider<ConnectionDetailPresenter>)
                        connectionDetailPresenterImplProvider::get);

        // The factory receives Provider objects, not values, so all seven fields must already be
        // assigned; each is set above.
        responseVisitPresenterImplProvider = VisitHelperFactory.create(updateVisitProvider,
                errorHandlerProvider, getVisitDetailsProvider, screenNavigatorProvider, behaviorProvider,
                featureModuleInstallerProvider, resourceHelperProvider);

        responseVisitPresenterProvider = DoubleCheck.provider(
                (Provider<VisitPresenter>)
                        responseVisitPresenterImplProvider::get);

        // RoomMvpMapper::new acts as an unscoped Provider, giving a new mapper whenever the
        // factory asks for one.
        visitResultMapperProvider = VisitModelFactory.create(userItemMapperProvider,
                RoomMvpMapper::new, bookingConfigProvider);

        // Remembered. The finish-decision, visit-feedback and positive-feedback presenters all
        // receive this same GetInboxConnection.
        getVisitProvider = DoubleCheck.provider(
                (Provider<GetInboxConnection>) () -> new GetInboxConnection(roomStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));

        // FinishDecisionVisitModel and VisitStepperProvider are fresh per construction. Since the
        // wrapper at finishDecisionPresenterProvider calls this once, there is one of each per
        // component.
        finishDecisionPresenterImplProvider = () -> new FinishDecisionVisitPresenterImpl(
                new FinishDecisionVisitModel(), resourceHelperProvider.get(), visitResultMapperProvider.get(),
                screenNavigatorProvider.get(), getVisitProvider.get(), errorHandlerProvider.get(), new VisitStepperProvider());

        finishDecisionPresenterProvider = DoubleCheck.provider(
                (Provider<FinishDecisionVisitPresenter>)
                        finishDecisionPresenterImplProvider::get);

        // Unscoped; only the visit feedback presenter below reads it.
        sendVisitFeedbackProvider = () -> new SendVisitFeedback(roomStoreProvider.get(),
                threadExecutorProvider.get(), postExecutionThreadProvider.get());

        // Gets the shared GetInboxConnection plus its own VisitFeedbackState and
        // VisitStepperProvider.
        visitFeedbackPresenterImplProvider = () -> new VisitFeedbackPresenterImpl(
                new VisitFeedbackState(), resourceHelperProvider.get(), visitResultMapperProvider.get(),
                getVisitProvider.get(), errorHandlerProvider.get(), sendVisitFeedbackProvider.get(), screenNavigatorProvider.get(),
                new VisitStepperProvider());

        visitFeedbackPresenterProvider = DoubleCheck.provider(
                (Provider<VisitFeedbackPresenter>)
                        visitFeedbackPresenterImplProvider::get);

        // Remembered, so every InfoDialogFragment created by provideVisitInfoDialog works through
        // one presenter holding one model.
        infoDialogModelProvider = DoubleCheck.provider(
                (Provider<VisitPresenterModel>) VisitPresenterModel::new);

        infoDialogPresenterImplProvider = () -> new VisitSuccessPresenter(resourceHelperProvider.get(),
                infoDialogModelProvider.get(), screenNavigatorProvider.get());

        infoDialogPresenterProvider = DoubleCheck.provider(
                (Provider<InfoDialogPresenter>)
                        infoDialogPresenterImplProvider::get);

        // Remembered per component and handed to BookingVisitPresenterFactory as a Provider.
        positiveFeedbackModelProvider = DoubleCheck.provider(
                (Provider<PositiveFeedbackModel>) PositiveFeedbackModel::new);

        // Assigned last in this pass because initVisitGraph evaluates
        // positiveFeedbackPresenterImplProvider::get as soon as it starts.
        // VisitStepperProvider::new supplies a fresh stepper whenever the factory asks.
        positiveFeedbackPresenterImplProvider = BookingVisitPresenterFactory.create(
                positiveFeedbackModelProvider, resourceHelperProvider, itemCallbackProvider, getVisitProvider,
                bookingConfigProvider, errorHandlerProvider, screenNavigatorProvider, VisitStepperProvider::new);
    }

    /**
     * Second pass. It relies on fields set by initInboxGraph, including
     * positiveFeedbackPresenterImplProvider, roomStoreProvider, screenNavigatorProvider and
     * errorHandlerProvider.
     */
    private void initVisitGraph(final ActivityModule activityModuleParam,
                                final PresentationModule presentationModuleParam,
                                final SearchDataModule searchDataModuleParam,
                                final AppComponent appComponentParam) {

        // The bound method reference reads positiveFeedbackPresenterImplProvider now; the
        // resulting presenter is remembered. PositiveFeedbackDialog instances share it.
        positiveFeedbackPresenterProvider = DoubleCheck.provider(
                (Provider<PositiveFeedbackPresenter>)
                        positiveFeedbackPresenterImplProvider::get);

        // One FilterByRoomModel per component, shared by every get of the filter presenter.
        filterByRoomModelProvider = DoubleCheck.provider(
                (Provider<FilterByRoomModel>) FilterByRoomModel::new);

        // Remembered per component; only the filter presenter reads it.
        getFilterRoomsProvider = DoubleCheck.provider(
                (Provider<ConnectionSummary>) () -> new ConnectionSummary(roomStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));

        filterByRoomPresenterImplProvider = () -> new FilterByRoomPresenterImpl(screenNavigatorProvider.get(),
                filterByRoomModelProvider.get(), getFilterRoomsProvider.get(), errorHandlerProvider.get());

        // Remembered, so FilterByRoomActivity and the SelectableRoomsAdapter built for it hold the
        // same presenter.
        filterByRoomPresenterProvider = DoubleCheck.provider(
                (Provider<FilterByRoomPresenter>)
                        filterByRoomPresenterImplProvider::get);
    }

    /**
     * The presenter is shared per component, while RoomOfferedDialog is created new on each
     * injection.
     */
    private ConnectionRequestActivity injectConnectionRequestActivity(
            ConnectionRequestActivity instance) {

        ConnectionRequestActivityInjector.injectPresenter(instance,
                connectionRequestPresenterProvider.get());

        ConnectionRequestActivityInjector.injectRoomOfferedDialog(instance, new RoomOfferedDialog());
        return instance;
    }

    /**
     * Six of the eight members are either remembered instances or simple new objects. The booking
     * guarantee dialog and the visit panel come from helpers that wire their own dependencies
     * before returning.
     */
    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
        ConversationActivityInjector.injectPresenter(instance, conversationPresenterProvider.get());
        ConversationActivityInjector.injectPhotoPicker(instance, photoPickerProvider.get());
        ConversationActivityInjector.injectItemCallback(instance, itemCallbackProvider.get());

        // The same NetworkChangeReceiver instance that injectInboxFragment passes to the
        // InboxFragment.
        ConversationActivityInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());

        // A new dialog each time, wrapping the remembered booking guarantee presenter.
        ConversationActivityInjector.injectBookingGuaranteeDialog(instance, buildBookingGuaranteeDialog());
        // A new VisitDetailsFragment, already injected with the shared visit presenter.
        ConversationActivityInjector.injectVisitDetailsFragment(instance, provideVisitPanel());
        ConversationActivityInjector.injectPermissionResultsParser(instance, new PermissionResultsParser());
        ConversationActivityInjector.injectActivateDialog(instance, new ActivateDialogFragment());
        return instance;
    }


    private ConnectionDetailActivity injectConnectionDetailActivity(ConnectionDetailActivity instance) {
        // The presenter is remembered, so repeated injections reuse it.
        ConnectionDetailInjector.injectPresenter(instance, connectionDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Besides the remembered presenter, two freshly built and already-injected dialogs are passed
     * in through injectTracker and injectSession.
     */
    private VisitFeedbackActivity injectVisitFeedbackActivity(VisitFeedbackActivity instance) {
        VisitFeedbackInjector.injectPresenter(instance, visitFeedbackPresenterProvider.get());

        VisitFeedbackInjector.injectTracker(instance, provideVisitInfoDialog());

        VisitFeedbackInjector.injectSession(instance, providePositiveFeedbackDialog());

        return instance;
    }

    private InboxFragment injectInboxFragment(InboxFragment instance) {
        // The presenter is remembered. The visit panel below is a new fragment per injection that
        // shares the visit presenter with the conversation and response-visit screens.
        InboxFragmentInjector.injectPresenter(instance, inboxPresenterProvider.get());
        InboxFragmentInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
        InboxFragmentInjector.injectTextViewStyler(instance, new TextViewStyler());
        InboxFragmentInjector.injectVisitDetailsFragment(instance, provideVisitPanel());
        return instance;
    }

    private ResponseVisitProposalActivity injectResponseVisitProposalActivity(ResponseVisitProposalActivity instance) {
        // The response-visit presenter is remembered. injectNavigator receives a new
        // VisitDetailsFragment from provideVisitPanel.
        ResponseVisitProposalInjector.injectPresenter(instance, responseVisitPresenterProvider.get());
        ResponseVisitProposalInjector.injectNavigator(instance, provideVisitPanel());
        return instance;
    }

    private FinishDecisionVisitActivity injectFinishDecisionVisitActivity(FinishDecisionVisitActivity instance) {
        // injectNavigator receives the remembered finish-decision presenter.
        FinishDecisionVisitInjector.injectNavigator(instance, finishDecisionPresenterProvider.get());
        // injectPresenter receives the date formatter read from the parent at this moment.
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null.
        FinishDecisionVisitInjector.injectPresenter(instance,
                Preconditions.checkNotNullFromComponent(appComponent.getDateFormatter()));
        return instance;
    }

    private FilterByRoomActivity injectFilterByRoomActivity(FilterByRoomActivity instance) {
        // The adapter below is built around this same presenter instance, since both calls go
        // through the remembered filterByRoomPresenterProvider.
        FilterByRoomInjector.injectPresenter(instance, filterByRoomPresenterProvider.get());
        FilterByRoomInjector.injectSelectableRoomsAdapter(instance, provideSelectableRoomsAdapter());
        return instance;
    }

    /**
     * Member injection for a dialog built in provideVisitInfoDialog. The listener is the
     * remembered info dialog presenter.
     */
    private InfoDialogFragment injectVisitInfoDialog(InfoDialogFragment instance) {
        VisitTrackerInjector.injectListener(instance, infoDialogPresenterProvider.get());
        return instance;
    }

    /**
     * The listener is the remembered positive-feedback presenter. injectUser receives the parent's
     * date formatter, fetched on every call.
     */
    private PositiveFeedbackDialog injectPositiveFeedbackDialog(PositiveFeedbackDialog instance) {
        VisitSessionInjector.injectListener(instance, positiveFeedbackPresenterProvider.get());
        VisitSessionInjector.injectUser(instance,
                Preconditions.checkNotNullFromComponent(appComponent.getDateFormatter()));
        return instance;
    }

    /**
     * Constructor injection: the dialog takes its presenter directly, with no member injector.
     */
    private BookingGuaranteeDialog buildBookingGuaranteeDialog() {
        return new BookingGuaranteeDialog(bookingGuaranteePresenterProvider.get());
    }

    /**
     * Built on each FilterByRoomActivity injection, sharing the remembered filter presenter.
     */
    private SelectableRoomsAdapter provideSelectableRoomsAdapter() {
        return new SelectableRoomsAdapter(filterByRoomPresenterProvider.get());
    }

    /**
     * Each call returns a new fragment. For example, injecting an InboxFragment and a
     * ConversationActivity from one component calls this twice, giving two VisitDetailsFragment
     * objects, while visitPresenterProvider builds VisitDetailPresenter only on the first of those
     * calls.
     */
    private VisitDetailsFragment provideVisitPanel() {
        return injectVisitPanel(new VisitDetailsFragment());
    }

    /**
     * A new dialog per VisitFeedbackActivity injection, injected before it is returned.
     */
    private InfoDialogFragment provideVisitInfoDialog() {
        return injectVisitInfoDialog(new InfoDialogFragment());
    }


    /**
     * A new dialog per VisitFeedbackActivity injection; its listener is shared through
     * positiveFeedbackPresenterProvider.
     */
    private PositiveFeedbackDialog providePositiveFeedbackDialog() {
        return injectPositiveFeedbackDialog(new PositiveFeedbackDialog());
    }

    /**
     * The presenter goes in through injectFilter. The five other members are new objects created
     * per fragment, so only the presenter is shared between panels.
     */
    private VisitDetailsFragment injectVisitPanel(VisitDetailsFragment instance) {
        VisitStateInjector.injectFilter(instance, visitPresenterProvider.get());
        VisitStateInjector.injectPager(instance, new VideoCallFinishedDialog());
        VisitStateInjector.injectAdapter(instance, new VideoCallNotStartedDialog());
        VisitStateInjector.injectLoader(instance, new VideoCallNotAvailableDialog());

        VisitStateInjector.injectSorter(instance, new TwoButtonDialogFragment());

        VisitStateInjector.injectCallback(instance,
                new BalloonPresenter());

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
            // No caching here. Each get calls the parent getter, and checkNotNullFromComponent
            // throws a NullPointerException if it returns null.
            return Preconditions.checkNotNullFromComponent(appComponent.getContext());
        }

    }

    /**
     * Backs behaviorProvider, which is read by several presenters and by the factory that builds
     * the module navigator.
     */
    private static final class AppBehaviorProvider implements Provider<FeatureFlagManager> {
        private final AppComponent appComponent;

        AppBehaviorProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public FeatureFlagManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
        }

    }

    private static final class DeviceRepositoryProvider implements Provider<SearchRepository> {
        private final AppComponent appComponent;

        DeviceRepositoryProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public SearchRepository get() {
            // Read only by PriceRangeFactory, through deviceRepositoryProvider.
            return Preconditions.checkNotNullFromComponent(appComponent.getDeviceRepository());
        }

    }

    private static final class NavigatorProvider implements Provider<RoomModeMapper> {
        private final AppComponent appComponent;

        NavigatorProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RoomModeMapper get() {
            // Supplies RoomModeMapper to BookingConfigFactory_Factory and directly to the
            // conversation presenter.
            return Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
        }

    }

    private static final class PreferencesHelperProvider implements Provider<AppPreferences> {
        private final AppComponent appComponent;

        PreferencesHelperProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppPreferences get() {
            // Re-read on every get. The crash reporter, booking config and several presenters all
            // draw preferences through this provider.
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
            // Used by the inbox list and conversation presenters and as the argument to
            // provideRemoteConnections.
            return Preconditions.checkNotNullFromComponent(appComponent.getConnectionsSocket());
        }

    }

    private static final class RoomStoreProvider implements Provider<DataRequester> {
        private final AppComponent appComponent;

        RoomStoreProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public DataRequester get() {
            // Every use case built on the room store goes through this provider, so each
            // construction asks the parent again.
            return Preconditions.checkNotNullFromComponent(appComponent.getRoomStore());
        }

    }

    private static final class PostExecutionThreadProvider
            implements Provider<EventStreamSource> {
        private final AppComponent appComponent;

        PostExecutionThreadProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public EventStreamSource get() {
            // One of the two scheduling arguments passed to each use case; it is paired with
            // ThreadExecutorProvider.
            return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
        }

    }

    private static final class UserDataRepositoryProvider implements Provider<UserRepository> {
        private final AppComponent appComponent;

        UserDataRepositoryProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public UserRepository get() {
            // Backs the StringQuery built in initInboxGraph.
            return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
        }

    }

    private static final class ThreadExecutorProvider
            implements Provider<EventStreamProvider> {
        private final AppComponent appComponent;

        ThreadExecutorProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public EventStreamProvider get() {
            // The other scheduling argument, passed before the post-execution one in every use
            // case constructor call here.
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
            // Analytics for the inbox list, conversation and booking guarantee presenters.
            return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
        }

    }

    /**
     * The ActivityModule and AppComponent are required. PresentationModule is optional, and
     * SearchDataModule has no setter, so build always supplies a default for it.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private PresentationModule presentationModule;

        private SearchDataModule searchDataModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Stores the ActivityModule. Preconditions.checkNotNull throws a NullPointerException
         * immediately on null rather than deferring the error to build.
         */
        @SuppressWarnings("WeakerAccess")
        public Builder appModule(ActivityModule appModuleParam) {
            this.activityModule = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder presentationModule(PresentationModule presentationModuleParam) {
            // Optional; if never called, build substitutes a new PresentationModule.
            this.presentationModule = Preconditions.checkNotNull(presentationModuleParam);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder appComponent(AppComponent appComponentParam) {
            // Required parent graph. All the nested forwarding providers and the date formatter
            // lookups read from it.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public InboxComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming ActivityModule if
            // appModule was never called.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            if (presentationModule == null) {
                this.presentationModule = new PresentationModule();
            }
            // No setter assigns this field, so this branch always runs and each component gets a
            // new SearchDataModule.
            if (searchDataModule == null) {
                this.searchDataModule = new SearchDataModule();
            }
            // The same check for the parent component, which must be set before a graph can be
            // built.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build creates a separate component, so remembered presenters, models and tasks
            // are never shared between two built components.
            return new InboxVisitComponent(activityModule, presentationModule, searchDataModule,
                    appComponent);
        }

    }

}
