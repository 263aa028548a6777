package com.evdara.d.e.factory;

import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.remote.mapper.RoomCollectionsMapper;

import h.a.a;

/**
 * Builds a RoomCollectionsRepository from the API service and a RoomCollectionsMapper.
 */
public final class RoomCollectionsRepositoryFactory implements a {
  private final a<BadiApiService> remoteRepositoryProvider;

  private final a<RoomCollectionsMapper> roomCollectionsMapperProvider;

  public RoomCollectionsRepositoryFactory(
      a<BadiApiService> remoteRepositoryProvider,
      a<RoomCollectionsMapper> roomCollectionsMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.roomCollectionsMapperProvider = roomCollectionsMapperProvider;
  }

  /**
   * Each call creates a new repository, and nothing is kept between calls. The API service is
   * fetched before the mapper.
   */
  @Override
  public RoomCollectionsRepository get() {
    return newInstance(remoteRepositoryProvider.get(), roomCollectionsMapperProvider.get());
  }

  public static RoomCollectionsRepositoryFactory create(
      a<BadiApiService> remoteRepositoryProvider,
      a<RoomCollectionsMapper> roomCollectionsMapperProvider) {
    return new RoomCollectionsRepositoryFactory(remoteRepositoryProvider, roomCollectionsMapperProvider);
  }

  /**
   * Proxies to {@link RoomCollectionsRepository} constructor.
   */
  public static RoomCollectionsRepository newInstance(
      BadiApiService badiApiService, RoomCollectionsMapper roomCollectionsMapper) {
    return new RoomCollectionsRepository(badiApiService, roomCollectionsMapper);
  }
}
