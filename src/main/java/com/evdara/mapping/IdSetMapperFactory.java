/*
 * Creates an IdSetMapper on each get(), while getInstance returns one factory object built lazily
 * when the nested Holder class is first loaded.
 */
package com.evdara.mapping;

public final class IdSetMapperFactory implements javax.inject.Provider {
  public static IdSetMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static IdSetMapper newInstance() {
    return new IdSetMapper();
  }

  @Override
  public IdSetMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final IdSetMapperFactory INSTANCE = new IdSetMapperFactory();
  }
}
