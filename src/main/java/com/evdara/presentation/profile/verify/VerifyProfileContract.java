/*
 * Operations a verify-profile presenter offers its activity: attach and detach the view, start the
 * confirmation load, confirm Facebook or Google tokens, and switch display states.
 */
package com.evdara.presentation.profile.verify;

public interface VerifyProfileContract {

    void showPendingConfirmations();

    void showFacebookStatus();

    void showPhoneStatus();

    void attachVerifyView(VerifyProfileView view);

    void detachView();

    void showEmailConfirmation();

    void confirmFacebook(String token);

    void confirmGoogle(String googleToken);

    void onStart();

    void showErrorState();
}
