/*
 * Supplies ListingStatusMapper objects, which need no dependencies. get() and newInstance()
 * construct a new mapper on each call. getInstance() returns the one provider held by
 * InstanceHolder, which the JVM builds on first access.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class ListingStatusMapperProvider implements Provider {

  @Override
  public ListingStatusMapper get() {
    return newInstance();
  }

  public static ListingStatusMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link ListingStatusMapper} constructor.
   */
  public static ListingStatusMapper newInstance() {
    return new ListingStatusMapper();
  }

  private static final class InstanceHolder {
    private static final ListingStatusMapperProvider INSTANCE = new ListingStatusMapperProvider();
  }
}
