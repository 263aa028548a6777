/*
 * Produces AppPreferences by handing a JsonMapper to AppModule.createRemoteDataStore. get()
 * fetches the mapper from its provider and delegates to the static providePricing.
 */
package com.evdara.di.factory;

	public final class AppPreferencesFactory implements javax.inject.Provider {
  private final AppModule component;

  private final javax.inject.Provider<com.evdara.analytics.tracking.JsonMapper> provider;

  public AppPreferencesFactory(AppModule component, javax.inject.Provider<com.evdara.analytics.tracking.JsonMapper> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static AppPreferencesFactory create(AppModule component, javax.inject.Provider<com.evdara.analytics.tracking.JsonMapper> provider) {
    return new AppPreferencesFactory(component, provider);
  }

  public static com.evdara.domain.preferences.AppPreferences providePricing(AppModule component,
      com.evdara.analytics.tracking.JsonMapper jsonMapper) {
    // A null from createRemoteDataStore is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.createRemoteDataStore(jsonMapper));
  }

  /**
   * The class implements the raw Provider type, so this override narrows get()'s Object return to
   * AppPreferences.
   */
  @Override
  public com.evdara.domain.preferences.AppPreferences get() {
    return providePricing(component, provider.get());
  }
}
