/*
 * Supplies AmenityIdMapper objects: get builds a new mapper on each call, and create returns the
 * one factory that InstanceHolder builds when create first loads it.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class AmenityIdMapperFactory implements Provider<AmenityIdMapper> {

  @Override
  public AmenityIdMapper get() {
    return newInstance();
  }

  public static AmenityIdMapper newInstance() {
    return new AmenityIdMapper();
  }

  public static AmenityIdMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final AmenityIdMapperFactory INSTANCE = new AmenityIdMapperFactory();
  }
}
