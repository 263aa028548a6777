package com.evdara.mapping;

/**
 * Builds a RoomsPaginatedMapper. Every get() asks both stored fields again and returns a new
 * mapper, so nothing is cached here.
 */
public final class TwoDependencyFactory implements h.a.a {
  private final h.a.a<SimilarRoomsMapper> similarRoomsMapperProvider;

  private final h.a.a<PaginationMapper> paginationMapperProvider;

  public TwoDependencyFactory(h.a.a<SimilarRoomsMapper> similarRoomsMapperProvider,
      h.a.a<PaginationMapper> paginationMapperProvider) {
    this.similarRoomsMapperProvider = similarRoomsMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  /**
   * Only stores the two arguments; nothing is called until get().
   */
  public static TwoDependencyFactory create(h.a.a<SimilarRoomsMapper> similarRoomsMapperProvider,
      h.a.a<PaginationMapper> paginationMapperProvider) {
    return new TwoDependencyFactory(similarRoomsMapperProvider, paginationMapperProvider);
  }

  public static RoomsPaginatedMapper newInstance(SimilarRoomsMapper similarRoomsMapper,
      PaginationMapper paginationMapper) {
    return new RoomsPaginatedMapper(similarRoomsMapper, paginationMapper);
  }

  @Override
  public RoomsPaginatedMapper get() {
    return newInstance(similarRoomsMapperProvider.get(), paginationMapperProvider.get());
  }
}
