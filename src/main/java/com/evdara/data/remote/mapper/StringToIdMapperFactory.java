/*
 * Provides StringToIdMapper instances. getInstance gives one lazily created factory, and create or
 * get constructs a new mapper each time.
 */
package com.evdara.data.remote.mapper;

public final class StringToIdMapperFactory implements javax.inject.Provider {
  public static StringToIdMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static StringToIdMapper create() {
    return new StringToIdMapper();
  }

  @Override
  public StringToIdMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final StringToIdMapperFactory INSTANCE = new StringToIdMapperFactory();
  }
}
