/*
 * Calls the payout method presenter makes to render its screen: the form and account sections,
 * per-field error markers, the valid or invalid account indicator, saving progress and closing.
 * The loading, error and readiness calls it also uses come from the three inherited interfaces.
 */
package com.evdara.presentation.settings.payouts;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

public interface PayoutMethodView extends ReadyView, ViewCallbacks, PresenterAware {

    void showInvalidAddress();

    void showValidAddress();

    void showMissingAddressError();

    void showMissingPostalCodeError();

    void showMissingCityError();

    void showForm();

    void showNewAccount();

    void showAccountSettings();

    void showAccountDescription();

    void showCountryName(String countryCode);

    void showSaving();

    void showSavingProgress();

    void showAddAccountPrompt();

    void closeScreen();

    void showMissingNameError();

    void showMissingAccountError();

    void showAccountSelected();

    void showAccountCreated();

    void showIncompleteForm();

    void showAccountFields();

    void showPrimaryAccount();

    void hidePrimaryAccount();

    void clearErrors();
}
