package com.evdara.data.remote.mapper;

import javax.inject.Provider;

/**
 * Returns a new RentedRoomMapper on every get(). getInstance() shares one factory.
 */
public final class TaxInfoMapperFactory implements Provider<RentedRoomMapper> {
  @Override
  public RentedRoomMapper get() {
    return create();
  }

  /**
   * The holder class creates INSTANCE once, on the first call to getInstance().
   */
  private static final class InstanceHolder {
    private static final TaxInfoMapperFactory INSTANCE = new TaxInfoMapperFactory();
  }

  public static TaxInfoMapperFactory getInstance() {
    return TaxInfoMapperFactory.InstanceHolder.INSTANCE;
  }

  public static RentedRoomMapper create() {
    return new RentedRoomMapper();
  }
}
