/*
 * Supplies a String by asking AppModule for provideStripeKey. Nothing is cached, so each get()
 * asks the module again.
 */
package com.evdara.di.factory;

import javax.inject.Provider;

public final class ApiUrlFactory implements Provider<String> {
  private final AppModule module;

  public ApiUrlFactory(AppModule module) {
    this.module = module;
  }

  public static ApiUrlFactory create(AppModule module) {
    return new ApiUrlFactory(module);
  }

  public static String provideApiUrl(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStripeKey());
  }

  @Override
  public String get() {
    return provideApiUrl(module);
  }
}
