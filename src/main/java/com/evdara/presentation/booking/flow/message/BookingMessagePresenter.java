/*
 * Presenter contract for the message step. Besides lifecycle and message validation, it takes the
 * typed text through updateMessage and the step's position through selectPage.
 */
package com.evdara.presentation.booking.flow.message;

import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.MessageValidatable;

public interface BookingMessagePresenter extends PresenterLifecycle, MessageValidatable {

    void updateMessage(String message);

    void selectPage(int page, BookingConfig bookingConfig);
}
