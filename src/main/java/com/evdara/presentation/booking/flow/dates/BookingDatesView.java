/*
 * Operations the dates presenter performs on its screen: show dates or the hint, open the two
 * bounded pickers, lock or unlock the buttons, and show the panels. Readiness, callbacks and
 * attachPresenter, which is used for mapped errors, come from the extended interfaces.
 */
package com.evdara.presentation.booking.flow.dates;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;

import java.util.Calendar;

public interface BookingDatesView extends ReadyView, ViewCallbacks, PresenterAware {

    void showError();

    void showDatesNotAvailable();

    void showMoveInDate(String formattedDate);

    void showNoDateHint();

    void showMoveOutDate(String formattedDate);

    /**
     * month uses Calendar.MONTH numbering; minDate and maxDate limit which days can be chosen.
     */
    void showMoveInDatePicker(int year, int month, int day, Calendar maxDate, Calendar minDate);

    void showMoveOutDatePicker(int year, int month, int day, Calendar maxDate, Calendar minDate);

    void setTitle(String title);

    void showMoveOutCheckBox();

    void showWarning();

    void disableMoveOutButton();

    void disableMoveInButton();

    void enableMoveInButton();

    void enableMoveOutButton();

    void showMoveOutDateView();
}
