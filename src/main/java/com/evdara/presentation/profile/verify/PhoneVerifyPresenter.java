/*
 * Presenter contract for phone verification: view attachment, phone and code input, confirm and
 * resend, lifecycle, and timer ticks carrying seconds.
 */
package com.evdara.presentation.profile.verify;

public interface PhoneVerifyPresenter {

    void attachView(PhoneVerifyView view);

    void detachView();

    void updatePhone(String phone);

    void setSavedCode(String code);

    void sendConfirmation();

    void onConfirmClicked();

    void onResendClicked();

    void onBackPressed();

    void onStart();

    void onStop();

    void onTimerTick(int seconds);
}
