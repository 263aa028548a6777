/*
 * Runs a two-step phone verification: step 1 takes a phone number and requests a code, step 2
 * checks the entered code. attachView resets to step 1 and loads the country list. onStart
 * restores a saved countdown end and onStop cancels the countdown and saves its end. A successful
 * code request starts a six-minute lockout that blocks new requests until clock.now() passes
 * timerEnd. step, phoneNumber, code and timerEnd are shared by the public handlers and the inner
 * use case observers. detachView disposes all five use cases.
 */
package com.evdara.presentation.profile.verify;

import com.evdara.common.utils.BuildVersionChecker;
import com.evdara.common.utils.Clock;
import com.evdara.common.utils.FormattedCountdownTimer;
import com.evdara.error.ErrorHandler;
import com.evdara.model.Badge;
import com.evdara.model.Country;
import com.evdara.model.CountryFilter;
import com.evdara.model.Toggle;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.domain.usecase.query.detail.CountQuery;
import com.evdara.domain.usecase.query.detail.CurrentUserQuery;
import com.evdara.domain.usecase.query.detail.IdCountQuery;
import com.evdara.domain.usecase.query.detail.ItemQuery;
import com.evdara.domain.usecase.query.detail.StringListQuery;
import com.evdara.presentation.base.ReadinessPresenter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PhoneVerifyPresenterImpl extends ReadinessPresenter<PhoneVerifyView> implements PhoneVerifyPresenter {

    private final CurrentUserQuery getCountriesUseCase;
    private final ItemQuery confirmPhoneUseCase;
    private final StringListQuery checkConfirmationUseCase;
    private final CountQuery getTimerUseCase;
    private final IdCountQuery saveTimerUseCase;

    private final BuildVersionChecker formatSettings;

    private final Clock clock;

    private final ErrorHandler errorMapper;

    /**
     * timer is the running countdown object; timerEnd is the absolute end time in clock.now()
     * units, with 0 meaning no countdown.
     */
    private FormattedCountdownTimer timer;
    private long timerEnd = 0L;

    /**
     * Starts with an empty country and number. Each change rebuilds it through toBuilder instead
     * of mutating it.
     */
    private Badge phoneNumber = Badge.builder().setCountry("").setNumber("").build();
    private String code = "";
    // 1: phone entry, 2: code entry
    private int step;
    /**
     * countries and countryNames are kept index-aligned, so a position picked from the names list
     * maps to the same entry in countries.
     */
    private List<Country> countries = new ArrayList<>();
    private List<String> countryNames = new ArrayList<>();

    public PhoneVerifyPresenterImpl(CurrentUserQuery getCountriesUseCase, ItemQuery confirmPhoneUseCase,
                          StringListQuery checkConfirmationUseCase, CountQuery getTimerUseCase,
                          IdCountQuery saveTimerUseCase, BuildVersionChecker formatSettings,
                          Clock clock, ErrorHandler errorMapper) {
        this.getCountriesUseCase = getCountriesUseCase;
        this.confirmPhoneUseCase = confirmPhoneUseCase;
        this.checkConfirmationUseCase = checkConfirmationUseCase;
        this.getTimerUseCase = getTimerUseCase;
        this.saveTimerUseCase = saveTimerUseCase;
        this.formatSettings = formatSettings;
        this.clock = clock;
        this.errorMapper = errorMapper;
    }

    /**
     * Hides loading and hands the mapped error to the view. A detached view gets nothing.
     */
    private void showError(Throwable throwable) {
        if (isViewReady()) {
            getView().hideLoading();
            getView().attachPresenter(errorMapper.mapError(throwable));
        }
    }

    @Override
    public void onResendClicked() {
        if (isViewReady()) {
            getView().showCountryOptions(countryNames);
        }
    }

    /**
     * Takes countries.get(position), so the position must come from the names list and the
     * countries must already be loaded or the call throws. The view is used without a readiness
     * check.
     */
    @Override
    public void onTimerTick(int position) {
        Country country = countries.get(position);
        phoneNumber = phoneNumber.toBuilder().setCountry(country.countryCode()).build();

        getView().showPhoneNumber(formatCountry(country));
        getView().showCountryCode(country.countryCode());
        getView().showCodeEntry();
    }

    /**
     * Step 1 closes the screen. Step 2 returns to step 1 and re-runs updatePhone so the buttons
     * match the kept number. Any other step value does nothing.
     */
    @Override
    public void onBackPressed() {
        if (isViewReady()) {
            switch (step) {
                case 1:
                    getView().close();
                    break;
                case 2:
                    step = 1;

                    getView().hideKeyboard();
                    getView().showPhoneForm();

                    getView().showEmailInput();
                    getView().showPhoneForm();

                    updatePhone(phoneNumber.getNumber());
                    break;
            }
        }
    }

    /**
     * An empty code sends no request.
     */
    private void checkEnteredCode() {
        if (!code.isEmpty()) {
            checkCode();
        }
    }

    /**
     * A request is sent only for a valid number while no lockout is running, so repeated taps
     * cannot restart the six minutes.
     */
    private void submitPhone() {
        if (phoneNumber.isValid() && !isTimerRunning()) {
            requestConfirmation();
        }
    }

    /**
     * A non-empty saved code enables resend; an empty one shows the running-timer state.
     */
    @Override
    public void setSavedCode(String code) {
        this.code = code;

        if (!code.isEmpty()) {
            getView().enableResend();
        } else {
            getView().showTimerRunning();
        }
    }

    /**
     * Ticks update the text only in step 1. On finish, timerEnd is reset to 0 and onStop saves
     * that 0, so a later onStart does not resume an expired countdown. The phone form is then
     * re-checked through updatePhone.
     */
    private FormattedCountdownTimer createTimer(long timeLeft) {
        return new FormattedCountdownTimer(timeLeft, new FormattedCountdownTimer.CountdownListener() {
            @Override
            public void onCountdownTick(String time, long seconds) {
                if (step == 1 && isViewReady()) {
                    getView().showTimerText(time);
                }
            }

            @Override
            public void onCountdownFinish() {
                timerEnd = 0L;

                onStop();

                if (step == 1 && isViewReady()) {
                    getView().showPhoneForm();
                    updatePhone(phoneNumber.getNumber());
                }
            }
        });
    }

    /**
     * The flag is prefixed only when formatSettings reports Marshmallow or later, giving flag, a
     * space, then the name; otherwise only the name.
     */
    private String formatCountry(Country country) {
        String name = country.country();

        if (formatSettings.isMarshmallowOrLater()) {
            name = country.flag() + " " + country.country();
        }

        return name;
    }

    /**
     * A valid number with no lockout enables resend. A valid number during a lockout leaves the
     * view unchanged. An invalid number shows the running-timer state.
     */
    @Override
    public void updatePhone(String phone) {
        phoneNumber = phoneNumber.toBuilder().setNumber(phone).build();

        if (phoneNumber.isValid()) {
            if (!isTimerRunning()) {
                getView().enableResend();
            }
        } else {
            getView().showTimerRunning();
        }
    }

    /**
     * For example, timerEnd 0 gives a negative difference, so no countdown is reported.
     */
    private boolean isTimerRunning() {
        return (timerEnd - clock.now()) > 0L;
    }

    /**
     * A new window starts only when none is running. Otherwise the timer resumes with what is
     * left: timerEnd at now + 120000 builds a 120000 ms timer and keeps timerEnd unchanged.
     */
    private void startTimer() {
        long now = clock.now();

        if (!isTimerRunning()) {
            // six minutes
            long interval = 360000L;
            timerEnd = now + interval;
            timer = createTimer(interval);
        } else {
            timer = createTimer(timerEnd - now);
        }
    }

    /**
     * startTimer must build the timer before it is started, since timer may be null or stale until
     * then.
     */
    private void startCountdown() {
        startTimer();

        timer.start();

        getView().showTimerRunning();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Reads the saved end time; TimerObserver decides whether to resume.
     */
    @Override
    public void onStart() {
        getTimerUseCase.execute(new TimerObserver());
    }

    /**
     * The current timerEnd is saved even when it is 0, which clears the stored lockout.
     */
    @Override
    public void onStop() {
        cancelTimer();

        saveTimerUseCase.load(timerEnd, new TimerSaveObserver());
    }

    /**
     * super.attachView runs first so getView() returns this view in the calls below.
     */
    @Override
    public void attachView(PhoneVerifyView phoneVerifyView) {
        super.attachView(phoneVerifyView);

        step = 1;

        getCountriesUseCase.execute(new CountriesObserver());
        getView().hideLoading();

        getView().setupToolbar();
        getView().showEmailEntry();

        getView().showCodeSent();
    }

    /**
     * Moves to code entry without sending a request and without starting a lockout.
     */
    @Override
    public void sendConfirmation() {
        getView().hideKeyboard();
        getView().enableResend();

        step = 2;

        getView().showConfirmationSent();
    }

    @Override
    public void detachView() {
        super.detachView();

        getCountriesUseCase.dispose();
        confirmPhoneUseCase.dispose();
        checkConfirmationUseCase.dispose();
        getTimerUseCase.dispose();
        saveTimerUseCase.dispose();
    }

    /**
     * Step 1 submits the number; any other step checks the code.
     */
    @Override
    public void onConfirmClicked() {
        if (step == 1) {
            submitPhone();
        } else {
            checkEnteredCode();
        }
    }

    /**
     * The loading state is shown only when the view is ready, but the check is sent either way.
     */
    private void checkCode() {
        if (isViewReady()) {
            getView().hideKeyboard();

            getView().disableConfirm();
            getView().showProgress();
        }

        checkConfirmationUseCase.load(code, new CheckConfirmationObserver());
    }

    /**
     * The loading state is shown only when the view is ready, but the request is sent either way.
     */
    private void requestConfirmation() {
        if (isViewReady()) {
            getView().hideKeyboard();

            getView().disableConfirm();
            getView().showProgress();
        }

        confirmPhoneUseCase.load(phoneNumber, new ConfirmPhoneObserver());
    }

    /**
     * Builds countries from the included list followed by the excluded one, then formats the names
     * in the same order to keep the indices aligned. If the view is not ready, the previous lists
     * stay.
     */
    private final class CountriesObserver extends SingleObserverBase<CountryFilter> {

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in requesting phone countries process");

            showError(throwable);
        }

        @Override
        public void onSuccess(CountryFilter countryFilter) {
            if (isViewReady()) {
                getView().hideLoading();

                countries = new ArrayList<>();
                countries.addAll(countryFilter.countries());
                countries.addAll(countryFilter.excludedCountries());

                countryNames = new ArrayList<>();

                for (Country country : countries) {
                    countryNames.add(formatCountry(country));
                }
            }
        }
    }

    /**
     * On success the countdown starts before step becomes 2, so the first ticks are not drawn; the
     * step-1 check in createTimer skips them.
     */
    private final class ConfirmPhoneObserver extends CompletableObserverBase {

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in requesting phone confirmation process");

            showError(throwable);

            if (isViewReady()) {
                getView().showPhoneForm();
                getView().hideProgress();
                getView().enableResend();
            }
        }

        @Override
        public void onComplete() {
            if (isViewReady()) {
                startCountdown();

                step = 2;

                getView().showConfirmationSent();
                getView().hideProgress();
            }
        }
    }

    /**
     * An enabled Toggle shows the number as verified; otherwise it is reported as not confirmed.
     */
    private final class CheckConfirmationObserver extends SingleObserverBase<Toggle> {

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in checking phone confirmation process");

            showError(throwable);

            if (isViewReady()) {
                getView().showConfirmationSent();
                getView().hideProgress();
                getView().enableResend();
            }
        }

        @Override
        public void onSuccess(Toggle success) {
            if (isViewReady()) {
                getView().showConfirmationSent();
                getView().hideProgress();

                if (success.getEnabled()){
                    getView().showVerified();
                } else {
                    getView().showNotConfirmed();
                }
            }
        }
    }

    /**
     * Restores the saved end time and resumes only if it lies in the future. An end already passed
     * stays stored but counts as no lockout.
     */
    private final class TimerObserver extends SingleObserverBase<Long> {

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in reading phone verification timer process");

            showError(throwable);
        }

        @Override
        public void onSuccess(Long data) {
            if (isViewReady()) {
                timerEnd = data;

                if (isTimerRunning()) {
                    startCountdown();
                }
            }
        }
    }

    /**
     * Save failures go through showError; a successful save needs no further action.
     */
    private final class TimerSaveObserver extends CompletableObserverBase {

        @Override
        public void handleError(Throwable throwable) {
            Timber.e(throwable, "There was an error in saving phone verification timer process");

            showError(throwable);
        }

        @Override
        public void onComplete() {
            // Does nothing.
        }
    }
}
