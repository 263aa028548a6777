/*
 * Builds VideoCallPresenterImpl for a javax.inject graph. The graph passes one Provider per
 * presenter dependency to the constructor or to create. get() takes a value from each provider and
 * hands them to newInstance, which calls the presenter constructor. newInstance needs no
 * providers, so it also serves when the dependencies are already built.
 */
package com.evdara.feature.video_call.presentation;

import com.evdara.analytics.Analytics;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.feature.video_call.domain.GetVideoCallObservable;
import com.evdara.feature.video_call.domain.GetVideoCallSingle;
import com.evdara.feature.video_call.domain.SendVideoCallStatusUseCase;
import com.evdara.error.ErrorHandler;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * All eleven providers are resolved on every get(), so each call yields a new VideoCallPresenterImpl.
 * Whether its dependencies are shared depends on how each provider is bound.
 */
public final class VideoCallPresenterImpl_Factory implements Provider<VideoCallPresenterImpl> {
    /**
     * Each field pairs with its dependency by type, not by name. For example, timerProvider
     * supplies the GetVideoCallSingle that becomes getVideoCallUseCase, and userProvider supplies
     * the ErrorHandler that becomes errorMessageFactory.
     */
    private final Provider<Analytics> analyticsProvider;
    private final Provider<GetVideoCallObservable> callInfoProvider;
    private final Provider<PageFetchTask> mediaProvider;
    private final Provider<Permissions> reportProvider;
    private final Provider<VideoCallPresenterModel> presenterProvider;
    private final Provider<ScreenNavigator> resourceProvider;
    private final Provider<SendVideoCallStatusUseCase> statusProvider;
    private final Provider<PermissionRequester> settingsProvider;
    private final Provider<VideoCallVisitMapper> stateProvider;
    private final Provider<GetVideoCallSingle> timerProvider;
    private final Provider<ErrorHandler> userProvider;

    /**
     * Fields are declared in a different order from these parameters. The constructor, create and
     * newInstance all follow the VideoCallPresenterImpl parameter order, and that order is what must
     * be kept in step.
     */
    public VideoCallPresenterImpl_Factory(Provider<VideoCallPresenterModel> presenterProvider2, Provider<GetVideoCallObservable> callInfoProvider2, Provider<GetVideoCallSingle> timerProvider2, Provider<SendVideoCallStatusUseCase> statusProvider2, Provider<PageFetchTask> mediaProvider2, Provider<Permissions> reportProvider2, Provider<PermissionRequester> settingsProvider2, Provider<ScreenNavigator> resourceProvider2, Provider<VideoCallVisitMapper> stateProvider2, Provider<Analytics> analyticsProvider2, Provider<ErrorHandler> userProvider2) {
        // The providers are only stored here. None is called until get(), so building the factory
        // resolves no dependency.
        this.presenterProvider = presenterProvider2;
        this.callInfoProvider = callInfoProvider2;
        this.timerProvider = timerProvider2;
        this.statusProvider = statusProvider2;
        this.mediaProvider = mediaProvider2;
        this.reportProvider = reportProvider2;
        this.settingsProvider = settingsProvider2;
        this.resourceProvider = resourceProvider2;
        this.stateProvider = stateProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.userProvider = userProvider2;
    }

    @Override
    public VideoCallPresenterImpl get() {
        // Arguments go in VideoCallPresenterImpl constructor order. Java evaluates them left to
        // right, so the providers are resolved in exactly this sequence.
        return newInstance(this.presenterProvider.get(), this.callInfoProvider.get(), this.timerProvider.get(), this.statusProvider.get(), this.mediaProvider.get(), this.reportProvider.get(), this.settingsProvider.get(), this.resourceProvider.get(), this.stateProvider.get(), this.analyticsProvider.get(), this.userProvider.get());
    }

    /**
     * Does the same as the constructor through a static entry point, taking the providers in the
     * same order.
     */
    public static VideoCallPresenterImpl_Factory create(Provider<VideoCallPresenterModel> presenterProvider2, Provider<GetVideoCallObservable> callInfoProvider2, Provider<GetVideoCallSingle> timerProvider2, Provider<SendVideoCallStatusUseCase> statusProvider2, Provider<PageFetchTask> mediaProvider2, Provider<Permissions> reportProvider2, Provider<PermissionRequester> settingsProvider2, Provider<ScreenNavigator> resourceProvider2, Provider<VideoCallVisitMapper> stateProvider2, Provider<Analytics> analyticsProvider2, Provider<ErrorHandler> userProvider2) {
        return new VideoCallPresenterImpl_Factory(presenterProvider2, callInfoProvider2, timerProvider2, statusProvider2, mediaProvider2, reportProvider2, settingsProvider2, resourceProvider2, stateProvider2, analyticsProvider2, userProvider2);
    }

    /**
     * The arguments pass straight through by position. A null argument reaches the Kotlin
     * constructor, whose parameters are all non-null types, and Kotlin rejects it there with an
     * exception.
     */
    public static VideoCallPresenterImpl newInstance(VideoCallPresenterModel videoCallPresenterModel, GetVideoCallObservable getVideoCallObservable, GetVideoCallSingle getVideoCallSingle, SendVideoCallStatusUseCase sendVideoCallStatusUseCase, PageFetchTask pageFetchTask, Permissions permissions, PermissionRequester permissionRequester, ScreenNavigator screenNavigator, VideoCallVisitMapper videoCallVisitMapper, Analytics analytics, ErrorHandler errorHandler) {
        return new VideoCallPresenterImpl(videoCallPresenterModel, getVideoCallObservable, getVideoCallSingle, sendVideoCallStatusUseCase, pageFetchTask, permissions, permissionRequester, screenNavigator, videoCallVisitMapper, analytics, errorHandler);
    }
}
