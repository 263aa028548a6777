/*
 * Contract for the dates step. The fragment calls initialize once with its page and config, then
 * forwards picker results, button clicks and checkbox changes. The same object serves as the
 * step's PaymentValidatable, which initialize registers with the step controller.
 */
package com.evdara.presentation.booking.flow.dates;

import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.PaymentValidatable;

public interface BookingDatesPresenter extends PresenterLifecycle<BookingDatesView>, PaymentValidatable {

    /**
     * month uses Calendar.MONTH numbering, starting at 0, as delivered by the date picker.
     */
    void onMoveOutDateSet(int year, int month, int day);

    void onMoveInDateSet(int year, int month, int day);

    void onMoveOutCheckChanged(boolean confirmed);

    void onMoveOutButtonClicked();

    void onMoveInButtonClicked();

    void initialize(int page, BookingConfig bookingConfig);
}
