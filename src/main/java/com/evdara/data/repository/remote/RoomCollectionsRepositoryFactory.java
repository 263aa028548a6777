/*
 * Creates RoomCollectionsRepository objects for dependency injection: get() resolves the API
 * service and a RoomCollectionsMapper and passes both through newInstance to the repository
 * constructor, building a new repository on each call.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.RoomCollectionsMapper;

import javax.inject.Provider;

public final class RoomCollectionsRepositoryFactory implements Provider {
  /**
   * Named for a remote repository, but supplies the API service, which is the constructor's first
   * argument.
   */
  private final Provider<BadiApiService> remoteRepositoryProvider;

  private final Provider<RoomCollectionsMapper> roomCollectionsMapperProvider;

  /**
   * Both providers are stored without null checks; a null one fails only when get() runs.
   */
  public RoomCollectionsRepositoryFactory(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<RoomCollectionsMapper> roomCollectionsMapperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.roomCollectionsMapperProvider = roomCollectionsMapperProvider;
  }

  @Override
  public RoomCollectionsRepository get() {
    return newInstance(remoteRepositoryProvider.get(), roomCollectionsMapperProvider.get());
  }

  public static RoomCollectionsRepositoryFactory create(
      Provider<BadiApiService> remoteRepositoryProvider,
      Provider<RoomCollectionsMapper> roomCollectionsMapperProvider) {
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
