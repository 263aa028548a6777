/*
 * Supplies MoveInTypeMapper instances through javax.inject: each get returns a new mapper, and
 * getInstance hands out one shared provider that InstanceHolder creates on first use.
 */
package com.evdara.core.remote.mapper.seekerpreferences;

import com.evdara.mapper.seekerpreferences.MoveInTypeMapper;
import javax.inject.Provider;

public final class MoveInTypeMapperProvider implements Provider {
  @Override
  public MoveInTypeMapper get() {
    return newInstance();
  }

  public static MoveInTypeMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MoveInTypeMapper newInstance() {
    return new MoveInTypeMapper();
  }

  private static final class InstanceHolder {
    private static final MoveInTypeMapperProvider INSTANCE = new MoveInTypeMapperProvider();
  }
}
