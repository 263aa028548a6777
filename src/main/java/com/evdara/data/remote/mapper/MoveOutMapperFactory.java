package com.evdara.data.remote.mapper;

import h.a.a;

public final class MoveOutMapperFactory implements a {
  private final a<MoveOutInfoMapper> moveOutInfoMapperProvider;

  public MoveOutMapperFactory(a<MoveOutInfoMapper> moveOutInfoMapperProvider) {
    this.moveOutInfoMapperProvider = moveOutInfoMapperProvider;
  }

  /**
   * Builds a new MoveOutMapper on every call around the result of moveOutInfoMapperProvider.get().
   * Nothing is cached.
   */
  @Override
  public MoveOutMapper get() {
    return newInstance(moveOutInfoMapperProvider.get());
  }

  public static MoveOutMapperFactory create(a<MoveOutInfoMapper> moveOutInfoMapperProvider) {
    return new MoveOutMapperFactory(moveOutInfoMapperProvider);
  }

  /**
   * Proxies to {@link MoveOutMapper} constructor.
   */
  public static MoveOutMapper newInstance(MoveOutInfoMapper moveOutInfoMapper) {
    return new MoveOutMapper(moveOutInfoMapper);
  }
}
