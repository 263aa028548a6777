/*
 * Provides AccountSettingMapper objects for injection: get() delegates to newInstance(), so each
 * call yields a new mapper, and getInstance() returns one factory shared by all callers.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class AccountSettingMapperProvider implements Provider {

  @Override
  public AccountSettingMapper get() {
    return newInstance();
  }

  public static AccountSettingMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link AccountSettingMapper} constructor.
   */
  public static AccountSettingMapper newInstance() {
    return new AccountSettingMapper();
  }

  /**
   * Initialized by the JVM on first access, so one factory exists.
   */
  private static final class InstanceHolder {
    private static final AccountSettingMapperProvider INSTANCE = new AccountSettingMapperProvider();
  }
}
