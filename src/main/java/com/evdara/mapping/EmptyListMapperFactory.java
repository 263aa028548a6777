/*
 * Supplies EmptyListMapper objects, building a new one per get() call; getInstance returns one
 * factory created lazily through the nested Holder class.
 */
package com.evdara.mapping;

public final class EmptyListMapperFactory implements javax.inject.Provider {
  public static EmptyListMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static EmptyListMapper newInstance() {
    return new EmptyListMapper();
  }

  @Override
  public EmptyListMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final EmptyListMapperFactory INSTANCE = new EmptyListMapperFactory();
  }
}
