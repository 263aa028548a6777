/*
 * Provides SettingsMapper objects. getInstance returns one lazily created factory, and create or
 * get builds a new mapper each call.
 */
package com.evdara.data.remote.mapper;

public final class SettingsMapperFactory implements javax.inject.Provider {
  public static SettingsMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SettingsMapper create() {
    return new SettingsMapper();
  }

  @Override
  public SettingsMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final SettingsMapperFactory INSTANCE = new SettingsMapperFactory();
  }
}
