package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import javax.inject.Provider;

/**
 * Provider of Analytics backed by AppModule.provideSettings; the module's result passes through checkNotNullFromProvides
 * before it is returned.
 */
public final class SessionFactory implements Provider<com.evdara.analytics.Analytics> {
  private final AppModule module;

  public SessionFactory(AppModule module) {
    this.module = module;
  }

  public static SessionFactory create(AppModule module) {
    return new SessionFactory(module);
  }

  public static com.evdara.analytics.Analytics provideSession(AppModule instance) {
    return checkNotNullFromProvides(instance.provideSettings());
  }

  @Override
  public com.evdara.analytics.Analytics get() {
    // Nothing is cached here, so each get calls the module again.
    return provideSession(module);
  }
}
