/*
 * Converts a secure booking response into a SearchResult that pairs the mapped Booking with the
 * mapped authentication context. BookingMapper handles the data and StrongAuthenticationMapper
 * handles the context.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.SecureBookingRemote;
import com.evdara.model.Booking;
import com.evdara.model.LegacySettings;
import com.evdara.model.Optional;
import com.evdara.model.SearchResult;

public class SecureBookingMapper {

    private final BookingMapper dataMapper;

    private final StrongAuthenticationMapper contextMapper;

    public SecureBookingMapper(BookingMapper dataMapper, StrongAuthenticationMapper contextMapper) {
        this.dataMapper = dataMapper;
        this.contextMapper = contextMapper;
    }

    private Booking mapData(SecureBookingRemote secureBooking) {
        // mapSecure receives the whole response, not just data. A missing data block maps to a
        // null Booking.
        if (secureBooking.data != null) {
            return dataMapper.mapSecure(secureBooking);
        } else {
            return null;
        }
    }

    public SearchResult toSecureBooking(SecureBookingRemote secureBookingRemote) {
        // A null response returns null rather than an empty result. Otherwise the context is
        // mapped even when the data block is absent.
        SearchResult result = null;
        if (secureBookingRemote != null) {
            Booking data = mapData(secureBookingRemote);
            LegacySettings context = contextMapper.map(secureBookingRemote.context);
            result = SearchResult.of(Optional.of(data), context);
        }
        return result;
    }
}
