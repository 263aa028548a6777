/*
 * Sets a WelcomeListerTypeSelectionFragment's presenter field to the given presenter, replacing
 * any earlier value.
 */
package com.evdara.presentation.usertypeselection;

public final class WelcomeListerTypeSelectionFragmentMembersInjector {
  public static void injectPresenter(
      WelcomeListerTypeSelectionFragment instance,
      WelcomeListerTypeSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
