/*
 * Puts the presenter into ForgotPasswordActivity's package-private field during injection.
 */
package com.evdara.presentation.login.password;

public final class ForgotPasswordInjector {

    public static void injectPresenter(ForgotPasswordActivity target, ForgotPasswordPresenter presenter) {
        target.presenter = presenter;
    }
}
