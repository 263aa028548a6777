package com.evdara.common.utils;

/**
 * Each get() returns a new SessionTokenProvider, so instances share no state through this factory.
 */
public final class ProviderFactory implements h.a.a<SessionTokenProvider> {
  @Override
  public SessionTokenProvider get() {
    return newInstance();
  }

  public static ProviderFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static SessionTokenProvider newInstance() {
    return new SessionTokenProvider();
  }

  private static final class Holder {
    private static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
