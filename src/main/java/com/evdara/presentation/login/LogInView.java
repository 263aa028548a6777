/*
 * Callbacks the presenter uses to drive the login activity: client setup and reset, fragment
 * swaps, version and error dialogs, and isReady, which gates every asynchronous result.
 */
package com.evdara.presentation.login;

import com.evdara.presentation.base.BaseView;

public interface LogInView extends BaseView {

    void initFacebookLogin();

    void showLoginFragment();

    void showAccountSetupFragment();

    void initGoogleClient();

    void showUpdateDialog();

    void showSignOutDialog();

    void showAccountConfirmation();

    void notifyGoogleLoggedIn();

	void restoreGoogleCredential();

    void stopGoogleClient();

	void resetLoginClients();

    boolean isReady();
	void showPermissionsRationale();
	void showToast(String accountName);
}
