/*
 * Sets the presenter field of PayoutPersonalInformationActivity directly, so that field must be
 * visible within this package.
 */
package com.evdara.presentation.settings.payouts;

public final class PayoutPersonalInformationActivityInjector {

    public static void setPresenter(PayoutPersonalInformationActivity target , PayoutPersonalInformationPresenter presenter) {
        target.presenter = presenter;
    }
}
