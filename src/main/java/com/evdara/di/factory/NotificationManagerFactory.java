/*
 * Supplies Android's NotificationManager from AppModule.provideNotificationManager, with no other
 * dependencies. Each get() calls the module afresh through the static proxy, which rejects a null
 * result.
 */
package com.evdara.di.factory;

import android.app.NotificationManager;

public final class NotificationManagerFactory implements javax.inject.Provider {
  private final AppModule module;

  public NotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    // No provider lookups are needed, so get() passes straight through to the proxy.
    return proxyProvideNotificationManager(module);
  }

  public static NotificationManagerFactory create(AppModule module) {
    return new NotificationManagerFactory(module);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NotificationManager proxyProvideNotificationManager(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationManager());
  }
}
