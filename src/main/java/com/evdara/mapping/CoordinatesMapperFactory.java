/*
 * Hands out a new CoordinatesMapper on every get(), while the factory itself is a single shared
 * instance created when getInstance first loads Holder.
 */
package com.evdara.mapping;

public final class CoordinatesMapperFactory implements javax.inject.Provider {
  public static CoordinatesMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static CoordinatesMapper newInstance() {
    return new CoordinatesMapper();
  }

  @Override
  public CoordinatesMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final CoordinatesMapperFactory INSTANCE = new CoordinatesMapperFactory();
  }
}
