/*
 * Creates VideoFavoritesRepository objects for dependency injection from the API service and six
 * collaborators: ListingFlowRemoteMapper, RoomIdRequestMapper, VideoUploadRequestFactory,
 * InitVideoUploadMapper, ProcessVideoRequestMapper and FavoritesMapper. get() resolves each of the
 * seven providers once, in field order, and passes the results through newInstance to the
 * repository constructor, so every call builds a new repository. create and newInstance offer the
 * same construction as static methods.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.FavoritesMapper;
import com.evdara.data.remote.mapper.InitVideoUploadMapper;
import com.evdara.data.remote.mapper.ProcessVideoRequestMapper;
import com.evdara.data.remote.mapper.RoomIdRequestMapper;
import com.evdara.data.remote.mapper.VideoUploadRequestFactory;
import com.evdara.data.mapper.booking.ListingFlowRemoteMapper;

import javax.inject.Provider;

public final class VideoFavoritesRepositoryFactory implements Provider {
  /**
   * Named for a remote repository, but supplies the API service, which is the constructor's first
   * argument.
   */
  private final Provider<BadiApiService> remoteRepositoryProvider;

  /**
   * ListingFlowRemoteMapper is the only dependency imported from the booking mapper package; the
   * other five come from the remote mapper package.
   */
  private final Provider<ListingFlowRemoteMapper> listingFlowRemoteMapperProvider;

  private final Provider<RoomIdRequestMapper> roomIdRequestMapperProvider;

  /**
   * VideoUploadRequestFactory is resolved and passed like the mappers, fourth in constructor
   * order.
   */
  private final Provider<VideoUploadRequestFactory> videoUploadRequestFactoryProvider;

  private final Provider<InitVideoUploadMapper> initVideoUploadMapperProvider;

  private final Provider<ProcessVideoRequestMapper> processVideoRequestMapperProvider;

  private final Provider<FavoritesMapper> favoritesMapperProvider;

  /**
   * Stores all seven providers without null checks; a null one fails only when get() dereferences
   * it.
   */
  public VideoFavoritesRepositoryFactory(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<ListingFlowRemoteMapper> listingFlowRemoteMapperProvider,
      Provider<RoomIdRequestMapper> roomIdRequestMapperProvider,
      Provider<VideoUploadRequestFactory> videoUploadRequestFactoryProvider,
      Provider<InitVideoUploadMapper> initVideoUploadMapperProvider,
      Provider<ProcessVideoRequestMapper> processVideoRequestMapperProvider,
      Provider<FavoritesMapper> favoritesMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.listingFlowRemoteMapperProvider = listingFlowRemoteMapperProvider;
    this.roomIdRequestMapperProvider = roomIdRequestMapperProvider;
    this.videoUploadRequestFactoryProvider = videoUploadRequestFactoryProvider;
    this.initVideoUploadMapperProvider = initVideoUploadMapperProvider;
    this.processVideoRequestMapperProvider = processVideoRequestMapperProvider;
    this.favoritesMapperProvider = favoritesMapperProvider;
  }

  /**
   * Each provider is asked once per call; if one throws, the providers after it in field order are
   * not asked and no repository is built.
   */
  @Override
  public VideoFavoritesRepository get() {
    return newInstance(
        remoteRepositoryProvider.get(),
        listingFlowRemoteMapperProvider.get(),
        roomIdRequestMapperProvider.get(),
        videoUploadRequestFactoryProvider.get(),
        initVideoUploadMapperProvider.get(),
        processVideoRequestMapperProvider.get(),
        favoritesMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static VideoFavoritesRepositoryFactory create(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<ListingFlowRemoteMapper> listingFlowRemoteMapperProvider,
      Provider<RoomIdRequestMapper> roomIdRequestMapperProvider,
      Provider<VideoUploadRequestFactory> videoUploadRequestFactoryProvider,
      Provider<InitVideoUploadMapper> initVideoUploadMapperProvider,
      Provider<ProcessVideoRequestMapper> processVideoRequestMapperProvider,
      Provider<FavoritesMapper> favoritesMapperProvider) {
    return new VideoFavoritesRepositoryFactory(
        remoteRepositoryProvider,
        listingFlowRemoteMapperProvider,
        roomIdRequestMapperProvider,
        videoUploadRequestFactoryProvider,
        initVideoUploadMapperProvider,
        processVideoRequestMapperProvider,
        favoritesMapperProvider);
  }

  /**
   * Proxies to {@link VideoFavoritesRepository} constructor.
   */
  public static VideoFavoritesRepository newInstance(
      BadiApiService badiApiService,
      ListingFlowRemoteMapper listingFlowRemoteMapper,
      RoomIdRequestMapper roomIdRequestMapper,
      VideoUploadRequestFactory videoUploadRequestFactory,
      InitVideoUploadMapper initVideoUploadMapper,
      ProcessVideoRequestMapper processVideoRequestMapper,
      FavoritesMapper favoritesMapper) {
    // Arguments reach the constructor positionally, in the same order as this method's parameters.
    return new VideoFavoritesRepository(
        badiApiService,
        listingFlowRemoteMapper,
        roomIdRequestMapper,
        videoUploadRequestFactory,
        initVideoUploadMapper,
        processVideoRequestMapper,
        favoritesMapper);
  }
}
