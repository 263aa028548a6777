/*
 * Provides LanguageMapper objects. getInstance returns one lazily created factory, and create or
 * get builds a new mapper per call.
 */
package com.evdara.data.remote.mapper;

public final class LanguageMapperFactory implements javax.inject.Provider {
  public static LanguageMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static LanguageMapper create() {
    return new LanguageMapper();
  }

  @Override
  public LanguageMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final LanguageMapperFactory INSTANCE = new LanguageMapperFactory();
  }
}
