/*
 * Supplies the API endpoint String by passing two boolean flags and the feature-toggle store to
 * RetrofitModule.getApiEndpoint. get() pulls all three values from providers on each call, while
 * provideDisplayText takes them already resolved. Both paths reject a null result through
 * checkNotNullFromProvides.
 */
package com.evdara.di.factory;

import com.evdara.data.behavior.SharedPreferencesFeatureToggles;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiEndpointFactory implements Provider<String> {
  private final RetrofitModule module;

  private final Provider<Boolean> firstFlagProvider;

  private final Provider<Boolean> secondFlagProvider;

  private final Provider<SharedPreferencesFeatureToggles> formatterProvider;

  public ApiEndpointFactory(
      RetrofitModule module,
      Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider,
      Provider<SharedPreferencesFeatureToggles> formatterProvider) {
    this.module = module;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public String get() {
    // Each Boolean is unboxed with booleanValue(), so a provider that yields null throws
    // NullPointerException before the module is reached. The flags are passed first, then second,
    // in the same order as the module's parameters.
    return Preconditions.checkNotNullFromProvides(
        module.getApiEndpoint(
            firstFlagProvider.get().booleanValue(),
            secondFlagProvider.get().booleanValue(),
            formatterProvider.get()));
  }

  public static ApiEndpointFactory create(
      RetrofitModule module,
      Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider,
      Provider<SharedPreferencesFeatureToggles> formatterProvider) {
    return new ApiEndpointFactory(
        module, firstFlagProvider, secondFlagProvider, formatterProvider);
  }

  public static String provideDisplayText(
      RetrofitModule instance,
      boolean firstFlag,
      boolean secondFlag,
      SharedPreferencesFeatureToggles formatter) {
    return Preconditions.checkNotNullFromProvides(instance.getApiEndpoint(firstFlag, secondFlag, formatter));
  }
}
