package com.evdara.presentation.booking.flow;

import com.evdara.model.OptionalDate;

/**
 * Defines whether the info in the booking flow is valid and
 * gives access to the values {@link OptionalDate}.
 */
public interface PaymentValidatable extends Validatable{

    /**
     * Both prices are typed as OptionalDate.
     */
    OptionalDate getBasePrice();

    OptionalDate getTotalPrice();
}
