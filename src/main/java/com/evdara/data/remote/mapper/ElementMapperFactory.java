/*
 * Hands out ElementMapper objects: getInstance gives the shared factory, and create and get each
 * return a new mapper.
 */
package com.evdara.data.remote.mapper;

public final class ElementMapperFactory implements javax.inject.Provider {
  public static ElementMapperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ElementMapper create() {
    return new ElementMapper();
  }

  @Override
  public ElementMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final ElementMapperFactory INSTANCE = new ElementMapperFactory();
  }
}
