/*
 * Provider for KeyToOptionMapper: every get or newInstance call returns a new mapper, and
 * getInstance returns a single factory built lazily through the holder class.
 */
package com.evdara.presentation.mapper;

import javax.inject.Provider;

public final class KeyToOptionMapperFactory implements Provider<KeyToOptionMapper> {
  @Override
  public KeyToOptionMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final KeyToOptionMapperFactory INSTANCE = new KeyToOptionMapperFactory();
  }

  public static KeyToOptionMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyToOptionMapper newInstance() {
    return new KeyToOptionMapper();
  }
}
