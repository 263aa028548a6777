/*
 * Hands out a new SetToStringListMapper from every get() and newInstance() call, while
 * getInstance() returns one lazily created shared factory.
 */
package com.evdara.data.remote.mapper;

public final class SetToStringListMapperFactory implements javax.inject.Provider<SetToStringListMapper> {
  @Override
  public SetToStringListMapper get() {
    return newInstance();
  }

  public static SetToStringListMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SetToStringListMapper newInstance() {
    return new SetToStringListMapper();
  }

  /**
   * Initialized only when getInstance() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SetToStringListMapperFactory INSTANCE = new SetToStringListMapperFactory();
  }
}
