/*
 * Hands out the Gson instance that AppModule.provideGson returns, calling the module again on
 * every get(). A null result throws a NullPointerException instead of being returned.
 */
package com.evdara.di.factory;

public final class GsonFactory implements javax.inject.Provider {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static com.google.gson.Gson provideGson(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson());
  }

  @Override
  public com.google.gson.Gson get() {
    return provideGson(module);
  }
}
