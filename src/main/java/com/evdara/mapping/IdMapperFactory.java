/*
 * Returns a new IdMapper from each get(); the factory is one shared instance, made on the first
 * getInstance call via the Holder class.
 */
package com.evdara.mapping;

public final class IdMapperFactory implements javax.inject.Provider {
  public static IdMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static IdMapper newInstance() {
    return new IdMapper();
  }

  @Override
  public IdMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final IdMapperFactory INSTANCE = new IdMapperFactory();
  }
}
