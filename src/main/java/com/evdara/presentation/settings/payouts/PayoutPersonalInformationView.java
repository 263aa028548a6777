/*
 * Rendering calls for the personal payout form: one show method per field, the date picker, submit
 * enabled or disabled, the save confirmation and closing. Loading, error and readiness calls come
 * from the inherited interfaces.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

import java.util.Calendar;

public interface PayoutPersonalInformationView extends ReadyView, ViewCallbacks, PresenterAware {

    /**
     * month is zero-based, because the presenter reads it from Calendar.MONTH.
     */
    void showDatePicker(int year, int month, int dayOfMonth, Calendar maxDate);

    void showValidForm();

    void showSubmitDisabled();

    void showCountryName(String countryName);

    void showBirthDate(String birthDate);

    void showFirstName(String firstName);

    void showLastName(String lastName);

    void showAddressLine(String addressLine);

    void showCity(String city);

    void showPostalCode(String postalCode);

    void showSaveSuccess();

    void closeScreen();
}
