/*
 * Wraps StrongAuthenticationMapper construction in a javax.inject.Provider: get() returns a new
 * mapper each call, and getInstance() returns the one provider kept in the nested holder class.
 */
package com.evdara.data.remote.mapper;

import javax.inject.Provider;

public final class StrongAuthenticationMapperProvider implements Provider {

  @Override
  public StrongAuthenticationMapper get() {
    // Instances are never reused between calls.
    return newInstance();
  }

  public static StrongAuthenticationMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies to {@link StrongAuthenticationMapper} constructor.
   */
  public static StrongAuthenticationMapper newInstance() {
    return new StrongAuthenticationMapper();
  }

  private static final class InstanceHolder {
    private static final StrongAuthenticationMapperProvider INSTANCE = new StrongAuthenticationMapperProvider();
  }
}
