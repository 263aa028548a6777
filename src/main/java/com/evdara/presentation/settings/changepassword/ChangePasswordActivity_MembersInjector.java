/*
 * Writes a ChangePasswordPresenter into the presenter field of a ChangePasswordActivity, with no
 * null check.
 */
package com.evdara.presentation.settings.changepassword;

public final class ChangePasswordActivity_MembersInjector {
  public static void injectPresenter(ChangePasswordActivity instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }

}
