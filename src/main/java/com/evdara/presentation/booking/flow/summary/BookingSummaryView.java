/*
 * Declares the display operations a booking summary screen offers its presenter. These are text
 * setters for title, status, expiry, user, room, payment and contact details; paired show and hide
 * calls for optional sections; and progress, retry, error and empty states. It also inherits the
 * ReadyView, ViewCallbacks and PresenterAware contracts. Most operations take strings ready to
 * display, but the payment and move-date detail calls receive the whole Booking together with its
 * BookingConfig.
 */
package com.evdara.presentation.booking.flow.summary;

import com.evdara.model.Booking;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;
import com.evdara.presentation.booking.BookingConfig;

public interface BookingSummaryView extends ReadyView, ViewCallbacks, PresenterAware {

    void showUserRow();

    void dismissDialog();

    void finishScreen();

    void showTitle(String title);

    void showBookingStatusBadge(String status);

    void showExpiry(String expires);

    void showDescription(String description);

    void showUserName(String userName);

    void showListerScore(String listerScore);

    void showOccupation(String occupation);

    void showLanguages(String languages);

    void showMessage(String message);

    void showMessageSent(String messageSent);

    void hideMessageSent();

    void hideMessages();

    void showRoomName(String roomName);

    void showRoomLocation(String location);

    void showPayMethod(String payMethod);

    void showRetry();

    void showError();

    void showEmptyState();

    void showProgress();

    void hideProgress();

    void showPayMethodSection();

    void showPaymentSummary();

    void hidePaymentInfo();

    void showBookingDetails();

    void showPaymentInfo(Booking booking, BookingConfig config);

    void showMoveDatesDetails(Booking booking, BookingConfig config);

    void showMoveDates();

    void showDamageCoverage();

    void hideDamageCoverage();

    void showNextSteps();

    void hideNextSteps();

    void hideBanner();

    void hideContent();

    void goBack();

    void showRoomTitle(String title);

    /**
     * The email comes first and the phone second; both are plain strings, so swapped arguments
     * still compile.
     */
    void showOtherContact(String otherEmail, String otherPhone);

    void hideUser();

    void showRoomAddress(String address);

    void hideRoomAddress();

    void showOtherPhone(String otherPhone);

    void hideOtherPhone();

    /**
     * Takes a numeric status, unlike showBookingStatusBadge, which takes text.
     */
    void showBookingStatus(int status);

    void hideOtherEmail();

    void showOtherEmailAddress(String pbxName);
}
