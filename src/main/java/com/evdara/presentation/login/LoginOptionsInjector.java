/*
 * Static setter that assigns the presenter into LoginFragment's package-visible field.
 */
package com.evdara.presentation.login;

public final class LoginOptionsInjector {
  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
