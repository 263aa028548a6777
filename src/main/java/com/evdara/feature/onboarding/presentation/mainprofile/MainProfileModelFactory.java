/*
 * Gives out a new MainProfileState on each get() or create() call, while the factory itself is one
 * shared instance.
 */
package com.evdara.feature.onboarding.presentation.mainprofile;

import javax.inject.Provider;

public final class MainProfileModelFactory implements Provider<MainProfileState> {
  /**
   * Created once, when the first getInstance() call loads this holder class.
   */
  private static final class InstanceHolder {
    private static final MainProfileModelFactory INSTANCE = new MainProfileModelFactory();
  }

  public static MainProfileState create() {
    return new MainProfileState();
  }

  public static MainProfileModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public MainProfileState get() {
    return create();
  }
}
