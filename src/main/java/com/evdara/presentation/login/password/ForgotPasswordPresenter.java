/*
 * Runs the password-recovery request for an email address and reports the outcome to the attached
 * ForgotPasswordView. recoverPassword shows loading and starts EmailChangeTask with
 * RecoveryObserver. The observer restores the form and then shows either the reset dialog or the
 * mapped error message. detachView disposes the task so results stop flowing.
 */
package com.evdara.presentation.login.password;

import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.account.EmailChangeTask;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.presentation.base.BasePresenter;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    private final EmailChangeTask repository;
    private final ErrorHandler errorMapper;

    ForgotPasswordPresenter(EmailChangeTask repository, ErrorHandler errorMapper) {
        this.repository = repository;
        this.errorMapper = errorMapper;
    }

    public void attach(ForgotPasswordView view) {
        super.attachView(view);
    }

    public void recoverPassword(String emailAddress) {
        // Fails before the request starts when no view is attached, since getView() is used right
        // after.
        checkViewAttached();

        getView().showLoading();
        repository.execute(emailAddress, new RecoveryObserver());
    }

    /**
     * Obtain the result of the request to reset the user password.
     */
    private final class RecoveryObserver extends CompletableObserverBase {
        @Override
        public void onError(Throwable error) {
            // The order is: restore the form, show the mapped message, then signal the empty
            // state.
            timber.log.Timber.e(error, "There was an error in recovering the user password");

            getView().onRequestStarted();
            getView().showError(errorMapper.mapError(error).getMessage());

            getView().showEmptyState();
        }

        @Override
        public void onComplete() {
            getView().onRequestStarted();
            getView().showResetEmailDialog();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing after detaching cancels any request still in flight, so RecoveryObserver does
        // not call getView() once no view is attached.
        repository.dispose();
    }
}
