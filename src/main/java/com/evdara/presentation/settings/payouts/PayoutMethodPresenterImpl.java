/*
 * Drives the payout bank account screen and keeps all of its state in a PayoutMethodStore: the
 * selected country, an optional booking and the form being edited. selectCountryAndBooking starts
 * the flow. With a country it resets the form for that country and shows its fields; without one
 * it shows the new account state. Typed fields have their whitespace removed and are written back
 * into the form. load validates the form and sends it with the save use case, closing the screen
 * on success. submitPayout runs the update use case for the selected country and, on success,
 * takes the country from the response and redraws the details.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.common.utils.CountryNameResolver;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.core.fragment.StringExtensions;
import com.evdara.model.BankAccount;
import com.evdara.model.CountryCode;
import com.evdara.model.Optional;
import com.evdara.model.ProfileCompleteness;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.payouts.SavePayoutUseCase;
import com.evdara.data.usecase.payouts.UpdatePayoutUseCase;
import com.evdara.presentation.ErrorMvp;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;

public class PayoutMethodPresenterImpl extends ReadinessPresenter<PayoutMethodView> implements
        PayoutMethodPresenter {

    private final PayoutMethodStore store;
    private final UpdatePayoutUseCase updateUseCase;
    private final SavePayoutUseCase saveUseCase;
    private final BankAccountRequestMapper requestMapper;
    private final CountryNameResolver formatter;
    private final Analytics analytics;
    private final ErrorHandler errorMapper;

    public PayoutMethodPresenterImpl(PayoutMethodStore store, UpdatePayoutUseCase updateUseCase,
            SavePayoutUseCase saveUseCase, BankAccountRequestMapper requestMapper,
            CountryNameResolver formatter, Analytics analytics, ErrorHandler errorMapper) {
        this.store = store;
        this.updateUseCase = updateUseCase;
        this.saveUseCase = saveUseCase;
        this.requestMapper = requestMapper;
        this.formatter = formatter;
        this.analytics = analytics;
        this.errorMapper = errorMapper;
    }

    /**
     * Replaces any earlier form, so switching country discards the typed values.
     */
    private void storeForm(CountryCode country) {
        BankAccountMvp form = BankAccountMvp.empty(country);
        store.setForm(form);
    }

    /**
     * Only called when the store holds a country: from showInitialState after its check, and from
     * SaveObserver after it sets one.
     */
    private void showAccountDetails() {
        CountryCode country = store.getSelectedCountry().value();
        storeForm(country);

        getView().clearErrors();
        getView().showAccountDescription();
        String formattedCountry = formatter.getCountryName(country);
        getView().showCountryName(formattedCountry);
        getView().showAccountFields();

        getView().showForm();
        // Only UK accounts show the primary account section.
        if (country.isUk()) {
            getView().showPrimaryAccount();
        } else {
            getView().hidePrimaryAccount();
        }
    }

    private void showInitialState() {
        if (store.getSelectedCountry().isAbsent()) {
            getView().showNewAccount();
            getView().showAccountCreated();
            getView().showForm();
        } else {
            showAccountDetails();
        }
    }

    /**
     * The error is mapped even when the view is gone, but shown only when the view is ready.
     */
    private void showError(Throwable t) {
        ErrorMvp error = errorMapper.mapError(t);
        if (isViewReady()) {
            getView().attachPresenter(error);
        }
    }

    /**
     * Every applicable error is reported, not only the first. For example, a fully empty UK form
     * triggers four calls: one for the account number and one for each empty sort code part.
     */
    private void showFormErrors(BankAccountMvp form) {
        CountryCode country = form.getCountryCode();

        if (form.getAccountNumber().isEmpty()) {
            if (country.isUk()) {
                getView().showMissingNameError();
            } else {
                getView().showMissingAccountError();
            }
        }

        // UK accounts additionally need the three sort code parts
        if (country.isUk()) {
            if (form.getSortCode1().isEmpty()) {
                getView().showMissingAddressError();
            }

            if (form.getSortCode2().isEmpty()) {
                getView().showMissingCityError();
            }

            if (form.getSortCode3().isEmpty()) {
                getView().showMissingPostalCodeError();
            }
        }
    }

    /**
     * The indicator depends only on the account number, so editing the sort codes alone never
     * changes it.
     */
    private void showAddressState() {
        if (store.getForm().getAccountNumber().isEmpty()) {
            getView().showInvalidAddress();
        } else {
            getView().showValidAddress();
        }
    }

    @Override
    public void submitPayout() {
        getView().hideLoading();
        // Assumes a country has already been selected in the store.
        CountryCode country = store.getSelectedCountry().value();
        updateUseCase.execute(country, new SaveObserver());
    }

    @Override
    public void clearCountry() {
        // Only the store changes; the view is not redrawn here.
        store.setSelectedCountry(Optional.<CountryCode>absent());
    }

    @Override
    public void detachView() {
        // Both use cases are disposed before the base class detaches the view; the observers still
        // check isViewReady before touching it.
        updateUseCase.dispose();
        saveUseCase.dispose();
        super.detachView();
    }

    @Override
    public void onPrimaryAction() {
        if (store.getSelectedCountry().isAbsent()) {
            getView().showAccountSettings();
        } else {
            getView().showAddAccountPrompt();
        }
    }

    @Override
    public void load() {
        // The booking is optional. When it is present, the analytics event is sent before
        // validation, so it is sent even when the form has errors.
        BookingConfig booking = store.getBooking();
        if (booking != null) {
            analytics.track(AnalyticsEvents.bookingReplyPaymentMethodSaved(booking));
        }
        BankAccountMvp form = store.getForm();
        // Two checks apply: the form's own isValid first, then, for non-UK accounts only, the
        // mapped request's isValid. A valid UK form goes straight to saving.
        if (form.isValid()) {
            BankAccount request = requestMapper.toRequest(form);
            if (request.isNotUk() && !request.isValid()) {
                getView().showIncompleteForm();
            } else {
                getView().showSaving();
                getView().showSavingProgress();
                getView().hideLoading();
                saveUseCase.execute(request, new ConfirmObserver());
            }
        } else {
            showFormErrors(form);
        }
    }

    @Override
    public void dismiss() {
        getView().closeScreen();
    }

    @Override
    public void selectCountryAndBooking(Optional<CountryCode> country, BookingConfig booking) {
        // The booking is stored alongside the country and may be null, which load allows for.
        store.setSelectedCountry(country);
        store.setBooking(booking);
        showInitialState();
    }

    @Override
    public void selectAccount(CountryCode country) {
        // Unlike selectCountryAndBooking, this only records the country and does not reset the
        // form or redraw the details.
        store.setSelectedCountry(Optional.of(country));
        getView().showAccountSelected();
    }

    @Override
    public void updateBankDetails(String sortCode1, String sortCode2, String sortCode3) {
        // Each part is cleaned by StringExtensions.removeWhitespace before it is stored. The store
        // must already hold a form, which showAccountDetails creates.
        BankAccountMvp updated = store.getForm()
                .withSortCode1(StringExtensions.removeWhitespace(sortCode1))
                .withSortCode2(StringExtensions.removeWhitespace(sortCode2))
                .withSortCode3(StringExtensions.removeWhitespace(sortCode3));
        store.setForm(updated);
        showAddressState();
    }

    @Override
    public void updateIdentifier(String identifier) {
        // Same rule as for the sort codes: a form must already be in the store.
        BankAccountMvp updated = store.getForm().withAccountNumber(StringExtensions.removeWhitespace(identifier));
        store.setForm(updated);
        showAddressState();
    }

    /**
     * Receives the result of submitPayout.
     */
    private final class SaveObserver extends SingleObserverBase<ProfileCompleteness> {
        @Override
        public void onFailure(Throwable throwable) {
            if (isViewReady()) {
                getView().showLoading();
                showError(throwable);
            }
        }

        @Override
        public void onSuccess(ProfileCompleteness profile) {
            // The country comes from the response's verifications. The store is updated even when
            // the view is gone, so the next drawing sees the new country.
            CountryCode country = profile.getVerifications().value().getCountryCode();
            store.setSelectedCountry(Optional.of(country));
            if (isViewReady()) {
                getView().showLoading();
                showAccountDetails();
            }
        }
    }

    /**
     * Receives the result of the save started by load; completion closes the screen.
     */
    private final class ConfirmObserver extends CompletableObserverBase {
        @Override
        public void onFailure(Throwable throwable) {
            if (isViewReady()) {
                getView().showLoading();
                showError(throwable);
            }
        }

        @Override
        public void onComplete() {
            if (isViewReady()) {
                getView().showLoading();
                getView().closeScreen();
            }
        }
    }
}
