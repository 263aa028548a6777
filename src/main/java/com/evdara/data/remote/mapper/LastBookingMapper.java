/*
 * Turns a last-booking response into a LastBooking. The embedded user is mapped into
 * SearchPreferences by UserInfoMapper, and the proposal id and reference are carried over.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.LastBookingRemote;
import com.evdara.model.LastBooking;
import com.evdara.model.Optional;
import com.evdara.model.SearchPreferences;

public class LastBookingMapper {

    private final UserInfoMapper bookingUserMapper;

    public LastBookingMapper(UserInfoMapper bookingUserMapper) {
        this.bookingUserMapper = bookingUserMapper;
    }

    public LastBooking toLastBooking(LastBookingRemote lastBookingRemote) {
        LastBooking lastBooking;
        // All three must be non-null: the response, its booking_proposal_id and its user. If any
        // is missing, the result is LastBooking.none() and UserInfoMapper is not called.
        if (lastBookingRemote != null && lastBookingRemote.booking_proposal_id != null && lastBookingRemote.user != null) {
            Optional<String> reference = Optional.of(lastBookingRemote.reference);
            SearchPreferences searchPreferences = bookingUserMapper.map(lastBookingRemote.user);
            lastBooking = LastBooking.of(lastBookingRemote.booking_proposal_id, reference, searchPreferences);
        } else {
            lastBooking = LastBooking.none();
        }
        return lastBooking;
    }
}
