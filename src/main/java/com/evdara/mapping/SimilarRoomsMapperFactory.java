/*
 * Creates SimilarRoomsMapper objects for dependency injection: each get() asks the held provider
 * for a RoomMapper and wraps it in a new SimilarRoomsMapper, while create and newInstance offer
 * the same steps statically.
 */
package com.evdara.mapping;

import javax.inject.Provider;

public final class SimilarRoomsMapperFactory implements Provider<SimilarRoomsMapper> {
  private final Provider<RoomMapper> roomMapperProvider;

  public SimilarRoomsMapperFactory(final Provider<RoomMapper> roomMapperProvider) {
    this.roomMapperProvider = roomMapperProvider;
  }

  public static SimilarRoomsMapperFactory create(final Provider<RoomMapper> roomMapperProvider) {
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
