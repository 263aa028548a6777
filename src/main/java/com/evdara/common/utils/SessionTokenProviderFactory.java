/*
 * Provider with one lazily created shared factory instance, held in a nested class whose
 * initialization the JVM makes thread-safe; each get() still returns a new SessionTokenProvider.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class SessionTokenProviderFactory implements Provider<SessionTokenProvider> {
  @Override
  public SessionTokenProvider get() {
    return newInstance();
  }

  public static SessionTokenProviderFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SessionTokenProvider newInstance() {
    return new SessionTokenProvider();
  }

  private static final class Holder {
    private static final SessionTokenProviderFactory INSTANCE = new SessionTokenProviderFactory();
  }
}
