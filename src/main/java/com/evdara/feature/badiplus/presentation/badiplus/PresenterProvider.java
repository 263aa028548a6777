package com.evdara.feature.badiplus.presentation.badiplus;

import javax.inject.Provider;

/**
 * create() always returns one shared provider, built once on first use by class-initialization
 * rules. get() still returns a new BadiPlusModel on every call.
 */
public final class PresenterProvider implements Provider<BadiPlusModel> {
  /**
   * Holds the single factory instance, created on first access.
   */
  private static final class SingletonHolder {
    private static final PresenterProvider INSTANCE = new PresenterProvider();
  }

  public static PresenterProvider create() {
    return SingletonHolder.INSTANCE;
  }

  public static BadiPlusModel newInstance() {
    return new BadiPlusModel();
  }

  @Override
  public BadiPlusModel get() {
    return newInstance();
  }
}
