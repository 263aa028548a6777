/*
 * Builds OverviewRoomsMapper objects from two stored providers, asking each for a dependency on
 * every get call. newInstance serves callers that already hold both mappers.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;
import com.evdara.mapping.SimilarRoomsMapper;

public final class OverviewRoomsMapperFactory implements javax.inject.Provider {
  /**
   * Source of the room-card mapper. It is queried on each get call, not at construction.
   */
  private final javax.inject.Provider<SimilarRoomsMapper> similarRoomsMapperProvider;

  private final javax.inject.Provider<PaginationMapper> paginationMapperProvider;

  public OverviewRoomsMapperFactory(
      javax.inject.Provider<SimilarRoomsMapper> similarRoomsMapperProvider,
      javax.inject.Provider<PaginationMapper> paginationMapperProvider) {
    this.similarRoomsMapperProvider = similarRoomsMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  /**
   * Static equivalent of the constructor. The providers are only stored, so no dependency is
   * created here.
   */
  public static OverviewRoomsMapperFactory create(
      javax.inject.Provider<SimilarRoomsMapper> similarRoomsMapperProvider,
      javax.inject.Provider<PaginationMapper> paginationMapperProvider) {
    return new OverviewRoomsMapperFactory(similarRoomsMapperProvider, paginationMapperProvider);
  }

  public static OverviewRoomsMapper newInstance(
      SimilarRoomsMapper param1, PaginationMapper param2) {
    return new OverviewRoomsMapper(param1, param2);
  }

  @Override
  public OverviewRoomsMapper get() {
    // The room mapper is requested before the pagination mapper, matching the constructor's
    // argument order.
    return newInstance(similarRoomsMapperProvider.get(), paginationMapperProvider.get());
  }
}
