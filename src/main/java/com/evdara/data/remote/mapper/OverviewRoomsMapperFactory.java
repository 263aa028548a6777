package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;
import com.evdara.mapping.SimilarRoomsMapper;

/**
 * Builds an OverviewRoomsMapper from a similar-rooms mapper and a pagination mapper, both fetched
 * fresh on every get() call.
 */
public final class OverviewRoomsMapperFactory implements h.a.a {
  private final h.a.a<SimilarRoomsMapper> similarRoomsMapperProvider;

  private final h.a.a<PaginationMapper> paginationMapperProvider;

  public OverviewRoomsMapperFactory(
      h.a.a<SimilarRoomsMapper> similarRoomsMapperProvider,
      h.a.a<PaginationMapper> paginationMapperProvider) {
    this.similarRoomsMapperProvider = similarRoomsMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  public static OverviewRoomsMapperFactory create(
      h.a.a<SimilarRoomsMapper> similarRoomsMapperProvider,
      h.a.a<PaginationMapper> paginationMapperProvider) {
    return new OverviewRoomsMapperFactory(similarRoomsMapperProvider, paginationMapperProvider);
  }

  /**
   * Static entry for callers that already hold both mappers, bypassing the sources.
   */
  public static OverviewRoomsMapper newInstance(
      SimilarRoomsMapper param1, PaginationMapper param2) {
    return new OverviewRoomsMapper(param1, param2);
  }

  @Override
  public OverviewRoomsMapper get() {
    return newInstance(similarRoomsMapperProvider.get(), paginationMapperProvider.get());
  }
}
