/*
 * Supplies MoveOutMapper instances for dependency injection: get() pulls a MoveOutInfoMapper from
 * the stored provider and passes it through newInstance to the MoveOutMapper constructor, creating
 * a new mapper on each call.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class MoveOutMapperFactory implements Provider {
  private final Provider<MoveOutInfoMapper> moveOutInfoMapperProvider;

  public MoveOutMapperFactory(Provider<MoveOutInfoMapper> moveOutInfoMapperProvider) {
    this.moveOutInfoMapperProvider = moveOutInfoMapperProvider;
  }

  @Override
  public MoveOutMapper get() {
    return newInstance(moveOutInfoMapperProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is stored unchecked.
   */
  public static MoveOutMapperFactory create(Provider<MoveOutInfoMapper> moveOutInfoMapperProvider) {
    return new MoveOutMapperFactory(moveOutInfoMapperProvider);
  }

  /**
   * Proxies to {@link MoveOutMapper} constructor.
   */
  public static MoveOutMapper newInstance(MoveOutInfoMapper moveOutInfoMapper) {
    return new MoveOutMapper(moveOutInfoMapper);
  }
}
