/*
 * Builds RoomsPaginatedMapper objects from a similar-rooms mapper and a pagination mapper. create
 * stores the two providers, and get() reads both, similar-rooms first. It passes them to
 * newInstance, which returns a new RoomsPaginatedMapper on each call.
 */
package com.evdara.mapping;

public final class RoomsPaginatedMapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<SimilarRoomsMapper> similarRoomsMapperProvider;

  private final javax.inject.Provider<PaginationMapper> paginationMapperProvider;

  public RoomsPaginatedMapperFactory(javax.inject.Provider<SimilarRoomsMapper> similarRoomsMapperProvider,
      javax.inject.Provider<PaginationMapper> paginationMapperProvider) {
    this.similarRoomsMapperProvider = similarRoomsMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  public static RoomsPaginatedMapperFactory create(javax.inject.Provider<SimilarRoomsMapper> similarRoomsMapperProvider,
      javax.inject.Provider<PaginationMapper> paginationMapperProvider) {
    return new RoomsPaginatedMapperFactory(similarRoomsMapperProvider, paginationMapperProvider);
  }

  public static RoomsPaginatedMapper newInstance(SimilarRoomsMapper similarRoomsMapper,
      PaginationMapper paginationMapper) {
    return new RoomsPaginatedMapper(similarRoomsMapper, paginationMapper);
  }

  @Override
  public RoomsPaginatedMapper get() {
    // Both providers are asked again on every call, and if the first one throws, the pagination
    // provider is not read.
    return newInstance(similarRoomsMapperProvider.get(), paginationMapperProvider.get());
  }
}
