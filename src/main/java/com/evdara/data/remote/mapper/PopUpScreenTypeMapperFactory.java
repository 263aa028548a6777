/*
 * Supplies PopUpScreenTypeMapper instances. getInstance returns the single factory, built on first
 * use, and both create and get construct a new mapper each time.
 */
package com.evdara.data.remote.mapper;

public final class PopUpScreenTypeMapperFactory implements javax.inject.Provider {
  public static PopUpScreenTypeMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PopUpScreenTypeMapper create() {
    return new PopUpScreenTypeMapper();
  }

  @Override
  public PopUpScreenTypeMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final PopUpScreenTypeMapperFactory INSTANCE = new PopUpScreenTypeMapperFactory();
  }
}
