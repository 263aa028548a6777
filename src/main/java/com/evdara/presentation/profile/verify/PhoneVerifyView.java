/*
 * Operations a phone verification presenter can invoke on its screen: country code and options,
 * phone number and code entry, countdown text, confirmation outcome, progress and keyboard.
 * Readiness, callbacks and presenter access come from the three extended interfaces.
 */
package com.evdara.presentation.profile.verify;

import java.util.List;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

public interface PhoneVerifyView extends ReadyView, ViewCallbacks, PresenterAware {

    void close();

    void setupToolbar();

    void showTimerRunning();

    void showCountryCode(String countryCode);

    void showTimerText(String timeString);

    void enableResend();

    void disableConfirm();

    void showProgress();

    void hideKeyboard();

    void showEmailEntry();

    void showCountryOptions(List<String> countries);

    void showPhoneForm();

    void showPhoneNumber(String phone);

    void showEmailInput();

    void showNotConfirmed();

    void showVerified();

    void showCodeEntry();

    void showCodeSent();

    void showConfirmationSent();

    void hideProgress();
}
