/*
 * Adds the reset-confirmation dialog to the BaseView callbacks that ForgotPasswordPresenter
 * drives.
 */
package com.evdara.presentation.login.password;

import com.evdara.presentation.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    void showResetEmailDialog();
}
