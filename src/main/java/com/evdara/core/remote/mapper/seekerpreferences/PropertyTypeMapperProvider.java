package com.evdara.core.remote.mapper.seekerpreferences;

public final class PropertyTypeMapperProvider implements h.a.a {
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
