/*
 * Sets a UserTypeSelectionFragment's listener field, which both button clicks call.
 */
package com.evdara.presentation.usertypeselection;

public final class UserTypeSelectionFragmentMembersInjector {
  public static void injectPresenter(
      UserTypeSelectionFragment instance, UserTypeSelectionFragmentListener presenter) {
    instance.presenter = presenter;
  }
}
