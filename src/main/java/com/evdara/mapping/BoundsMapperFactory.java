/*
 * Provides BoundsMapper instances; the factory itself is a lazily created single instance held in
 * a nested class, while every get() returns a new mapper.
 */
package com.evdara.mapping;

public final class BoundsMapperFactory implements javax.inject.Provider {
  public static BoundsMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static BoundsMapper newInstance() {
    return new BoundsMapper();
  }

  @Override
  public BoundsMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final BoundsMapperFactory INSTANCE = new BoundsMapperFactory();
  }
}
