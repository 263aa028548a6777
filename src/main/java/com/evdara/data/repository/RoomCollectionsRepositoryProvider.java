/*
 * Supplies a new RoomCollectionsRepository on each get(), built around whatever remote data source
 * the wrapped provider returns at that moment. The public constructor and create build the same
 * provider.
 */
package com.evdara.data.repository;

import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource;

import javax.inject.Provider;

public final class RoomCollectionsRepositoryProvider implements Provider<RoomCollectionsRepository> {
  private final Provider<RoomCollectionsRemoteDataSource> roomCollectionsRemoteDataSource;

  public RoomCollectionsRepositoryProvider(Provider<RoomCollectionsRemoteDataSource> roomCollectionsRemoteDataSource) {
    this.roomCollectionsRemoteDataSource = roomCollectionsRemoteDataSource;
  }

  @Override
  public RoomCollectionsRepository get() {
    return newInstance(roomCollectionsRemoteDataSource.get());
  }

  public static RoomCollectionsRepositoryProvider create(Provider<RoomCollectionsRemoteDataSource> roomCollectionsRemoteDataSource) {
    return new RoomCollectionsRepositoryProvider(roomCollectionsRemoteDataSource);
  }

  /**
   * get() goes through this method; it takes the data source itself rather than a provider, so a
   * caller holding one can skip the factory.
   */
  public static RoomCollectionsRepository newInstance(RoomCollectionsRemoteDataSource roomCollectionsRemoteDataSource) {
    return new RoomCollectionsRepository(roomCollectionsRemoteDataSource);
  }
}
