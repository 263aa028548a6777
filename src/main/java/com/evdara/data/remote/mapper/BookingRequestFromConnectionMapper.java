/*
 * Assembles a booking request for an existing connection id from the move-in date, either a stay
 * length or a move-out date, an optional coupon and the checkout flag.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.BookingRequestCreationFromConnectionRequest;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;

public class BookingRequestFromConnectionMapper {

    public BookingRequestCreationFromConnectionRequest toBookingRequest(int connectionId, OptionalDate moveInDate,
            OptionalDate moveOutDate, Optional<Integer> lengthInMonth, Optional<String> coupon, boolean isCheckoutFlow) {
        BookingRequestCreationFromConnectionRequest bookingRequest = new BookingRequestCreationFromConnectionRequest();

        bookingRequest.connection_id = connectionId;
        // move_in is copied without checking isSet.
        bookingRequest.move_in = moveInDate.getDate();

        // A stay length takes precedence: when both are given, only length_in_months is sent. With
        // neither, both fields stay unassigned.
        if(lengthInMonth.isPresent()) {
            bookingRequest.length_in_months = lengthInMonth.value();
        } else if(moveOutDate.isSet()) {
            bookingRequest.move_out = moveOutDate.getDate();
        }

        // discount is assigned only when a coupon is present.
        if(coupon.isPresent()) {
            bookingRequest.discount = coupon.value();
        }

        bookingRequest.use_checkout = isCheckoutFlow;

        return bookingRequest;
    }
}
