/*
 * Builds VideoCallRepositoryImpl objects from providers of the API service, the response mapper
 * and the request mapper. create makes the factory, and get pulls one value from each provider and
 * hands them to newInstance.
 */
package com.evdara.feature.video_call.data;

import com.evdara.feature.video_call.data.factory.VideoCallRequestMapper;
import com.evdara.feature.video_call.data.factory.VideoCallResponseMapper;

import javax.inject.Provider;

public final class VideoCallRepositoryFactory implements Provider {
  private final Provider<VideoCallApiService> apiProvider;

  private final Provider<VideoCallResponseMapper> storeProvider;

  private final Provider<VideoCallRequestMapper> mapperProvider;

  public VideoCallRepositoryFactory(Provider<VideoCallApiService> apiProvider,
      Provider<VideoCallResponseMapper> storeProvider, Provider<VideoCallRequestMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
  }

  public static VideoCallRepositoryFactory create(Provider<VideoCallApiService> apiProvider,
      Provider<VideoCallResponseMapper> storeProvider, Provider<VideoCallRequestMapper> mapperProvider) {
    return new VideoCallRepositoryFactory(apiProvider, storeProvider, mapperProvider);
  }

  /**
   * A static entry for callers that already hold the three dependencies; the arguments pass
   * straight to the VideoCallRepositoryImpl constructor in the same order.
   */
  public static VideoCallRepositoryImpl newInstance(VideoCallApiService apiProvider,
      VideoCallResponseMapper storeProvider, VideoCallRequestMapper mapperProvider) {
    return new VideoCallRepositoryImpl(apiProvider, storeProvider, mapperProvider);
  }

  @Override public VideoCallRepositoryImpl get() {
    // The providers are asked in api, response mapper, request mapper order on every get call, so
    // each call constructs a separate repository.
    return newInstance(apiProvider.get(), storeProvider.get(), mapperProvider.get());
  }
}
