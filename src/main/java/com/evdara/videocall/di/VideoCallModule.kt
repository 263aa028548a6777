/*
 * Dagger module for video calls: creates the API service from Retrofit and binds the presenter and
 * remote data source interfaces to their implementations, so consumers depend only on the
 * interfaces.
 */
package com.evdara.videocall.di

import com.evdara.feature.video_call.data.VideoCallApiService
import com.evdara.feature.video_call.data.VideoCallRepositoryImpl
import com.evdara.videocall.contract.VideoCallRemoteDataSource
import com.evdara.feature.video_call.presentation.VideoCallPresenter
import com.evdara.feature.video_call.presentation.VideoCallPresenterImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class VideoCallModule {

    @Provides
    fun provideApiService(retrofit: Retrofit): VideoCallApiService {
        // retrofit.create builds a runtime implementation from the interface's annotations, using
        // the injected Retrofit's base URL and converters.
        return retrofit.create(VideoCallApiService::class.java)
    }

    /**
     * Whoever injects VideoCallPresenter receives the VideoCallPresenterImpl instance.
     */
    @Provides
    fun provideView(videoCallPresenter: VideoCallPresenterImpl): VideoCallPresenter {
        return videoCallPresenter
    }

    @Provides
    fun provideRemoteDataSource(videoCallServer: VideoCallRepositoryImpl): VideoCallRemoteDataSource {
        return videoCallServer
    }

}
