/*
 * Supplies LocationPreferencesRequestMapper instances through javax.inject: get builds a new
 * mapper on each call, while getInstance returns a single provider that InstanceHolder creates
 * lazily, the first time getInstance reads it.
 */
package com.evdara.core.remote.mapper.seekerpreferences;

import com.evdara.mapper.seekerpreferences.LocationPreferencesRequestMapper;
import javax.inject.Provider;

public final class LocationPreferencesRequestMapperProvider implements Provider {
  @Override
  public LocationPreferencesRequestMapper get() {
    return newInstance();
  }

  public static LocationPreferencesRequestMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationPreferencesRequestMapper newInstance() {
    return new LocationPreferencesRequestMapper();
  }

  private static final class InstanceHolder {
    private static final LocationPreferencesRequestMapperProvider INSTANCE = new LocationPreferencesRequestMapperProvider();
  }
}
