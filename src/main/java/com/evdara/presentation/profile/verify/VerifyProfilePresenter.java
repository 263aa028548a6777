/*
 * Loads the user's confirmation flags and sends Google and Facebook tokens for confirmation,
 * turning each outcome into calls on the attached view. Most public methods begin with
 * checkViewAttached, so they expect attachVerifyView to have run first. Results come back through
 * three inner observers that share one error path: log, map the throwable to a message, show it
 * with the empty state. Detaching the view also disposes all three queries.
 */
package com.evdara.presentation.profile.verify;

import com.evdara.error.ErrorHandler;
import com.evdara.model.DateRange;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.query.detail.ConfirmationsQuery;
import com.evdara.domain.usecase.query.detail.NameLookupQuery;
import com.evdara.domain.usecase.query.detail.StringLookupQuery;
import com.evdara.presentation.base.BasePresenter;

import timber.log.Timber;

public class VerifyProfilePresenter extends BasePresenter<VerifyProfileView> implements VerifyProfileContract {
    /**
     * Executed on each onStart; its single result carries the four confirmation flags.
     */
    private final ConfirmationsQuery confirmations;

    private final NameLookupQuery googleConfirmation;
    private final StringLookupQuery facebookConfirmation;

    /**
     * Turns a failure from any of the three queries into the message shown to the user.
     */
    private final ErrorHandler errorMapper;

    public VerifyProfilePresenter(ConfirmationsQuery confirmations, NameLookupQuery googleConfirmation,
                           StringLookupQuery facebookConfirmation, ErrorHandler errorMapper) {
        this.confirmations = confirmations;
        this.googleConfirmation = googleConfirmation;
        this.facebookConfirmation = facebookConfirmation;
        this.errorMapper = errorMapper;
    }

    /**
     * The observers gate their view updates on this, so a result arriving after detach, or while
     * the view reports not ready, changes nothing on screen.
     */
    private boolean isViewReady() {
        return isViewAttached() && getView().isReady();
    }

    /**
     * Each of the four flags selects one of two view calls, so every section is set on each
     * result; an unknown range returns without touching the view.
     */
    private void showConfirmations(DateRange userConfirmations) {
        if (!userConfirmations.isUnknown()) {
            if (userConfirmations.getEmail()) {
                getView().showFacebookUnconfirmedIcon();
            } else {
                getView().showFacebookUnconfirmedState();
            }

            if (userConfirmations.getPhone()) {
                getView().showFacebookConfirmedState();
            } else {
                getView().hideFacebookConfirmedIcon();
            }

            if (userConfirmations.getGoogle()) {
                getView().showGoogleConnect();
            } else {
                getView().hideGoogleConnect();
            }

            if (userConfirmations.getFacebook()) {
                getView().hideFacebookDisconnected();
            } else {
                getView().hideGoogleConfirmedState();
            }
        }
    }

    @Override
    public void showEmailConfirmation() {
        checkViewAttached();

        getView().hideErrorMessage();
        getView().showGoogleConfirmedIcon();
    }

    @Override
    public void showPendingConfirmations() {
        checkViewAttached();

        getView().hideErrorMessage();
        getView().showLoadingState();
    }

    @Override
    public void attachVerifyView(VerifyProfileView verifyProfileView) {
        // Attaches through the base class first so the following check and getView calls see the
        // new view.
        super.attachView(verifyProfileView);

        checkViewAttached();

        getView().showInitialState();
        getView().showEmailPrompt();
        getView().showConfirmationsLoaded();
    }

    @Override
    public void confirmGoogle(String googleToken) {
        checkViewAttached();

        // The outcome arrives in GoogleConfirmationObserver; nothing here waits for it.
        googleConfirmation.load(googleToken, new GoogleConfirmationObserver());
    }

    @Override
    public void showErrorState() {
        getView().hideContent();
        getView().showContent();
        getView().hideInitialState();
    }

    @Override
    public void showFacebookStatus() {
        checkViewAttached();

        getView().hideErrorMessage();
        getView().showLoadingComplete();
    }

    @Override
    public void showPhoneStatus() {
        checkViewAttached();

        getView().hideErrorMessage();
        getView().showPhoneNotice();
    }

    @Override
    public void confirmFacebook(String facebookToken) {
        checkViewAttached();

        facebookConfirmation.load(facebookToken, new FacebookConfirmationObserver());
    }

    @Override
    public void detachView() {
        super.detachView();

        // Disposed after the view is gone; a result that still reaches an observer is dropped by
        // its isViewReady check.
        confirmations.dispose();

        googleConfirmation.dispose();
        facebookConfirmation.dispose();
    }

    @Override
    public void onStart() {
        checkViewAttached();

        // Loading is shown and any earlier error cleared before the query starts.
        getView().showLoading();
        getView().hideErrorMessage();

        confirmations.execute(new UserConfirmationsObserver());
    }

    private final class UserConfirmationsObserver extends SingleObserverBase<DateRange> {

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in getting the user confirmations process");

            // Shared failure path of all three observers: the log entry is written either way, but
            // only a ready view gets the mapped message plus the empty state.
            if (isViewReady()) {
                getView().onRequestStarted();

                getView().showError(errorMapper.mapError(throwable).getMessage());
                getView().showEmptyState();
            }
        }

        @Override
        public void onSuccess(DateRange userConfirmations) {
            checkViewAttached();

            if (isViewReady()) {
                VerifyProfilePresenter.this.getView().onRequestStarted();

                // Content is hidden, then the flags applied; for an unknown range only the hiding
                // takes effect.
                VerifyProfilePresenter.this.getView().hideContent();
                VerifyProfilePresenter.this.showConfirmations(userConfirmations);
            }
        }
    }

    private final class GoogleConfirmationObserver extends CompletableObserverBase {

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in the Google confirmation data process");

            if (isViewReady()) {
                getView().onRequestStarted();

                getView().showError(errorMapper.mapError(throwable).getMessage());
                getView().showEmptyState();
            }
        }

        @Override
        public void onComplete() {
            // Success marks Google as confirmed and shows its connect control; failure takes the
            // shared error path instead.
            if (isViewReady()) {
                getView().showGoogleConfirmedState();
                getView().showGoogleConnect();
            }
        }
    }

    private final class FacebookConfirmationObserver extends CompletableObserverBase {

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in the Facebook confirmation data process");

            if (isViewReady()) {
                getView().onRequestStarted();

                getView().showError(errorMapper.mapError(throwable).getMessage());
                getView().showEmptyState();
            }
        }

        @Override
        public void onComplete() {
            // Only the disconnected element is hidden on success; unlike the Google path, no
            // confirmed state is shown.
            if (isViewReady()) {
                getView().hideFacebookDisconnected();
            }
        }
    }
}
