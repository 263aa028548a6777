package com.evdara.presentation.booking.flow;

/**
 * Defines whether the info in the booking flow is valid and
 * gives access to the values.
 */
public interface MessageValidatable extends Validatable{

    /**
     * getMessage returns the message the user has entered.
     */
    String getMessage();
}
