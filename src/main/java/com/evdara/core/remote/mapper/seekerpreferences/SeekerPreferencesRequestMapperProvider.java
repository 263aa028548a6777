package com.evdara.core.remote.mapper.seekerpreferences;

public final class SeekerPreferencesRequestMapperProvider implements h.a.a {
  private final h.a.a<LocationPreferencesRequestMapper> delegateProvider;

  public SeekerPreferencesRequestMapperProvider(h.a.a<LocationPreferencesRequestMapper> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public SeekerPreferencesRequestMapper get() {
    return newInstance(delegateProvider.get());
  }

  public static SeekerPreferencesRequestMapperProvider create(
      h.a.a<LocationPreferencesRequestMapper> delegateProvider) {
    return new SeekerPreferencesRequestMapperProvider(delegateProvider);
  }

  public static SeekerPreferencesRequestMapper newInstance(
      LocationPreferencesRequestMapper delegate) {
    return new SeekerPreferencesRequestMapper(delegate);
  }
}
