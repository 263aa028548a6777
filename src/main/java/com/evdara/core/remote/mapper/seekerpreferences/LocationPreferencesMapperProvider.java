/*
 * Supplies LocationPreferencesMapper instances through javax.inject: get creates a new mapper on
 * every call, while getInstance returns one shared provider that the JVM creates on first use of
 * InstanceHolder.
 */
package com.evdara.core.remote.mapper.seekerpreferences;

import com.evdara.mapper.seekerpreferences.LocationPreferencesMapper;
import javax.inject.Provider;

public final class LocationPreferencesMapperProvider implements Provider {
  @Override
  public LocationPreferencesMapper get() {
    return newInstance();
  }

  public static LocationPreferencesMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationPreferencesMapper newInstance() {
    return new LocationPreferencesMapper();
  }

  private static final class InstanceHolder {
    private static final LocationPreferencesMapperProvider INSTANCE = new LocationPreferencesMapperProvider();
  }
}
