/*
 * Supplies PendingRangeMapper objects with no dependencies. get() and newInstance() build a new
 * mapper per call, and getInstance() returns one lazily created factory.
 */
package com.evdara.data.remote.mapper;

public final class PendingRangeMapperFactory implements javax.inject.Provider<PendingRangeMapper> {
  @Override
  public PendingRangeMapper get() {
    return newInstance();
  }

  public static PendingRangeMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingRangeMapper newInstance() {
    return new PendingRangeMapper();
  }

  private static final class InstanceHolder {
    private static final PendingRangeMapperFactory INSTANCE = new PendingRangeMapperFactory();
  }
}
