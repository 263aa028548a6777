/*
 * Builds a new NotificationHelper around the provided Context on every get call; newInstance does
 * the same from a Context already at hand.
 */
package com.evdara.data.repository.remote;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NotificationHelperFactory implements Provider {
  private final Provider<Context> contextProvider;

  public NotificationHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    // Helpers share the static message cache, so a fresh helper still sees earlier messages.
    return new NotificationHelper(contextProvider.get());
  }

  public static NotificationHelperFactory create(Provider<Context> contextProvider) {
    return new NotificationHelperFactory(contextProvider);
  }

  public static NotificationHelper newInstance(Context base) {
    return new NotificationHelper(base);
  }
}
