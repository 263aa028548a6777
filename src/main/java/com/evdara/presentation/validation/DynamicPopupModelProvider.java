/*
 * Returns a new DynamicPopupModel from every get() or newInstance() call; getInstance() returns
 * one shared provider, created lazily when SingletonHolder is first loaded.
 */
package com.evdara.presentation.validation;

import javax.inject.Provider;

public final class DynamicPopupModelProvider implements Provider<DynamicPopupModel> {
  @Override
  public DynamicPopupModel get() {
    return newInstance();
  }

  public static DynamicPopupModelProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DynamicPopupModel newInstance() {
    return new DynamicPopupModel();
  }

  private static final class SingletonHolder {
    private static final DynamicPopupModelProvider INSTANCE =
        new DynamicPopupModelProvider();
  }
}
