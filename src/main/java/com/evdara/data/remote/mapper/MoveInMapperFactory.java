/*
 * Provider that builds a MoveInMapper around a MoveDatesMapper. get() pulls the dependency from
 * the held provider on every call, while newInstance accepts a ready-made MoveDatesMapper
 * directly.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class MoveInMapperFactory implements Provider<MoveInMapper> {
  private final Provider<MoveDatesMapper> moveDatesMapperProvider;

  public MoveInMapperFactory(Provider<MoveDatesMapper> moveDatesMapperProvider) {
    this.moveDatesMapperProvider = moveDatesMapperProvider;
  }

  @Override
  public MoveInMapper get() {
    // Each call returns a new MoveInMapper, and nothing is cached.
    return newInstance(moveDatesMapperProvider.get());
  }

  public static MoveInMapperFactory create(
      Provider<MoveDatesMapper> moveDatesMapperProvider) {
    return new MoveInMapperFactory(moveDatesMapperProvider);
  }

  public static MoveInMapper newInstance(MoveDatesMapper moveDatesMapper) {
    return new MoveInMapper(moveDatesMapper);
  }
}
