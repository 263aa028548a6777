package com.evdara.videocall.di;

import com.evdara.feature.video_call.presentation.VideoCallPresenter;
import com.evdara.feature.video_call.presentation.VideoCallPresenterImpl;

/**
 * Turns the VideoCallPresenterImpl from viewStateProvider into the VideoCallPresenter returned by
 * the module's provideView.
 */
public final class PresenterFactory implements h.a.a {
    private final VideoCallModule module;

    private final h.a.a<VideoCallPresenterImpl> viewStateProvider;

    public PresenterFactory(VideoCallModule module, h.a.a<VideoCallPresenterImpl> viewStateProvider) {
        this.module = module;
        this.viewStateProvider = viewStateProvider;
    }

    public static PresenterFactory create(VideoCallModule module, h.a.a<VideoCallPresenterImpl> viewStateProvider) {
        return new PresenterFactory(module, viewStateProvider);
    }

    public static VideoCallPresenter providePresenter(VideoCallModule instance, VideoCallPresenterImpl viewModel) {
        return e.b.b_2.d(instance.provideView(viewModel));
    }

    /**
     * Calls viewStateProvider.get() every time; this class itself caches nothing between calls.
     */
    @Override
    public VideoCallPresenter get() {
        return providePresenter(this.module, viewStateProvider.get());
    }
}
