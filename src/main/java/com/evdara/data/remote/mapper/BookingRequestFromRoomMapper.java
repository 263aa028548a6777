/*
 * Builds a room booking request from a BookingConfig, the move dates, an optional stay length, a
 * message, an optional coupon and the checkout flag. The room id comes from the config's room. A
 * seeker id is attached only in one owner case.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.BookingRequestCreationFromRoomRequest;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;

public class BookingRequestFromRoomMapper {

    // An empty message is sent as no message at all.
    private static final String NO_MESSAGE = null;

    public BookingRequestCreationFromRoomRequest toBookingRequest(com.evdara.presentation.booking.BookingConfig bookingConfig, OptionalDate moveInDate, OptionalDate moveOutDate, Optional<Integer> lengthInMonth, String message, Optional<String> coupon, boolean isCheckoutFlow) {
        BookingRequestCreationFromRoomRequest bookingRequest = new BookingRequestCreationFromRoomRequest();

        bookingRequest.room_id = bookingConfig.getRoom().getId();
        bookingRequest.move_in = moveInDate.getDate();

        // A present stay length suppresses move_out even when a move-out date is set. With
        // neither, both fields stay unassigned.
        if(lengthInMonth.isPresent()) {
            bookingRequest.length_in_months = lengthInMonth.value();
        } else if(moveOutDate.isSet()) {
            bookingRequest.move_out = moveOutDate.getDate();
        }

        // A null message also stays null. Any non-empty text, including text that is only
        // whitespace, is sent as given.
        if(message != null && message.isEmpty()) {
            bookingRequest.message = NO_MESSAGE;
        } else {
            bookingRequest.message = message;
        }

        if(coupon.isPresent()) {
            bookingRequest.discount = coupon.value();
        }

        // Both conditions must hold: the owner is sending and the config has the connection flag.
        // Otherwise seeker_id stays unassigned.
        if(bookingConfig.isOwnerSending() && bookingConfig.hasConnectionFlag()) {
            bookingRequest.seeker_id = bookingConfig.getDisplayUserId();
        }

        bookingRequest.use_checkout = isCheckoutFlow;

        return bookingRequest;
    }
}
