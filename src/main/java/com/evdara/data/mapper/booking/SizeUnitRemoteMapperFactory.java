/*
 * Start of the booking mapper chain, because SizeUnitRemoteMapper needs no dependencies.
 * getInstance always returns one factory, created lazily through InstanceHolder, while each get
 * builds a new mapper.
 */
package com.evdara.data.mapper.booking;

public final class SizeUnitRemoteMapperFactory implements javax.inject.Provider<SizeUnitRemoteMapper> {
  @Override
  public SizeUnitRemoteMapper get() {
    return newInstance();
  }

  public static SizeUnitRemoteMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeUnitRemoteMapper newInstance() {
    return new SizeUnitRemoteMapper();
  }

  private static final class InstanceHolder {
    private static final SizeUnitRemoteMapperFactory INSTANCE = new SizeUnitRemoteMapperFactory();
  }
}
