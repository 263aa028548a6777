/*
 * Contract the login activity calls into. attachAndRestore comes first, onStart runs on each
 * start, and release runs on destroy; proceedWithLogin and the email, Google and Facebook entry
 * points are called from view callbacks.
 */
package com.evdara.presentation.login;

public interface LogInPresenter {

	void attachAndRestore(LogInView view, boolean isFromLogout, boolean isFromRestore);

	void onStart();

	void release();

	void proceedWithLogin();
	void loginWithEmail(String username, String password);
	void loginWithGoogle(String token);
	void loginWithFacebook(String token);
    void showLoginScreen();
    void showMessage(String accountName);

}
