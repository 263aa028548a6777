/*
 * Presenter contract for the email verification screen: attaching and detaching the view,
 * lifecycle, email and code input, and confirmation actions.
 */
package com.evdara.presentation.profile.verify;

public interface EmailVerifyPresenter {

    void updateEmail(String email);

    void attach(EmailVerifyView view);

    void sendConfirmation();

    void onConfirmClicked();

    void detachView();

    void onBackPressed();

    void onStart();

    void onStop();

    void setSavedCode(String code);

    void onEmailReceived(String email);

}
