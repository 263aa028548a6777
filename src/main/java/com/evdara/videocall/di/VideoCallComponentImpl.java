/*
 * Builds the object graph for the video call screen and injects its activity. The Builder collects
 * an ActivityModule and the parent AppComponent and creates a default VideoCallModule; the
 * constructor then calls initialize(), which chains providers from the Retrofit-backed API service
 * through the repository, remote data source and use cases up to VideoCallPresenterImpl and the
 * presenter. Providers wrapped in DoubleCheck keep one instance per component, the others build
 * anew on each get(). inject() sets the activity's presenter and navigator.
 */
package com.evdara.videocall.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.analytics.Analytics;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.remote.mapper.PictureMapper;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.connection.PageFetchTaskFactory;
import com.evdara.feature.video_call.data.VideoCallApiService;
import com.evdara.feature.video_call.data.VideoCallRepositoryFactory;
import com.evdara.feature.video_call.data.VideoCallRepositoryImpl;
import com.evdara.feature.video_call.data.factory.VideoCallResponseMapperFactory;
import com.evdara.feature.video_call.data.factory.VideoCallRequestMapperFactory;
import com.evdara.feature.video_call.data.factory.VideoCallResponseMapper;
import com.evdara.feature.video_call.presentation.VideoCallActivity;
import com.evdara.feature.video_call.presentation.VideoCallActivityInjector;
import com.evdara.feature.video_call.presentation.VideoCallPresenter;
import com.evdara.feature.video_call.presentation.VideoCallPresenterModelFactory;
import com.evdara.feature.video_call.presentation.VideoCallPresenterImpl;
import com.evdara.feature.video_call.presentation.VideoCallVisitMapperFactory;
import com.evdara.feature.video_call.presentation.VideoCallPresenterImpl_Factory;
import com.evdara.feature.video_call.presentation.VideoCallVisitMapper;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.videocall.contract.VideoCallRemoteDataSource;
import com.evdara.feature.video_call.domain.GetVideoCallObservable;
import com.evdara.feature.video_call.domain.GetVideoCallSingle;
import com.evdara.feature.video_call.domain.GetVideoCallSingleFactory;
import com.evdara.feature.video_call.domain.SendVideoCallStatusUseCase;
import com.evdara.feature.video_call.domain.SendVideoCallStatusUseCaseFactory;
import com.evdara.presentation.factory.PermissionRequesterFactory;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.navigation.ScreenNavigator;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoCallComponentImpl implements VideoCallComponent {
    /**
     * Every provider field is assigned only in initialize(), in dependency order.
     */
    private Provider<Activity> activityProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<VideoCallApiService> callDataSourceProvider;

    private Provider<VideoCallResponseMapper> callCacheProvider;

    private Provider<VideoCallRepositoryImpl> callRepositoryProvider;

    private Provider<VideoCallRemoteDataSource> callInteractorProvider;

    private Provider<EventStreamProvider> configProvider;

    private Provider<EventStreamSource> settingsProvider;

    private Provider<GetVideoCallObservable> callViewModelProvider;

    private Provider<GetVideoCallSingle> callNavigatorProvider;

    private Provider<SendVideoCallStatusUseCase> callAnalyticsProvider;

    private Provider<DataRequester> managerProvider;

    private Provider<PageFetchTask> featureProvider;

    private Provider<PermissionRequester> appStateProvider;

    private Provider<ScreenNavigator> stateProvider;

    private Provider<AppPreferences> repositoryProvider;

    private Provider<VideoCallVisitMapper> presenterFactoryProvider;

    private Provider<Analytics> useCaseFactoryProvider;

    private Provider<Context> contextProvider;

    private Provider<ErrorMessageMapper> networkClientProvider;

    private Provider<CrashReporter> preferencesProvider;

    private Provider<ErrorHandler> apiServiceProvider;

    private Provider<VideoCallPresenterImpl> viewStateProvider;

    private Provider<VideoCallPresenter> presenterProvider;

    private final VideoCallComponentImpl self = this;

    public static Builder builder() {
        return new Builder();
    }

    // Wires the providers of the video call graph.
    private void initialize(ActivityModule appModule, VideoCallModule videoCallModule, AppComponent networkModule) {
        // DoubleCheck.provider keeps the first get() result, so the activity, API service, remote
        // data source, ScreenNavigator, context, error mapper and presenter are each created at
        // most once per component.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModule));
        // Each get() asks the parent component for its Retrofit again; nothing is cached at this
        // level.
        this.retrofitProvider = new RetrofitProvider(networkModule);
        // Must follow retrofitProvider's assignment: factories keep the provider reference passed
        // at create time, so a field still null here would reach them as null; the same ordering
        // rule holds for every later line.
        this.callDataSourceProvider = DoubleCheck.provider(VideoCallApiServiceFactory.create(videoCallModule, this.retrofitProvider));
        // PictureMapper::new acts as a provider, so each VideoCallResponseMapper gets a freshly
        // built PictureMapper.
        this.callCacheProvider = VideoCallResponseMapperFactory.create(PictureMapper::new);
        // Not cached: each get() builds a new VideoCallRepositoryImpl from the cached API service,
        // a new response mapper and the request mapper from getInstance().
        this.callRepositoryProvider = VideoCallRepositoryFactory.create(this.callDataSourceProvider, this.callCacheProvider, VideoCallRequestMapperFactory.getInstance());
        // Because this provider is cached, only its first get() pulls a repository from
        // callRepositoryProvider; later calls return the same remote data source.
        this.callInteractorProvider = DoubleCheck.provider(VideoCallRemoteDataSourceFactory.create(videoCallModule, this.callRepositoryProvider));
        // configProvider yields the parent's getThreadExecutor() result and settingsProvider its
        // getPostExecutionThread() result.
        this.configProvider = new DialogConfigProvider(networkModule);
        this.settingsProvider = new ConfigProvider(networkModule);
        // The three video call use cases take the same three providers, so they share one remote
        // data source and whatever the parent returns for the two stream sources.
        this.callViewModelProvider = com.evdara.feature.video_call.domain.GetVideoCallObservableFactory.create(this.callInteractorProvider, this.configProvider, this.settingsProvider);
        this.callNavigatorProvider = GetVideoCallSingleFactory.create(this.callInteractorProvider, this.configProvider, this.settingsProvider);
        this.callAnalyticsProvider = SendVideoCallStatusUseCaseFactory.create(this.callInteractorProvider, this.configProvider, this.settingsProvider);
        this.managerProvider = new ManagerProvider(networkModule);
        // PageFetchTask is built from the parent's getRoomStore() result plus the same two stream
        // sources, not from the video call data source.
        this.featureProvider = PageFetchTaskFactory.create(this.managerProvider, this.configProvider, this.settingsProvider);
        // Uses the cached Activity, so every PermissionRequester from this component works on the
        // same activity.
        this.appStateProvider = PermissionRequesterFactory.create(this.activityProvider);
        this.stateProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModule));
        this.repositoryProvider = new RepositoryProvider(networkModule);
        this.presenterFactoryProvider = VideoCallVisitMapperFactory.create(this.repositoryProvider);
        this.useCaseFactoryProvider = new UseCaseProvider(networkModule);
        this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModule));
        this.networkClientProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(this.contextProvider));
        // The crash reporter is derived from AppPreferences through repositoryProvider, which also
        // feeds the visit mapper above.
        this.preferencesProvider = CrashReporterProvider.create(this.repositoryProvider);
        // ErrorHandler combines the cached ErrorMessageMapper, itself built from the cached
        // Context, with a crash reporter created on each get().
        this.apiServiceProvider = ErrorHandlerFactory.create(this.networkClientProvider, this.preferencesProvider);
        // Collects every dependency of VideoCallPresenterImpl; VideoCallPresenterModelFactory and
        // PermissionsFactory come in as shared instances, not as fields of this component.
        this.viewStateProvider = VideoCallPresenterImpl_Factory.create(VideoCallPresenterModelFactory.getInstance(), this.callViewModelProvider, this.callNavigatorProvider, this.callAnalyticsProvider, this.featureProvider, com.evdara.presentation.factory.PermissionsFactory.getInstance(), this.appStateProvider, this.stateProvider, this.presenterFactoryProvider, this.useCaseFactoryProvider, this.apiServiceProvider);
        // Wrapping in DoubleCheck means VideoCallPresenterImpl and its uncached dependencies are
        // built on the first inject() only; later inject() calls on this component receive the
        // same presenter.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(videoCallModule, this.viewStateProvider));
    }

    private VideoCallActivity injectActivity(VideoCallActivity instance) {
        // The presenter must exist before the navigator is set; both go through
        // VideoCallActivityInjector rather than direct field access.
        VideoCallActivityInjector.setPresenter(instance, this.presenterProvider
                .get());
        // Unlike the presenter, a new PermissionResultsParser is created for every injection.
        VideoCallActivityInjector.setNavigator(instance, new PermissionResultsParser());
        return instance;
    }

    @Override
    public void inject(VideoCallActivity activity) {
        injectActivity(activity);
    }

    /**
     * Private; only Builder.build() calls it, after checking its required inputs.
     */
    private VideoCallComponentImpl(ActivityModule appModuleParam, VideoCallModule videoCallModuleParam, AppComponent networkModuleParam) {
        initialize(appModuleParam, videoCallModuleParam, networkModuleParam);
    }

    // Exposes a dependency of the parent component as a provider.
    private static final class UseCaseProvider implements Provider<Analytics> {
        private final AppComponent networkModule;

        UseCaseProvider(AppComponent networkModule) {
            this.networkModule = networkModule;
        }

        @Override
        public Analytics get() {
            // checkNotNullFromComponent throws NullPointerException if the parent returns null;
            // the same check guards each adapter class below.
            return Preconditions.checkNotNullFromComponent(this.networkModule.getAnalytics());
        }
    }

    /**
     * Adapts the parent's getPreferencesHelper(); read by the visit mapper and the crash reporter.
     */
    private static final class RepositoryProvider implements Provider<AppPreferences> {
        private final AppComponent networkModule;

        RepositoryProvider(AppComponent networkModule) {
            this.networkModule = networkModule;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNullFromComponent(this.networkModule.getPreferencesHelper());
        }
    }

    /**
     * Adapts the parent's getRoomStore(); used only for PageFetchTask.
     */
    private static final class ManagerProvider implements Provider<DataRequester> {
        private final AppComponent networkModule;

        ManagerProvider(AppComponent networkModule) {
            this.networkModule = networkModule;
        }

        @Override
        public DataRequester get() {
            return Preconditions.checkNotNullFromComponent(this.networkModule.getRoomStore());
        }
    }

    /**
     * Adapts the parent's getPostExecutionThread(); stored in settingsProvider.
     */
    private static final class ConfigProvider implements Provider<EventStreamSource> {
        private final AppComponent networkModule;

        ConfigProvider(AppComponent networkModule) {
            this.networkModule = networkModule;
        }

        @Override
        public EventStreamSource get() {
            return Preconditions.checkNotNullFromComponent(this.networkModule.getPostExecutionThread());
        }
    }

    /**
     * Adapts the parent's getThreadExecutor(); stored in configProvider.
     */
    private static final class DialogConfigProvider implements Provider<EventStreamProvider> {
        private final AppComponent networkModule;

        DialogConfigProvider(AppComponent networkModule) {
            this.networkModule = networkModule;
        }

        @Override
        public EventStreamProvider get() {
            return Preconditions.checkNotNullFromComponent(this.networkModule.getThreadExecutor());
        }
    }

    /**
     * Source of the Retrofit instance that VideoCallApiServiceFactory turns into VideoCallApiService.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent networkModule;

        RetrofitProvider(AppComponent networkModule) {
            this.networkModule = networkModule;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNullFromComponent(this.networkModule.getRetrofit());
        }
    }

    /**
     * No setter exists for videoCallModule, so build() always creates a default VideoCallModule;
     * appModule and networkModule must both be set.
     */
    public static final class Builder {
        private ActivityModule appModule;

        private VideoCallModule videoCallModule;

        private AppComponent networkModule;

        public Builder setAppModule(ActivityModule appModule) {
            // checkNotNull rejects null right at the setter, so a null argument fails here instead
            // of at build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setNetworkModule(AppComponent networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public VideoCallComponent build() {
            // checkBuilderRequirement throws IllegalStateException when the matching setter was
            // never called; the network module is checked only after the default VideoCallModule
            // is created.
            Preconditions.checkBuilderRequirement(this.appModule, ActivityModule.class);
            if (this.videoCallModule == null)
                this.videoCallModule = new VideoCallModule();
            Preconditions.checkBuilderRequirement(this.networkModule, AppComponent.class);
            return new VideoCallComponentImpl(this.appModule, this.videoCallModule, this.networkModule);
        }

        /**
         * Private; builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }
}
