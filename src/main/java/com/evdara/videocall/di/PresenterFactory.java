/*
 * Supplies the VideoCallPresenter for the video call graph: get() takes a VideoCallPresenterImpl
 * from viewStateProvider, passes it to the module's provideView and returns the result.
 */
package com.evdara.videocall.di;

import com.evdara.feature.video_call.presentation.VideoCallPresenter;
import com.evdara.feature.video_call.presentation.VideoCallPresenterImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    private final VideoCallModule module;

    private final Provider<VideoCallPresenterImpl> viewStateProvider;

    public PresenterFactory(VideoCallModule module, Provider<VideoCallPresenterImpl> viewStateProvider) {
        this.module = module;
        this.viewStateProvider = viewStateProvider;
    }

    public static PresenterFactory create(VideoCallModule module, Provider<VideoCallPresenterImpl> viewStateProvider) {
        return new PresenterFactory(module, viewStateProvider);
    }

    public static VideoCallPresenter providePresenter(VideoCallModule instance, VideoCallPresenterImpl viewModel) {
        // checkNotNullFromProvides throws NullPointerException if provideView returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideView(viewModel));
    }

    @Override
    public VideoCallPresenter get() {
        // A new VideoCallPresenterImpl is requested on each call; VideoCallComponentImpl wraps
        // this factory in DoubleCheck so it runs once per component.
        return providePresenter(this.module, viewStateProvider.get());
    }
}
