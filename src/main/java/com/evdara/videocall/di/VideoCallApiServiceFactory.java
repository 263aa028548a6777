/*
 * Provides VideoCallApiService by calling provideApiService on a VideoCallModule instance with a
 * Retrofit taken from its provider. The module object is kept for the factory's lifetime, a
 * Retrofit is requested afresh on each get(), and the result goes through Dagger's null check.
 */
package com.evdara.videocall.di;

import com.evdara.feature.video_call.data.VideoCallApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoCallApiServiceFactory implements Provider {
    private final VideoCallModule module;

    private final Provider<Retrofit> retrofitProvider;

    public VideoCallApiServiceFactory(VideoCallModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static VideoCallApiServiceFactory create(VideoCallModule module, Provider<Retrofit> retrofitProvider) {
        return new VideoCallApiServiceFactory(module, retrofitProvider);
    }

    public static VideoCallApiService provideDataSource(VideoCallModule instance, Retrofit retrofit) {
        // A null from the module method raises NullPointerException here rather than reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
    }

    @Override
    public VideoCallApiService get() {
        return provideDataSource(this.module, this.retrofitProvider.get());
    }
}
