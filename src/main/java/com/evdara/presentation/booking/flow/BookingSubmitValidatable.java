package com.evdara.presentation.booking.flow;

import com.evdara.model.Booking;
import com.evdara.model.OptionalDate;
import com.evdara.model.Optional;

/**
 * Defines whether the info in the booking flow is valid and
 * gives access to the values {@link Booking}.
 */
public interface BookingSubmitValidatable extends Validatable{

    /**
     * The check-in, check-out, length of stay and room id are used together to recalculate the
     * pricing.
     */
    void updatePricing(OptionalDate checkinDate, OptionalDate checkout, Optional<Integer> stay, String roomId);

    Booking getPaymentDetails();
}
