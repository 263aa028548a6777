/*
 * Backs the message step with a BookingMessageState and reports the step to the flow controller as
 * always valid.
 */
package com.evdara.presentation.booking.flow.message;

import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.BookingFlowStepController;

public class BookingMessagePresenterImpl extends ReadinessPresenter implements BookingMessagePresenter {

    private final BookingMessageState state;
    private final BookingFlowStepController flowPresenter;

    public BookingMessagePresenterImpl(BookingMessageState state, BookingFlowStepController flowPresenter) {
        this.state = state;
        this.flowPresenter = flowPresenter;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * Stores the text trimmed, so "  Hello \n" becomes "Hello". A null message would throw here.
     */
    @Override
    public void updateMessage(String message) {
        state.setMessage(message.trim());
    }

    @Override
    public String getMessage() {
        return state.getMessage();
    }

    /**
     * Saves the page, then registers this presenter as the validator for that page, so the flow
     * controller can consult it for this step.
     */
    @Override
    public void selectPage(int page, BookingConfig bookingConfig) {
        state.setPage(page);
        flowPresenter.setStepValidation(page, this);
    }
}
