package com.evdara.videocall.di;

import com.evdara.feature.video_call.data.VideoCallRepositoryImpl;
import com.evdara.videocall.contract.VideoCallRemoteDataSource;

/**
 * Adapts VideoCallRepositoryImpl into VideoCallRemoteDataSource through the module's
 * provideRemoteDataSource.
 */
public final class InteractorFactory implements h.a.a {
    private final VideoCallModule module;

    private final h.a.a<VideoCallRepositoryImpl> dataProvider;

    public InteractorFactory(VideoCallModule module, h.a.a<VideoCallRepositoryImpl> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static InteractorFactory create(VideoCallModule module, h.a.a<VideoCallRepositoryImpl> dataProvider) {
        return new InteractorFactory(module, dataProvider);
    }

    public static VideoCallRemoteDataSource provideInteractor(VideoCallModule instance, VideoCallRepositoryImpl data) {
        return e.b.b_2.d(instance.provideRemoteDataSource(data));
    }

    /**
     * Resolves the repository anew on each call; this class caches nothing itself.
     */
    @Override
    public VideoCallRemoteDataSource get() {
        return provideInteractor(this.module, this.dataProvider.get());
    }
}
