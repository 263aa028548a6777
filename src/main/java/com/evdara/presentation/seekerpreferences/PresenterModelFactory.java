package com.evdara.presentation.seekerpreferences;

import javax.inject.Provider;

/**
 * Provides a new, empty PresenterModel (the seeker preferences form state) on every get().
 */
public final class PresenterModelFactory implements Provider<PresenterModel> {

  @Override
  public PresenterModel get() {
    return newInstance();
  }

  public static PresenterModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PresenterModel newInstance() {
    return new PresenterModel();
  }

  private static final class InstanceHolder {
    private static final PresenterModelFactory INSTANCE = new PresenterModelFactory();
  }
}
