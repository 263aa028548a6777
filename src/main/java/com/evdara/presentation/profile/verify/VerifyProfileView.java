/*
 * Screen operations the verify-profile presenter drives: toggles for email, phone, Google and
 * Facebook confirmation elements, for content, initial, loading and error states, plus a readiness
 * query.
 */
package com.evdara.presentation.profile.verify;

import com.evdara.presentation.base.BaseView;

public interface VerifyProfileView extends BaseView {
    void showEmailPrompt();

    void showPhoneNotice();

    void showFacebookConfirmedState();

    void showFacebookUnconfirmedState();

    void showGoogleConfirmedState();

    void hideGoogleConfirmedState();

    void showGoogleConnect();

    void hideGoogleConnect();

    void hideFacebookConfirmedIcon();

    void showFacebookUnconfirmedIcon();

    void showGoogleConfirmedIcon();

    void hideFacebookDisconnected();

    void showContent();

    void hideContent();

    void showInitialState();

    void hideInitialState();

    void showLoadingState();

    /**
     * Combined with attachment by the presenter to decide whether an asynchronous result may
     * update the screen.
     */
    boolean isReady();

    void showLoadingComplete();

    void showConfirmationsLoaded();

    void hideErrorMessage();
}
