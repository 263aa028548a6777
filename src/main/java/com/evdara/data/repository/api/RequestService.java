/*
 * Declares booking calls: creating, updating, cancelling and deleting bookings, creating or
 * submitting a request for a room, reading a booking's title, status, move-out data, preferences
 * and paged profiles, and looking one up by reference. Creation, update and submit calls all take
 * check-in and check-out as OptionalDate and the country as an Optional, so these three inputs may
 * be left absent.
 */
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Ids here are primitive ints, so callers cannot pass null. Optional is com.evdara.model.Optional,
 * not java.util.Optional.
 */
public interface RequestService {

    Completable clearCache(final int cacheId);

    Single<Booking> createBooking(final BookingConfig data,
                             final OptionalDate checkInDate,
                             final OptionalDate checkOutDate,
                             final Optional<Integer> countryId);

    /**
     * Takes the same inputs as createBooking plus a move-in time, an optional payment method id
     * and an isCancel flag, and returns a SearchResult rather than a Booking.
     */
    Single<SearchResult> updateBooking(final BookingConfig data, final OptionalDate checkInDate,
                                  final OptionalDate checkOutDate,
                                  final Optional<Integer> countryId,
                                  final String moveInTime,
                                  final Optional<String> paymentMethodId,
                                  final boolean isCancel);

    /**
     * Same date and country inputs as createBooking, but it starts from a room id instead of a
     * BookingConfig.
     */
    Single<Booking> createReservation(final int roomId,
                                 final OptionalDate checkInDate,
                                 final OptionalDate checkOutDate,
                                 final Optional<Integer> countryId);

    Single<SearchResult> cancelBooking(final int bookingId);

    Single<SearchResult> deleteBooking(final int bookingId);

    /**
     * fetchForecast and fetchRange have identical signatures, a booking id and an OptionalDate
     * yielding a MoveOut, so a call site can swap them without a compile error.
     */
    Single<MoveOut> fetchForecast(int bookingId, OptionalDate date);

    Single<MoveOut> fetchRange(int bookingId, OptionalDate date);

    Single<String> getTitle(final int bookingId);

    Single<Booking> getStatus(final int bookingId);

    Single<Booking> fetchByReference(final String reference);

    /**
     * The Page selects which slice of profiles is returned, inside a Holder like DataApi's paged
     * loads.
     */
    Single<Holder<List<Profile>>> loadPaged(final int bookingId, Page page);

    Single<Preferences> loadPrimary(final int bookingId);

    Single<Preferences> loadSecondary(final int bookingId);

    /**
     * Shares the room id, dates and country of createReservation, adding an optional cvc and a
     * useExisting flag, and returns a SearchResult.
     */
    Single<SearchResult> submitRequest(final int roomId, final OptionalDate checkInDate,
                                  final OptionalDate checkOutDate,
                                  final Optional<Integer> countryId,
                                  final Optional<String> cvc,
                                  final boolean useExisting);
}
