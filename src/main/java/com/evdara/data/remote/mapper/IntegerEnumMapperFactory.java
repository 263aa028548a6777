/*
 * Supplies IntegerEnumMapper objects: get builds a new mapper on each call, while create returns
 * one shared factory that the JVM creates when InstanceHolder is first loaded.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class IntegerEnumMapperFactory implements Provider<IntegerEnumMapper> {

  @Override
  public IntegerEnumMapper get() {
    return newInstance();
  }

  public static IntegerEnumMapper newInstance() {
    return new IntegerEnumMapper();
  }

  public static IntegerEnumMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final IntegerEnumMapperFactory INSTANCE = new IntegerEnumMapperFactory();
  }
}
