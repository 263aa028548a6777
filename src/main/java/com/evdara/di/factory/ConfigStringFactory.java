/*
 * Yields the String from AppModule.provideMapsKey on each get(), through a static helper that
 * throws a NullPointerException when the module returns null.
 */
package com.evdara.di.factory;

public final class ConfigStringFactory implements javax.inject.Provider {
  private final AppModule module;

  public ConfigStringFactory(AppModule module) {
    this.module = module;
  }

  public static ConfigStringFactory create(AppModule module) {
    return new ConfigStringFactory(module);
  }

  public static String provideConfigString(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapsKey());
  }

  @Override
  public String get() {
    return provideConfigString(module);
  }
}
