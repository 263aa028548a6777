/*
 * Turns the fragment's sign-up request into a UserSignUpUseCase call and reports the result back
 * to the attached SignUpView. signUp requires an attached view: it shows loading, wraps the email
 * and password in LoginCredentials and runs the use case with a SignUpObserver. The observer
 * either notifies the view of success or logs the error and shows the mapped message. detachView
 * also disposes the use case.
 */
package com.evdara.presentation.login.signup;

import javax.inject.Inject;

import com.evdara.error.ErrorHandler;
import com.evdara.model.LoginCredentials;
import com.evdara.domain.usecase.account.UserSignUpUseCase;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.presentation.base.BasePresenter;

/**
 * Presents email and password sign up screen, which allows the user to create their own credentials
 */
public class SignUpPresenter extends BasePresenter<SignUpView> {

    private final UserSignUpUseCase signUpUseCase;
    private final ErrorHandler errorMapper;

    @Inject
    public SignUpPresenter(UserSignUpUseCase signUpUseCase, ErrorHandler errorMapper) {
        this.signUpUseCase = signUpUseCase;
        this.errorMapper = errorMapper;
    }

    public void attachSignUpView(SignUpView view) {
        super.attachView(view);
    }

    /**
     * Call only between attachSignUpView and detachView, because checkViewAttached and getView
     * rely on an attached view.
     */
    public void signUp(String email, String password) {
        checkViewAttached();
        getView().showLoading();

        LoginCredentials loginCredentials = new LoginCredentials(email, password);
        signUpUseCase.execute(loginCredentials, new SignUpObserver());
    }

    @Override
    public void detachView() {
        super.detachView();
        // Called after the view is detached, so a sign-up still running when the screen closes is
        // disposed along with it.
        signUpUseCase.dispose();
    }

    // region CompletableObserver implementation

    private final class SignUpObserver extends CompletableObserverBase {
        @Override
        public void handleError(Throwable e) {
            // On failure the form is restored before the dialog is shown, so the user can correct
            // the input and try again.
            timber.log.Timber.e(e, "There was an error in the sign up process");
            getView().onRequestStarted();
            // The dialog shows the message that errorMapper produces for the Throwable, not the
            // raw exception text.
            getView().showError(errorMapper.mapError(e).getMessage());
            getView().showEmptyState();
        }

        @Override
        public void onComplete() {
            timber.log.Timber.d("Sign up success");
            getView().showSignUpSuccess();
        }
    }

    // endregion

}
