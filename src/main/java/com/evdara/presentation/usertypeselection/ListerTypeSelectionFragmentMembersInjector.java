/*
 * Sets a ListerTypeSelectionFragment's presenter field, which its clicks and onViewCreated call
 * into.
 */
package com.evdara.presentation.usertypeselection;

public final class ListerTypeSelectionFragmentMembersInjector {
  public static void injectPresenter(
      ListerTypeSelectionFragment instance, ListerTypeSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
