package com.evdara.feature.video_call.data;

import com.evdara.feature.video_call.data.factory.VideoCallRequestMapper;
import com.evdara.feature.video_call.data.factory.VideoCallResponseMapper;

import h.a.a;

/**
 * Builds VideoCallRepositoryImpl from the API service plus response and request mappers.
 * storeProvider holds the response mapper and mapperProvider the request mapper.
 */
public final class VideoCallRepositoryFactory implements a {
  private final a<VideoCallApiService> apiProvider;

  private final a<VideoCallResponseMapper> storeProvider;

  private final a<VideoCallRequestMapper> mapperProvider;

  public VideoCallRepositoryFactory(a<VideoCallApiService> apiProvider,
      a<VideoCallResponseMapper> storeProvider, a<VideoCallRequestMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
  }

  public static VideoCallRepositoryFactory create(a<VideoCallApiService> apiProvider,
      a<VideoCallResponseMapper> storeProvider, a<VideoCallRequestMapper> mapperProvider) {
    return new VideoCallRepositoryFactory(apiProvider, storeProvider, mapperProvider);
  }

  public static VideoCallRepositoryImpl newInstance(VideoCallApiService apiProvider,
      VideoCallResponseMapper storeProvider, VideoCallRequestMapper mapperProvider) {
    return new VideoCallRepositoryImpl(apiProvider, storeProvider, mapperProvider);
  }

  /**
   * Each call returns a new repository. Argument order is API, response mapper, request mapper,
   * matching the constructor.
   */
  @Override public VideoCallRepositoryImpl get() {
    return newInstance(apiProvider.get(), storeProvider.get(), mapperProvider.get());
  }
}
