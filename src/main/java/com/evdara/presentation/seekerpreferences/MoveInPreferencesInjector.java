package com.evdara.presentation.seekerpreferences;

/**
 * Sets the injected presenter field of MoveInPreferencesFragment.
 */
public final class MoveInPreferencesInjector {

  public static void inject(MoveInPreferencesFragment instance, MoveInPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }
}
