/*
 * Operations a BookingPresenter calls to draw the booking screen: show the summary for a config,
 * switch button states and icons, and reveal extra info. The parent interfaces add readiness,
 * loading and presenter hooks.
 */
package com.evdara.presentation.booking;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

public interface BookingView extends ReadyView, ViewCallbacks, PresenterAware {

    void showSummary(final BookingConfig config);

    void showExpiredState();

    void showPaymentRecovery();

    void showAdditionalInfo();

    void showMessageButton();

    void showMessageDotButton();
}
