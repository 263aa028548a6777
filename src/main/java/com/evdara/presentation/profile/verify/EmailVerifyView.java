/*
 * Screen operations the email verification presenter calls: toolbar and form setup, validity and
 * error states, countdown text, button enabling and progress. isReady decides whether asynchronous
 * results may update the screen.
 */
package com.evdara.presentation.profile.verify;

import com.evdara.presentation.base.BaseView;

public interface EmailVerifyView extends BaseView {

    void close();

    void setupToolbar();

    void showEmailForm();

    void showInvalidEmail();

    void showEmailValid();

    void showTimerRunning();

    void showNotConfirmed();

    void showTimerFinished();

    void enableResend();

    void disableConfirm();

    void hideProgress();

    void showEmptyInputError();

    void showProgress();

    void showEmptyCodeError();

    void enableConfirm();

    void hideKeyboard();

    void showEmailInput();

    void showTimerText(String formattedTime);

    void showConfirmationSent();

    void showEmail(String email);

    void showVerified();

    void showEmailEntry();

    boolean isReady();
}
