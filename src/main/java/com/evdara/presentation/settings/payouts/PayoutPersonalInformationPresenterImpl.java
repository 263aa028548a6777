/*
 * Runs the personal payout details form and keeps the current PayoutInformation in a shared
 * holder. onSaved must come first: it fills the holder from a saved record. When that record is
 * incomplete, it first fills the name and birth date from the account and only then draws the
 * form. Each setter trims its input, stores a copy with that field replaced and re-evaluates
 * whether submit is enabled. submitPersonalInfo maps the holder's value to a request and closes
 * the screen when the save succeeds.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.CountryNameResolver;
import com.evdara.common.utils.DateFormatter;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.model.AccountSettings;
import com.evdara.model.OptionalDate;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.ProfileCompleteness;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.payouts.PersonalInformationUseCase;
import com.evdara.domain.usecase.account.UserInfoTask;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.ReadinessPresenter;

import java.util.Calendar;

public class PayoutPersonalInformationPresenterImpl extends ReadinessPresenter<PayoutPersonalInformationView> implements
        PayoutPersonalInformationPresenter {

    private final PayoutInformationHolder store;
    private final UserInfoTask fetchUseCase;
    private final PersonalInformationUseCase personalInfoUseCase;
    private final PayoutResponseMapper responseMapper;
    private final PayoutRequestMapper requestMapper;
    private final CalendarProvider calendarProvider;
    private final DateFormatter birthDateFormatter;
    private final CountryNameResolver formatter;
    private final Analytics analytics;
    private final ErrorHandler errorMapper;

    public PayoutPersonalInformationPresenterImpl(PayoutInformationHolder store,
            UserInfoTask fetchUseCase, PersonalInformationUseCase personalInfoUseCase,
            PayoutResponseMapper responseMapper, PayoutRequestMapper requestMapper,
            CalendarProvider calendarProvider, DateFormatter birthDateFormatter,
            CountryNameResolver formatter, Analytics analytics, ErrorHandler errorMapper) {
        this.store = store;
        this.fetchUseCase = fetchUseCase;
        this.personalInfoUseCase = personalInfoUseCase;
        this.responseMapper = responseMapper;
        this.requestMapper = requestMapper;
        this.calendarProvider = calendarProvider;
        this.birthDateFormatter = birthDateFormatter;
        this.formatter = formatter;
        this.analytics = analytics;
        this.errorMapper = errorMapper;
    }

    /**
     * The last name is kept in the postalCode slot and the zip code in the lastName slot.
     * setLastName, setZipCode and both mappers use the same slots, so each view field shows what
     * was typed into it.
     */
    private void showInformation() {
        PayoutInformation information = store.getInformation();

        String formattedCountry = formatter.getCountryName(information.getCountry());
        getView().showCountryName(formattedCountry);
        getView().showFirstName(information.getFirstName());
        getView().showLastName(information.getPostalCode());
        showBirthDate();
        getView().showAddressLine(information.getAddress());
        getView().showCity(information.getCity());
        getView().showPostalCode(information.getLastName());

        updateSubmitState();
    }

    /**
     * Nothing is shown while the date is unset, so the view keeps whatever text it already had.
     */
    private void showBirthDate() {
        PayoutInformation information = store.getInformation();

        if (!information.getBirthDate().isUnset()) {
            String formattedBirthDate = birthDateFormatter.format(information.getBirthDate());
            getView().showBirthDate(formattedBirthDate);
        }
    }

    /**
     * Runs after every change, so the submit control always matches isComplete.
     */
    private void updateSubmitState() {
        if (store.getInformation().isComplete()) {
            getView().showValidForm();
        } else {
            getView().showSubmitDisabled();
        }
    }

    @Override
    public void setBirthDate(int year, int month, int dayOfMonth) {
        PayoutInformation info = store.getInformation();
        // Starts from the current time and overwrites only the year, month and date, so the stored
        // birth date carries today's time of day. month uses Calendar's zero-based numbering:
        // setBirthDate(1990, 0, 15) stores 15 January 1990.
        Calendar calendar = calendarProvider.now();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);

        info = info.withBirthDate(OptionalDate.of(calendar.getTime()));
        store.setInformation(info);
        showBirthDate();
        updateSubmitState();
    }

    @Override
    public void setFirstName(String firstName) {
        // Trimming makes whitespace-only input count as empty: "  " becomes "", and submit stays
        // disabled.
        PayoutInformation info = store.getInformation().withFirstName(firstName.trim());
        store.setInformation(info);
        updateSubmitState();
    }

    @Override
    public void setLastName(String lastName) {
        // The last name goes into the postalCode slot, matching showInformation.
        PayoutInformation info = store.getInformation().withPostalCode(lastName.trim());
        store.setInformation(info);
        updateSubmitState();
    }

    @Override
    public void setAddressLine(String addressLine) {
        PayoutInformation info = store.getInformation().withAddress(addressLine.trim());
        store.setInformation(info);
        updateSubmitState();
    }

    @Override
    public void setCity(String city) {
        PayoutInformation info = store.getInformation().withCity(city.trim());
        store.setInformation(info);
        updateSubmitState();
    }

    @Override
    public void setZipCode(String zipCode) {
        // The zip code goes into the lastName slot, matching showInformation.
        PayoutInformation info = store.getInformation().withLastName(zipCode.trim());
        store.setInformation(info);
        updateSubmitState();
    }

    @Override
    public void onSaved(PayoutPersonalInformation response) {
        // The holder is filled before the branch, so UpdateInformationObserver builds on this
        // value.
        PayoutInformation information = responseMapper.fromResponse(response);
        store.setInformation(information);
        // Empty saved information is completed from the user's account data first
        if (!response.isComplete()) {
            // UpdateInformationObserver calls hideLoading in both outcomes, pairing this call.
            getView().showLoading();
            fetchUseCase.execute(new UpdateInformationObserver());
        } else {
            showInformation();
        }
    }

    @Override
    public void detachView() {
        // The base class detaches the view before the two use cases are disposed.
        super.detachView();
        fetchUseCase.dispose();
        personalInfoUseCase.dispose();
    }

    @Override
    public void submitPersonalInfo() {
        // The submit control is disabled while the request runs; only the failure path enables it
        // again, through showValidForm.
        getView().showSubmitDisabled();
        getView().hideLoading();
        PayoutInformation information = store.getInformation();
        PayoutPersonalInformation request = requestMapper.toRequest(information);
        personalInfoUseCase.execute(request, new SubmitInformationObserver());
    }

    /**
     * Completes an incomplete saved record with data from the account settings.
     */
    private final class UpdateInformationObserver extends SingleObserverBase<AccountSettings> {
        @Override
        public void onFailure(Throwable throwable) {
            // The error is mapped whether or not the view is still ready.
            ErrorMvp error = errorMapper.mapError(throwable);
            if (isViewReady()) {
                getView().hideLoading();
                getView().attachPresenter(error);
            }
        }

        @Override
        public void onSuccess(AccountSettings settings) {
            PayoutInformation info = store.getInformation();
            // Only non-null account values overwrite the holder, and the account's last name lands
            // in the postalCode slot, as in setLastName. A null user leaves the holder unchanged,
            // but the form is still drawn.
            if (settings.getUser() != null) {
                if (settings.getUser().getAccommodation().getFirstName() != null) {
                    info = info.withFirstName(settings.getUser().getAccommodation().getFirstName());
                }
                if (settings.getUser().getAccommodation().getLastName() != null) {
                    info = info.withPostalCode(settings.getUser().getAccommodation().getLastName());
                }
                if (settings.getUser().getBirthDate() != null) {
                    info = info.withBirthDate(settings.getUser().getBirthDate());
                }
                store.setInformation(info);
            }
            if (isViewReady()) {
                getView().hideLoading();
                showInformation();
            }
        }
    }

    /**
     * Receives the result of submitPersonalInfo; success shows a confirmation and closes the
     * screen.
     */
    private final class SubmitInformationObserver extends SingleObserverBase<ProfileCompleteness> {
        @Override
        public void onFailure(Throwable throwable) {
            ErrorMvp error = errorMapper.mapError(throwable);
            if (isViewReady()) {
                getView().showValidForm();
                getView().showLoading();
                getView().attachPresenter(error);
            }
        }

        @Override
        public void onSuccess(ProfileCompleteness profile) {
            if (isViewReady()) {
                getView().showLoading();
                getView().showSaveSuccess();
                getView().closeScreen();
            }
        }
    }

    @Override
    public void pickBirthDate() {
        // The picker opens on today's date and gets the same Calendar as the latest selectable
        // date, which the view names maxDate.
        Calendar now = calendarProvider.now();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int dayOfMonth = now.get(Calendar.DATE);
        getView().showDatePicker(year, month, dayOfMonth, now);
    }
}
