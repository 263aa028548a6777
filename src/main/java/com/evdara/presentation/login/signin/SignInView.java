/*
 * Adds success, snackbar-message and connection-error callbacks on top of BaseView.
 */
package com.evdara.presentation.login.signin;

import com.evdara.presentation.base.BaseView;

public interface SignInView extends BaseView {

    void onSignInSuccess();

    void showMessage(String message);

    void showConnectionError();
}
