/*
 * Contract for the payout personal information screen. onSaved seeds the form from a saved record,
 * the setters report each edited field, pickBirthDate and setBirthDate drive the date picker, and
 * submitPersonalInfo sends the form.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.model.PayoutPersonalInformation;
import com.evdara.presentation.base.PresenterLifecycle;

public interface PayoutPersonalInformationPresenter extends PresenterLifecycle<PayoutPersonalInformationView> {

    void pickBirthDate();

    void setBirthDate(int year, int month, int dayOfMonth);

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setAddressLine(String addressLine);

    void setCity(String city);

    void setZipCode(String zipCode);

    void onSaved(PayoutPersonalInformation personalInformation);

    void submitPersonalInfo();
}
