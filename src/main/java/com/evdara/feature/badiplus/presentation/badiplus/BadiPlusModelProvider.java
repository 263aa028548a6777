/*
 * Supplies BadiPlusModel instances: create hands back one shared provider, while get and
 * newInstance build a new model on every call, so two callers never receive the same model.
 */
package com.evdara.feature.badiplus.presentation.badiplus;

import javax.inject.Provider;

public final class BadiPlusModelProvider implements Provider<BadiPlusModel> {
  /**
   * Holds the single factory instance, created on first access.
   */
  private static final class SingletonHolder {
    private static final BadiPlusModelProvider INSTANCE = new BadiPlusModelProvider();
  }

  public static BadiPlusModelProvider create() {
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
