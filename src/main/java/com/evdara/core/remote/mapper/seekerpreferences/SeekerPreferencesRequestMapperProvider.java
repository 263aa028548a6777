/*
 * Builds SeekerPreferencesRequestMapper instances around a LocationPreferencesRequestMapper
 * obtained from an injected Provider. get resolves the delegate anew on every call, create mirrors
 * the constructor, and newInstance takes a delegate that is already built.
 */
package com.evdara.core.remote.mapper.seekerpreferences;

import com.evdara.mapper.seekerpreferences.LocationPreferencesRequestMapper;
import com.evdara.mapper.seekerpreferences.SeekerPreferencesRequestMapper;
import javax.inject.Provider;

public final class SeekerPreferencesRequestMapperProvider implements Provider {
  private final Provider<LocationPreferencesRequestMapper> delegateProvider;

  public SeekerPreferencesRequestMapperProvider(Provider<LocationPreferencesRequestMapper> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public SeekerPreferencesRequestMapper get() {
    // Nothing is cached here: each call returns a new mapper that wraps whatever delegate the
    // Provider returns at that moment.
    return newInstance(delegateProvider.get());
  }

  public static SeekerPreferencesRequestMapperProvider create(
      Provider<LocationPreferencesRequestMapper> delegateProvider) {
    return new SeekerPreferencesRequestMapperProvider(delegateProvider);
  }

  public static SeekerPreferencesRequestMapper newInstance(
      LocationPreferencesRequestMapper delegate) {
    return new SeekerPreferencesRequestMapper(delegate);
  }
}
