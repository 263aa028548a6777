package com.evdara.data.repository;

import com.evdara.data.repository.api.RoomCollectionsRemoteDataSource;

import h.a.a;

/**
 * Supplies RoomCollectionsRepository, built from a single remote data source. Each get() call
 * constructs a new repository, so no instance is shared between callers.
 */
public final class MessageServiceFactory implements a<RoomCollectionsRepository> {
  private final a<RoomCollectionsRemoteDataSource> roomCollectionsRemoteDataSource;

  public MessageServiceFactory(a<RoomCollectionsRemoteDataSource> roomCollectionsRemoteDataSource) {
    this.roomCollectionsRemoteDataSource = roomCollectionsRemoteDataSource;
  }

  @Override
  public RoomCollectionsRepository get() {
    return newInstance(roomCollectionsRemoteDataSource.get());
  }

  public static MessageServiceFactory create(a<RoomCollectionsRemoteDataSource> roomCollectionsRemoteDataSource) {
    return new MessageServiceFactory(roomCollectionsRemoteDataSource);
  }

  public static RoomCollectionsRepository newInstance(RoomCollectionsRemoteDataSource roomCollectionsRemoteDataSource) {
    return new RoomCollectionsRepository(roomCollectionsRemoteDataSource);
  }
}
