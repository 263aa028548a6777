/*
 * Receives every user event from the booking screen: button presses, back, page changes, banner
 * folds, and error and retry callbacks. initialize supplies the launch config, and the presenter
 * drives BookingFlowActivityView in return. It also serves as the decline sheet's listener.
 */
package com.evdara.presentation.booking.flow;

import com.evdara.common.utils.foldablebanner.FoldableBannerState;
import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.decline.DeclineBookingDialog;

public interface BookingFlowPresenter extends PresenterLifecycle<BookingFlowActivityView>, DeclineBookingDialog.DeclineListener{

    void onNeutralClicked();

    void onNegativeClicked();

    void onPositiveClicked();

    void onBackRequested();

    void initialize(BookingConfig bookingConfig, boolean isConfirmPage);

    void onLeaveConfirmed();

    void onResume();

    void onErrorAcknowledged();

    void onRetryRequested();

    void onPageSelected(int position);

    void onBannerFoldChanged(FoldableBannerState loading);
}
