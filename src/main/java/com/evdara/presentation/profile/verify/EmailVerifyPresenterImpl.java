/*
 * Drives email verification as a two-step flow held in state: PENDING while the user enters an
 * email, and COMPLETED once a confirmation was requested and a code is expected. onConfirmClicked
 * routes to requestConfirmation or checkConfirmation. Each of these validates input, locks the
 * view and starts an asynchronous query, and its inner observer updates the view only while it is
 * attached and ready. A successful request starts a countdown whose end time, timerEndMillis, is
 * shared by the timer callbacks, isTimerRunning and the resend logic. onStop saves that end time
 * and onStart reads it back, so a countdown carries across leaving and returning to the screen.
 * attach is expected first, since most methods call getView directly.
 */
package com.evdara.presentation.profile.verify;

import com.evdara.common.utils.Clock;
import com.evdara.common.utils.FormattedCountdownTimer;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.model.Answer;
import com.evdara.model.Toggle;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.query.detail.IdQuery;
import com.evdara.domain.usecase.query.detail.StatusQuery;
import com.evdara.domain.usecase.query.detail.StringPageQuery;
import com.evdara.domain.usecase.query.detail.TotalCountQuery;
import com.evdara.presentation.base.BasePresenter;

public class EmailVerifyPresenterImpl extends BasePresenter<EmailVerifyView> implements EmailVerifyPresenter {
    private static final int PENDING = 1;
    private static final int COMPLETED = 2;
    // 6 minutes
    private static final long TIMER_DURATION_MILLIS = 360000L;

    /**
     * Requests a confirmation for emailAnswer; its observer is a completable, so success carries
     * no value.
     */
    private final StatusQuery requestConfirmationQuery;
    /**
     * Checks savedCode; the returned Toggle decides between the verified and not-confirmed views.
     */
    private final StringPageQuery checkConfirmationQuery;
    /**
     * Reads the persisted countdown end time, in the same milliseconds as clock.now(), when
     * onStart runs.
     */
    private final TotalCountQuery readTimerQuery;
    /**
     * Persists timerEndMillis when onStop runs, including 0 when no countdown is pending.
     */
    private final IdQuery saveTimerQuery;
    private final Clock clock;
    private final ErrorHandler errorHandler;
    private final Analytics analytics;

    /**
     * Replaced by updateEmail; onCountdownFinish and onBackPressed re-run updateEmail with its
     * current value.
     */
    private Answer emailAnswer = Answer.create("");
    /**
     * Empty means no code yet, and in that case onConfirmClicked does nothing in the code step.
     */
    private String savedCode = "";
    /**
     * Absolute end of the current countdown in clock.now() milliseconds; it is 0 once the
     * countdown finishes or if none started.
     */
    private long timerEndMillis = 0;
    /**
     * PENDING or COMPLETED after attach; before attach it is the Java default 0.
     */
    private int state;
    /**
     * Replaced on each startCountdown and null until the first one, which cancelTimer tolerates.
     */
    private FormattedCountdownTimer countdownTimer;

    public EmailVerifyPresenterImpl(StatusQuery requestConfirmationQuery,
                                    StringPageQuery checkConfirmationQuery,
                                    TotalCountQuery readTimerQuery,
                                    IdQuery saveTimerQuery,
                                    Clock clock,
                                    ErrorHandler errorHandler,
                                    Analytics analytics) {

        this.requestConfirmationQuery = requestConfirmationQuery;
        this.checkConfirmationQuery = checkConfirmationQuery;
        this.readTimerQuery = readTimerQuery;
        this.saveTimerQuery = saveTimerQuery;
        this.clock = clock;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
    }

    /**
     * An empty email value shows both the invalid-email and empty-input errors and sends nothing;
     * otherwise it hides the keyboard, disables confirm and fires the request. showProgress runs
     * first in both cases.
     */
    private void requestConfirmation() {
        checkViewAttached();
        getView().showProgress();
        boolean error = false;

        if (emailAnswer.getValue().isEmpty()) {
            getView().showInvalidEmail();
            error = true;
        }

        if (error) {
            getView().showEmptyInputError();
        } else {
            getView().hideKeyboard();
            getView().disableConfirm();
            getView().showLoading();
            requestConfirmationQuery.load(emailAnswer, new RequestConfirmationObserver());
        }
    }

