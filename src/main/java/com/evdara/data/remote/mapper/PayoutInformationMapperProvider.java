/*
 * Supplies PayoutInformationMapper objects, which need no dependencies. get() and newInstance()
 * each construct a new mapper. getInstance() returns one provider, which the JVM creates lazily
 * when InstanceHolder is first accessed.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class PayoutInformationMapperProvider implements Provider {

  @Override
  public PayoutInformationMapper get() {
    return newInstance();
  }

  public static PayoutInformationMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link PayoutInformationMapper} constructor.
   */
  public static PayoutInformationMapper newInstance() {
    return new PayoutInformationMapper();
  }

  private static final class InstanceHolder {
    private static final PayoutInformationMapperProvider INSTANCE = new PayoutInformationMapperProvider();
  }
}
