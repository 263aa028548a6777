/*
 * Converts a remote booking response into a Booking. The payload can come from either the plain or
 * the secure wrapper. The room, both users and both pricing blocks go to the injected mappers.
 * Scalar fields are wrapped with the model's of(), except expires_in_hours, which is passed
 * through unwrapped.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Booking;
import com.evdara.model.BookingStatus;
import com.evdara.model.OptionalDate;
import com.evdara.mapping.RoomMapper;
import com.evdara.data.remote.entity.BookingRemote;
import com.evdara.data.remote.entity.BookingRemoteData;
import com.evdara.data.remote.entity.SecureBookingRemote;

import static com.evdara.model.Optional.of;

public class BookingMapper {

    private final RoomMapper roomMapper;
    private final UserInfoMapper userMapper;
    private final BookingPricingMapper pricingMapper;

    public BookingMapper(
            final RoomMapper roomMapper,
            final UserInfoMapper userMapper,
            final BookingPricingMapper pricingMapper
    ) {
        this.roomMapper = roomMapper;
        this.userMapper = userMapper;
        this.pricingMapper = pricingMapper;
    }

    /**
     * Shared by map and mapSecure, and expects non-null data, which both callers check first.
     */
    private Booking toBooking(final BookingRemoteData data){
        // The argument order must match the Booking constructor. Seeker and lister both go through
        // the same UserInfoMapper, which gives defaults for a null user. BookingPricingMapper
        // returns null for a missing pricing block before of() wraps it.
        return new Booking(
                BookingStatus.of(data.getStatus()),
                roomMapper.mapRoom(data.getRoom()),
                userMapper.map(data.getSeeker()),
                userMapper.map(data.getLister()),
                OptionalDate.of(data.getMove_in_date()),
                OptionalDate.of(data.getMove_out_date()),
                of(pricingMapper.map(data.getSeeker_pricing())),
                of((pricingMapper.map(data.getLister_pricing()))),
                of(data.getMessage()),
                of(data.getBooking_reference()),
                of(data.getExpires_in_words()),
                data.getExpires_in_hours(),
                of(data.getConnection_id()),
                of(data.getLength_in_months()),
                of(data.getExact_months_length()),
                of(data.getBooking_value()),
                of(data.getSeeker_booking_confirmed()),
                of(data.getUse_checkout()),
                of(data.getDamage_coverage())
        );
    }

    /**
     * Returns null, not an empty Booking, when the wrapper or its data is missing, so callers must
     * check the result.
     */
    public Booking map(final BookingRemote input) {
        if(input == null || input.getData() == null)
            return null;
        else
            return toBooking(input.getData());
    }

    /**
     * Follows the same rules as map, but reads the payload through the public data field instead
     * of a getter.
     */
    public Booking mapSecure(final SecureBookingRemote input) {
        if(input == null || input.data == null)
            return null;
        else
            return toBooking(input.data);
    }
}