    /**
     * Same shape as requestConfirmation, but gated on savedCode and sending that code to
     * checkConfirmationQuery.
     */
    private void checkConfirmation() {
        checkViewAttached();
        getView().showProgress();
        boolean error = false;

        if (savedCode.isEmpty()) {
            getView().showEmptyCodeError();
            error = true;
        }

        if (error) {
            getView().showEmptyInputError();
        } else {
            getView().hideKeyboard();
            getView().disableConfirm();
            getView().showLoading();
            checkConfirmationQuery.load(savedCode, new CheckConfirmationObserver());
        }
    }

    /**
     * Ticks and the finish UI reach the view only while the flow is PENDING and the view is ready.
     */
    private FormattedCountdownTimer createCountdownTimer(long millisInFuture) {
        return new FormattedCountdownTimer(millisInFuture, new FormattedCountdownTimer.CountdownListener() {
            @Override
            public void onCountdownTick(String formattedTime, long leftSeconds) {
                if (state == PENDING && isViewReady()) {
                    getView().showTimerText(formattedTime);
                }
            }

            @Override
            public void onCountdownFinish() {
                // Cleared before onStop, so the value onStop persists is 0 rather than the end
                // time that just passed.
                timerEndMillis = 0;
                onStop();
                if (state == PENDING && isViewReady()) {
                    getView().showTimerFinished();
                    // Re-evaluates the current email so resend becomes enabled now that no
                    // countdown runs.
                    updateEmail(emailAnswer.getValue());
                }
            }
        });
    }

    /**
     * Needs strictly positive remaining time: an end of 1,000,000 with now at 1,000,000 gives 0,
     * which counts as finished.
     */
    private boolean isTimerRunning() {
        return timerEndMillis - clock.now() > 0L;
    }

    /**
     * Guards every async callback: the view must be attached and report isReady, otherwise the
     * result is dropped.
     */
    private boolean isViewReady() {
        return isViewAttached() && getView().isReady();
    }

    /**
     * Resumes an unfinished countdown or starts a fresh one. If timerEndMillis is 100,000 ms ahead
     * of now, the new timer runs 100,000 ms and the end time is kept. Otherwise the end becomes
     * now + TIMER_DURATION_MILLIS and the timer runs the full 360,000 ms.
     */
    private void prepareTimer() {
        long now = clock.now();
        if (!isTimerRunning()) { // No timer running
            timerEndMillis = now + TIMER_DURATION_MILLIS;
            countdownTimer = createCountdownTimer(TIMER_DURATION_MILLIS);
        } else {
            countdownTimer = createCountdownTimer(timerEndMillis - now);
        }
    }

    /**
     * Each call replaces countdownTimer with a new instance, and cancelTimer can only cancel the
     * latest one.
     */
    private void startCountdown() {
        prepareTimer();
        countdownTimer.start();
        getView().showTimerRunning();
    }

    private void cancelTimer() {
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
    }

    /**
     * Resend is enabled only for a valid email with no countdown running, so a new request cannot
     * be made before the timer ends.
     */
    @Override
    public void updateEmail(String email) {
        emailAnswer = Answer.create(email);
        if (emailAnswer.isValid()) {
            getView().showEmailValid();
            if (!isTimerRunning()) {
                getView().enableResend();
            }
        } else {
            getView().showInvalidEmail();
            getView().showTimerRunning();
        }
    }

    /**
     * Binds the view, resets the flow to PENDING and shows the email entry form.
     */
    @Override
    public void attach(EmailVerifyView view) {
        super.attachView(view);
        checkViewAttached();
        state = PENDING;
        getView().onRequestStarted();
        getView().setupToolbar();
        getView().showEmailEntry();
        getView().showEmailForm();
    }

    /**
     * Switches to the COMPLETED code step without any network request.
     */
    @Override
    public void sendConfirmation() {
        getView().hideKeyboard();
        getView().enableResend();
        state = COMPLETED;
        getView().showConfirmationSent();
    }

    /**
     * One button serves both steps. In PENDING it requests a confirmation only for a valid email
     * with no running countdown. Otherwise (COMPLETED, or state 0 before attach) it checks the
     * code if one is set. Input that fails these checks is ignored here.
     */
    @Override
    public void onConfirmClicked() {
        if (state == PENDING) {
            if (emailAnswer.isValid() && !isTimerRunning()) {
                requestConfirmation();
            }
        } else {
            if (!savedCode.isEmpty()) {
                checkConfirmation();
            }
        }
    }

    /**
     * Releases the view and disposes all four queries; the countdown itself is cancelled only by
     * onStop.
     */
    @Override
    public void detachView() {
        super.detachView();
        requestConfirmationQuery.dispose();
        checkConfirmationQuery.dispose();
        readTimerQuery.dispose();
        saveTimerQuery.dispose();
    }

