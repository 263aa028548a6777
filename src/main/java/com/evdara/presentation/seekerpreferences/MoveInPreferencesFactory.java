package com.evdara.presentation.seekerpreferences;

import javax.inject.Provider;

/**
 * Creates a new MoveInPreferencesFragment on every call; its presenter is set afterwards through
 * MoveInPreferencesInjector.
 */
public final class MoveInPreferencesFactory implements Provider<MoveInPreferencesFragment> {

  @Override
  public MoveInPreferencesFragment get() {
    return create();
  }

  public static MoveInPreferencesFragment create() {
    return new MoveInPreferencesFragment();
  }
}
