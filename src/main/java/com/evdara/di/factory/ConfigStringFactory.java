package com.evdara.di.factory;

/**
 * Holds only the module. Each get() calls provideMapsKey again, so nothing is cached here.
 */
public final class ConfigStringFactory implements h.a.a {
  private final AppModule module;

  public ConfigStringFactory(AppModule module) {
    this.module = module;
  }

  public static ConfigStringFactory create(AppModule module) {
    return new ConfigStringFactory(module);
  }

  public static String provideConfigString(AppModule instance) {
    return e.b.b_2.d(instance.provideMapsKey());
  }

  @Override
  public String get() {
    return provideConfigString(module);
  }
}
