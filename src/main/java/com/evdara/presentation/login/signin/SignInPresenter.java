/*
 * Drives sign-in for a SignInView. initialize attaches the view and refreshes remote feature-flag
 * providers, signIn shows loading and runs UserSignInUseCase with the credentials, and detachView
 * detaches and then disposes the use case. The inner observer reports the result to the attached
 * view at callback time.
 */
package com.evdara.presentation.login.signin;

import android.content.Context;

import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.model.LoginCredentials;
import com.evdara.domain.usecase.account.UserSignInUseCase;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.presentation.base.BasePresenter;

import es.inmovens.badi.R;

public class SignInPresenter extends BasePresenter<SignInView> {

    private final UserSignInUseCase loginUseCase;
    private final ErrorHandler errorHandler;
    private final FeatureFlagManager sessionManager;

    public SignInPresenter(UserSignInUseCase loginUseCase, ErrorHandler errorHandler, FeatureFlagManager sessionManager) {
        this.loginUseCase = loginUseCase;
        this.errorHandler = errorHandler;
        this.sessionManager = sessionManager;
    }

    public void initialize(SignInView view) {
        super.attachView(view);
        sessionManager.refreshRemoteProviders();
    }

    public void signIn(String email, String password) {
        // Called from attemptSignIn after the local checks pass; showLoading hides the form until
        // the observer answers.
        checkViewAttached();
        getView().showLoading();

        LoginCredentials credentials = new LoginCredentials(email, password);
        loginUseCase.execute(credentials, new SignInObserver());
    }

    @Override
    public void detachView() {
        super.detachView();
        loginUseCase.dispose();
    }

    private final class SignInObserver extends CompletableObserverBase {

        @Override
        public void onComplete() {
            timber.log.Timber.d("Sign in success");

            // The success message goes out before onSignInSuccess hands control to the host.
            getView().showMessage(getView().getViewContext().getString(R.string.msg_log_in_successful));
            getView().onSignInSuccess();
        }

        @Override
        public void onError(Throwable throwable) {
            timber.log.Timber.e(throwable, "There was an error in the log in process");

            // Restores the form first, then picks a dialog: a message ErrorHandler recognises as a
            // failed login gets the incorrect-login-type dialog, and any other message is shown as
            // text.
            getView().onRequestStarted();

            Context context = getView().getViewContext();
            String message = errorHandler.mapError(throwable).getMessage();
            if (errorHandler.isLoginFailedMessage(context, message)) {
                getView().showConnectionError();
            } else {
                getView().showError(message);
            }
            getView().showEmptyState();
        }
    }
}
