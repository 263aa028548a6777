/*
 * Provider for StringListMapper: getInstance returns one shared factory that the holder class
 * creates lazily on first access, while get() and create() build a new mapper on every call.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class StringListMapperFactory implements Provider<StringListMapper> {
  @Override
  public StringListMapper get() {
    return create();
  }

  private static final class InstanceHolder {
    private static final StringListMapperFactory INSTANCE = new StringListMapperFactory();
  }

  public static StringListMapperFactory getInstance() {
    return StringListMapperFactory.InstanceHolder.INSTANCE;
  }

  public static StringListMapper create() {
    return new StringListMapper();
  }
}
