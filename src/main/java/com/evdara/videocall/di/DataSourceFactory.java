package com.evdara.videocall.di;

import com.evdara.feature.video_call.data.VideoCallApiService;

import retrofit2.t;

/**
 * Creates VideoCallApiService from the module and the Retrofit instance the provider yields at
 * call time.
 */
public final class DataSourceFactory implements h.a.a {
    private final VideoCallModule module;

    private final h.a.a<t> retrofitProvider;

    public DataSourceFactory(VideoCallModule module, h.a.a<t> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static DataSourceFactory create(VideoCallModule module, h.a.a<t> retrofitProvider) {
        return new DataSourceFactory(module, retrofitProvider);
    }

    /**
     * Static, so the module method can be called with an explicit Retrofit instance and no
     * provider.
     */
    public static VideoCallApiService provideDataSource(VideoCallModule instance, t retrofit) {
        return e.b.b_2.d(instance.provideApiService(retrofit));
    }

    @Override
    public VideoCallApiService get() {
        return provideDataSource(this.module, this.retrofitProvider.get());
    }
}
