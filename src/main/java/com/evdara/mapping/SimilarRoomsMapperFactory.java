package com.evdara.mapping;

import h.a.a;

/**
 * Each get() wraps the RoomMapper supplied by the held source in a new SimilarRoomsMapper.
 */
public final class SimilarRoomsMapperFactory implements a<SimilarRoomsMapper> {
  private final a<RoomMapper> roomMapperProvider;

  public SimilarRoomsMapperFactory(final a<RoomMapper> roomMapperProvider) {
    this.roomMapperProvider = roomMapperProvider;
  }

  public static SimilarRoomsMapperFactory create(final a<RoomMapper> roomMapperProvider) {
    return new SimilarRoomsMapperFactory(roomMapperProvider);
  }

  public static SimilarRoomsMapper newInstance(final RoomMapper roomMapper) {
    return new SimilarRoomsMapper(roomMapper);
  }

  @Override
  public SimilarRoomsMapper get() {
    return newInstance(roomMapperProvider.get());
  }
}
