/*
 * Supplies PropertyTypeMapper instances through javax.inject: get creates a new mapper on every
 * call, while getInstance returns one shared provider that the JVM creates on first use of
 * InstanceHolder.
 */
package com.evdara.core.remote.mapper.seekerpreferences;

import com.evdara.mapper.seekerpreferences.PropertyTypeMapper;
import javax.inject.Provider;

public final class PropertyTypeMapperProvider implements Provider {
  @Override
  public PropertyTypeMapper get() {
    return newInstance();
  }

  public static PropertyTypeMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyTypeMapper newInstance() {
    return new PropertyTypeMapper();
  }

  private static final class InstanceHolder {
    private static final PropertyTypeMapperProvider INSTANCE = new PropertyTypeMapperProvider();
  }
}
