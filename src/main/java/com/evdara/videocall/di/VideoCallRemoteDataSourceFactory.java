/*
 * Supplies a VideoCallRemoteDataSource by passing a VideoCallRepositoryImpl from dataProvider to
 * the module's provideRemoteDataSource. create and the constructor only store the module and the
 * provider, so nothing is resolved until get(). get() fetches the repository and hands it to the
 * static provideInteractor. Because provideInteractor is static, a caller that already holds a
 * module and a repository can use it without a provider.
 */
package com.evdara.videocall.di;

import com.evdara.feature.video_call.data.VideoCallRepositoryImpl;
import com.evdara.videocall.contract.VideoCallRemoteDataSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Adapts VideoCallRepositoryImpl into VideoCallRemoteDataSource through the module's
 * provideRemoteDataSource.
 */
public final class VideoCallRemoteDataSourceFactory implements Provider {
    /**
     * The module whose provideRemoteDataSource does the actual adaptation; it is held for the life
     * of the factory.
     */
    private final VideoCallModule module;

    private final Provider<VideoCallRepositoryImpl> dataProvider;

    public VideoCallRemoteDataSourceFactory(VideoCallModule module, Provider<VideoCallRepositoryImpl> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static VideoCallRemoteDataSourceFactory create(VideoCallModule module, Provider<VideoCallRepositoryImpl> dataProvider) {
        return new VideoCallRemoteDataSourceFactory(module, dataProvider);
    }

    /**
     * A null from provideRemoteDataSource throws NullPointerException here, so a consumer never
     * receives a null data source.
     */
    public static VideoCallRemoteDataSource provideInteractor(VideoCallModule instance, VideoCallRepositoryImpl data) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(data));
    }

    /**
     * Resolves the repository anew on each call; this class caches nothing itself.
     */
    @Override
    public VideoCallRemoteDataSource get() {
        // Resolves the repository before calling the module, so a failure in dataProvider stops
        // the module from being called.
        return provideInteractor(this.module, this.dataProvider.get());
    }
}
