package com.evdara.data.repository.api;

import com.evdara.model.Booking;
import com.evdara.model.Holder;
import com.evdara.model.MoveOut;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.model.Page;
import com.evdara.model.Preferences;
import com.evdara.model.Profile;
import com.evdara.model.SearchResult;
import com.evdara.presentation.booking.BookingConfig;

import f.a.b_2;
import f.a.o;

import java.util.List;

/**
 * Ids here are primitive ints, so callers cannot pass null. Optional is com.evdara.model.Optional,
 * not java.util.Optional.
 */
public interface RequestService {

    b_2 clearCache(final int cacheId);

    /**
     * Dates and country may be absent. The booking config carries the rest, where
     * createReservation takes only a room id.
     */
    o<Booking> createBooking(final BookingConfig data,
                             final OptionalDate checkInDate,
                             final OptionalDate checkOutDate,
                             final Optional<Integer> countryId);

    o<SearchResult> updateBooking(final BookingConfig data, final OptionalDate checkInDate,
                                  final OptionalDate checkOutDate,
                                  final Optional<Integer> countryId,
                                  final String moveInTime,
                                  final Optional<String> paymentMethodId,
                                  final boolean isCancel);

    o<Booking> createReservation(final int roomId,
                                 final OptionalDate checkInDate,
                                 final OptionalDate checkOutDate,
                                 final Optional<Integer> countryId);

    o<SearchResult> cancelBooking(final int bookingId);

    o<SearchResult> deleteBooking(final int bookingId);

    o<MoveOut> fetchForecast(int bookingId, OptionalDate date);

    o<MoveOut> fetchRange(int bookingId, OptionalDate date);

    o<String> getTitle(final int bookingId);

    o<Booking> getStatus(final int bookingId);

    o<Booking> fetchByReference(final String reference);

    /**
     * The Holder pairs the profiles with paging metadata, which DataRequester reads through
     * getMetadata as a PageRange.
     */
    o<Holder<List<Profile>>> loadPaged(final int bookingId, Page page);

    o<Preferences> loadPrimary(final int bookingId);

    o<Preferences> loadSecondary(final int bookingId);

    o<SearchResult> submitRequest(final int roomId, final OptionalDate checkInDate,
                                  final OptionalDate checkOutDate,
                                  final Optional<Integer> countryId,
                                  final Optional<String> cvc,
                                  final boolean useExisting);
}
