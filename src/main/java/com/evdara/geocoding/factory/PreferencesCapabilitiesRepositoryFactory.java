/*
 * Builds PreferencesCapabilitiesRepository objects from AppPreferences. create wraps the
 * preferences provider in a factory, and each get() reads that provider and hands its value to
 * newInstance, so every call yields a new repository.
 */
package com.evdara.geocoding.factory;

import com.evdara.domain.preferences.AppPreferences;

import javax.inject.Provider;

public final class PreferencesCapabilitiesRepositoryFactory implements Provider<PreferencesCapabilitiesRepository> {
  private final Provider<AppPreferences> sourceProvider;

  public PreferencesCapabilitiesRepositoryFactory(final Provider<AppPreferences> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PreferencesCapabilitiesRepositoryFactory create(final Provider<AppPreferences> sourceProvider) {
    return new PreferencesCapabilitiesRepositoryFactory(sourceProvider);
  }

  public static PreferencesCapabilitiesRepository newInstance(final AppPreferences source) {
    return new PreferencesCapabilitiesRepository(source);
  }

  @Override
  public PreferencesCapabilitiesRepository get() {
    // The provider is read here rather than in the constructor, so the preferences are fetched on
    // each call.
    return newInstance(sourceProvider.get());
  }
}
