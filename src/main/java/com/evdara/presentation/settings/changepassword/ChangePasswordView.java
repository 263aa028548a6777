/*
 * Callbacks ChangePasswordPresenter uses to drive the change-password screen, in addition to those
 * inherited from BaseView.
 */
package com.evdara.presentation.settings.changepassword;

import com.evdara.presentation.base.BaseView;

public interface ChangePasswordView extends BaseView {

    void showPasswordSuggestion();

    void showPasswordMismatch();

    void hideChangeButton();

    void showChangeButton();

    void onPasswordChanged();
}
