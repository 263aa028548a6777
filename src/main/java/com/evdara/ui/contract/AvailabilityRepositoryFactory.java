package com.evdara.ui.contract;

import javax.inject.Provider;

/** ExtendedView has no dependencies: each get() makes a new one. */
public final class AvailabilityRepositoryFactory implements Provider<ExtendedView> {
  public static AvailabilityRepositoryFactory create() {
    return new AvailabilityRepositoryFactory();
  }

  @Override
  public ExtendedView get() {
    return new ExtendedView();
  }
}
