/*
 * Provider that builds a RoomsSummaryMapper around an EmptyStateMapper. get() pulls the dependency
 * from the held provider on every call, and newInstance accepts a ready-made EmptyStateMapper
 * directly.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class RoomsSummaryMapperFactory implements Provider<RoomsSummaryMapper> {
  private final Provider<EmptyStateMapper> emptyStateMapperProvider;

  public RoomsSummaryMapperFactory(Provider<EmptyStateMapper> emptyStateMapperProvider) {
    this.emptyStateMapperProvider = emptyStateMapperProvider;
  }

  @Override
  public RoomsSummaryMapper get() {
    // Each call returns a new RoomsSummaryMapper, and none is cached.
    return newInstance(emptyStateMapperProvider.get());
  }

  public static RoomsSummaryMapperFactory create(
      Provider<EmptyStateMapper> emptyStateMapperProvider) {
    return new RoomsSummaryMapperFactory(emptyStateMapperProvider);
  }

  public static RoomsSummaryMapper newInstance(EmptyStateMapper emptyStateMapper) {
    return new RoomsSummaryMapper(emptyStateMapper);
  }
}
