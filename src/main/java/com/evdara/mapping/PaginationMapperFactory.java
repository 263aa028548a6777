/*
 * Produces a fresh PaginationMapper on every get(), while getInstance always returns the same
 * factory, created lazily by the nested Holder class.
 */
package com.evdara.mapping;

public final class PaginationMapperFactory implements javax.inject.Provider {
  public static PaginationMapperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static PaginationMapper newInstance() {
    return new PaginationMapper();
  }

  @Override
  public PaginationMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final PaginationMapperFactory INSTANCE = new PaginationMapperFactory();
  }
}