    /**
     * In PENDING it closes the screen. In COMPLETED it steps back to email input and re-runs
     * updateEmail so resend reflects the countdown. With state 0 nothing happens.
     */
    @Override
    public void onBackPressed() {
        checkViewAttached();
        if (state == PENDING) {
            getView().close();
        } else if (state == COMPLETED) {
            state = PENDING;
            getView().hideKeyboard();
            getView().showProgress();
            getView().showEmailInput();
            getView().showTimerFinished();
            updateEmail(emailAnswer.getValue());
        }
    }

    /**
     * ReadTimerObserver resumes the countdown if the saved end is still in the future.
     */
    @Override
    public void onStart() {
        readTimerQuery.execute(new ReadTimerObserver());
    }

    /**
     * Pairs with onStart; onCountdownFinish also calls it, which persists 0.
     */
    @Override
    public void onStop() {
        cancelTimer();
        saveTimerQuery.load(timerEndMillis, new SaveTimerObserver());
    }

    /**
     * A non-empty code enables confirm and resend; an empty one shows the empty-code error.
     */
    @Override
    public void setSavedCode(String code) {
        savedCode = code;
        if (!savedCode.isEmpty()) {
            getView().enableConfirm();
            getView().enableResend();
        } else {
            getView().showEmptyCodeError();
            getView().showTimerRunning();
        }
    }

    /**
     * A null value is ignored. Otherwise it moves to the COMPLETED step, shows the received value
     * and stores that same value as savedCode.
     */
    @Override
    public void onEmailReceived(String data) {
        if (data != null) {
            sendConfirmation();
            getView().showEmail(data);
            setSavedCode(data);
        }
    }

    /**
     * Starts the countdown and only then sets COMPLETED, so ticks reach the view again only after
     * onBackPressed returns to PENDING. On failure the view is reset and resend is re-enabled so
     * the user can retry.
     */
    private final class RequestConfirmationObserver extends CompletableObserverBase {
        @Override
        public void onComplete() {
            if (isViewReady()) {
                startCountdown();
                state = COMPLETED;
                getView().showConfirmationSent();
                getView().hideProgress();
            }
        }

        @Override
        public void handleError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in requesting email confirmation process");

            if (isViewReady()) {
                getView().onRequestStarted();
                getView().showError(errorHandler.mapError(e).getMessage());
                getView().showEmptyState();
                getView().showTimerFinished();
                getView().hideProgress();
                getView().enableResend();
            }
        }
    }

    /**
     * Shows verified or not-confirmed from toggle.getEnabled(); a failure shows the mapped message
     * and re-enables resend.
     */
    private final class CheckConfirmationObserver extends SingleObserverBase<Toggle> {
        @Override
        public void onSuccess(Toggle toggle) {
            if (isViewReady()) {
                getView().showConfirmationSent();
                getView().hideProgress();
                if (toggle.getEnabled()) {
                    getView().showVerified();
                } else {
                    getView().showNotConfirmed();
                }
            }
        }

        @Override
        public void handleError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in checking email confirmation process");
            if (isViewReady()) {
                getView().onRequestStarted();
                getView().showError(errorHandler.mapError(e).getMessage());
                getView().showEmptyState();
                getView().showConfirmationSent();
                getView().hideProgress();
                getView().enableResend();
            }
        }
    }

    /**
     * If the view is not ready, the saved value is dropped and timerEndMillis keeps its in-memory
     * value. A saved end 30,000 ms after now restarts a 30,000 ms countdown, while a past or zero
     * end starts nothing.
     */
    private final class ReadTimerObserver extends SingleObserverBase<Long> {
        @Override
        public void onSuccess(Long value) {
            if (isViewReady()) {
                timerEndMillis = value;
                if (isTimerRunning()) {
                    startCountdown();
                }
            }
        }

        @Override
        public void handleError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in reading email verification timer process");
            if (isViewReady()) {
                getView().onRequestStarted();
                getView().showError(errorHandler.mapError(e).getMessage());
                getView().showEmptyState();
            }
        }
    }

    /**
     * Saving has no success UI; only failures reach the view.
     */
    private final class SaveTimerObserver extends CompletableObserverBase {
        @Override
        public void onComplete() {

        }

        @Override
        public void handleError(Throwable e) {
            timber.log.Timber.e(e, "There was an error in saving email verification timer process");
            if (isViewReady()) {
                getView().onRequestStarted();
                getView().showError(errorHandler.mapError(e).getMessage());
                getView().showEmptyState();
            }
        }
    }
}
