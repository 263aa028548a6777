/*
 * Hands out StringToCarrierMapper objects. getInstance returns the shared factory, built on first
 * use, and every create or get call makes a separate mapper.
 */
package com.evdara.data.remote.mapper;

public final class StringToCarrierMapperFactory implements javax.inject.Provider {
  public static StringToCarrierMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static StringToCarrierMapper create() {
    return new StringToCarrierMapper();
  }

  @Override
  public StringToCarrierMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final StringToCarrierMapperFactory INSTANCE = new StringToCarrierMapperFactory();
  }
}
