/*
 * Assigns the presenter field directly, for member injection of SignInFragment.
 */
package com.evdara.presentation.login.signin;

public final class SignInFragmentInjector {

  public static void injectPresenter(SignInFragment instance, SignInPresenter presenter) {
    instance.presenter = presenter;
  }
}
