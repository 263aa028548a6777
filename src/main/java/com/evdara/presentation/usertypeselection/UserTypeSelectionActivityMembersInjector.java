/*
 * Sets a UserTypeSelectionActivity's presenter field, which onCreate, onStart and back presses
 * call.
 */
package com.evdara.presentation.usertypeselection;

public final class UserTypeSelectionActivityMembersInjector {
  public static void injectPresenter(
      UserTypeSelectionActivity instance, UserTypeSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
