/*
 * Contract for the payout method screen's presenter. The view reports the country choice, the
 * typed account number and sort code parts, and the primary, save and dismiss actions, and the
 * presenter answers through PayoutMethodView.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.model.CountryCode;
import com.evdara.model.Optional;
import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.booking.BookingConfig;

public interface PayoutMethodPresenter extends PresenterLifecycle<PayoutMethodView> {

    void load();

    void selectCountryAndBooking(Optional<CountryCode> country, BookingConfig booking);

    void onPrimaryAction();

    void selectAccount(CountryCode country);

    void clearCountry();

    void updateIdentifier(String id);

    void submitPayout();

    void dismiss();

    void updateBankDetails(String sortCode1, String sortCode2, String sortCode3);
}
