package com.evdara.data.remote.mapper;

/**
 * Produces AmenityRemoteMapper, not AmenityMapper. One shared factory, with a new mapper per get()
 * call.
 */
public final class AmenityRemoteMapperFactory implements javax.inject.Provider {
  public static AmenityRemoteMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static AmenityRemoteMapper create() {
    return new AmenityRemoteMapper();
  }

  @Override
  public AmenityRemoteMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final AmenityRemoteMapperFactory INSTANCE = new AmenityRemoteMapperFactory();
  }
}
