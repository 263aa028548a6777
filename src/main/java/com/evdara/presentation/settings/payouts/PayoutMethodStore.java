/*
 * Mutable state for the payout method presenter: the form, the booking and the selected country.
 * Every field starts as null, the Optional included, so selectCountryAndBooking or selectAccount
 * must run before the country is read, and showAccountDetails must run before the form is read.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.model.CountryCode;
import com.evdara.model.Optional;
import com.evdara.presentation.booking.BookingConfig;

public class PayoutMethodStore {

    private BankAccountMvp form;
    private BookingConfig booking;
    private Optional<CountryCode> selectedCountry;

    public BankAccountMvp getForm() {
        return form;
    }

    public BookingConfig getBooking() {
        return booking;
    }

    public Optional<CountryCode> getSelectedCountry() {
        return selectedCountry;
    }

    public void setForm(BankAccountMvp form) {
        this.form = form;
    }

    public void setBooking(BookingConfig booking) {
        this.booking = booking;
    }

    public void setSelectedCountry(Optional<CountryCode> selectedCountry) {
        this.selectedCountry = selectedCountry;
    }
}
