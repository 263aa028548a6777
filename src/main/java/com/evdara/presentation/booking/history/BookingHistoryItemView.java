/*
 * Per-row operations the history presenter uses to show one booking: last update, user image and
 * name, a status label in blue or red, and toggles for the confirmed image, the answer text and a
 * more-info line whose text is one of four variants.
 */
package com.evdara.presentation.booking.history;

public interface BookingHistoryItemView {

    void setLastUpdated(String date);

    void setUserImage(String imageUrl);

    void setUserName(String userName);

    void setBookingStatus(String statusName);

    void setEntryDateInfo(String date);

    void setHoursLeft(int hoursUntil);

    void showMoreInfo();

    void hideMoreInfo();

    void setBookingStatusRed();

    void setBookingStatusBlue();

    void hideConfirmedImage();

    void showConfirmedImage();

    void showBookingAnswer();

    void hideBookingAnswer();

    void setLessThanHourLeft();

    void setUserHasBookedRoom();
}
