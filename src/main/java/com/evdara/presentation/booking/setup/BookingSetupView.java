/*
 * Screen calls the presenter makes on the fragment: pick the title text, build the rows and move
 * each one between reset, pending and confirmed, show the next-steps or safety section, and open
 * links. Rows are addressed by confirmation type.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

import java.util.List;

public interface BookingSetupView extends ReadyView, ViewCallbacks, PresenterAware {

    void showPayoutSetup();
    void showPayoutSettings();
    void showConfirmations(List<BookingSetupConfirmation> confirmations);
    void resetConfirmation(BookingSetupConfirmation confirmation);
    void markConfirmationPending(BookingSetupConfirmation confirmation);
    void setConfirmationState(BookingSetupConfirmation confirmation);
    void openStripeTermsLink();
    void openCancellationPolicy();
    void showPaymentSetup();
    void showPaymentSettings();

    void openLearnMoreLink();
    void showNextSteps(boolean isResponding);

    void showBookingSafety();
}
