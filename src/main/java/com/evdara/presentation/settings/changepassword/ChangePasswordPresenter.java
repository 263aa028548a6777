/*
 * Validates a password change and sends it through a ThreeStringQuery, reporting each step to the
 * attached ChangePasswordView. changePassword first hides the submit button. It then either shows
 * a validation error and shows the button again, or shows loading and starts the request. The
 * inner observer hides progress, then either finishes the screen or shows the mapped error and the
 * button. detachView also disposes the query.
 */
package com.evdara.presentation.settings.changepassword;

import com.evdara.common.utils.EmailValidator;
import com.evdara.error.ErrorHandler;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.domain.usecase.query.ThreeStringQuery;
import com.evdara.presentation.base.BasePresenter;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    private final ThreeStringQuery repository;
    private final ErrorHandler errorMapper;

    ChangePasswordPresenter(ThreeStringQuery repository,
                            ErrorHandler errorMapper) {
        this.repository = repository;
        this.errorMapper = errorMapper;
    }

    public void bindView(ChangePasswordView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        repository.dispose();
    }

    public void changePassword(String currentPasswordEditable, String newPasswordEditable,
                               String newPasswordConfirmationEditable) {
        // Runs before any getView() call, and every branch below relies on an attached view.
        checkViewAttached();
        getView().hideChangeButton();
        // The strength check runs before the match check. A weak password that also fails to match
        // only shows the suggestion.
        if (!EmailValidator.isValidPassword(newPasswordEditable)) {
            getView().showPasswordSuggestion();
            getView().showChangeButton();
        } else if (newPasswordEditable.length() != newPasswordConfirmationEditable.length()
                || !newPasswordEditable.equals(newPasswordConfirmationEditable)) {
            // Reached when the lengths differ or the text differs. For example, "abc123" and
            // "abc124" have the same length, so the equals test catches them.
            getView().showPasswordMismatch();
            getView().showChangeButton();
        } else {
            getView().showLoading();
            // All three strings go to the query, the confirmation included, even though it now
            // equals the new password.
            repository.load(currentPasswordEditable,
                    newPasswordEditable,
                    newPasswordConfirmationEditable,
                    new ChangePasswordObserver());
        }
    }

    /**
     * An inner class, so its callbacks can reach getView() and errorMapper of the enclosing
     * presenter.
     */
    private final class ChangePasswordObserver extends CompletableObserverBase {

        @Override
        public void onComplete() {
            getView().onRequestStarted();
            getView().onPasswordChanged();
        }

        @Override
        public void handleError(Throwable error) {
            getView().onRequestStarted();
            // The ErrorHandler turns the Throwable into an object, and that object's message is
            // shown in a dialog.
            getView().showError(errorMapper.mapError(error).getMessage());
            getView().showChangeButton();
        }
    }

}
