/*
 * Supplies HouseRuleIconMapper objects for injection; each get call builds a new mapper, which
 * fills its label and icon tables while it is constructed.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class HouseRuleIconMapperProvider implements Provider {

  public static HouseRuleIconMapperProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static HouseRuleIconMapper createHouseRuleIconMapper() {
    return new HouseRuleIconMapper();
  }

  @Override
  public HouseRuleIconMapper get() {
    return createHouseRuleIconMapper();
  }

  /**
   * Loaded on the first getInstance call, so the single provider is created lazily.
   */
  private static final class SingletonHolder {
    private static final HouseRuleIconMapperProvider INSTANCE = new HouseRuleIconMapperProvider();
  }
}
