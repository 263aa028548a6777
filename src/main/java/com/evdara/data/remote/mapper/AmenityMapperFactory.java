package com.evdara.data.remote.mapper;

/**
 * Produces AmenityMapper2, not AmenityMapper. One shared factory, with a new mapper per get()
 * call.
 */
public final class AmenityMapperFactory implements javax.inject.Provider {
  public static AmenityMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static AmenityMapper2 create() {
    return new AmenityMapper2();
  }

  @Override
  public AmenityMapper2 get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final AmenityMapperFactory INSTANCE = new AmenityMapperFactory();
  }
}
