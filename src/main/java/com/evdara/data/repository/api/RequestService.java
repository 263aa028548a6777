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
import io.reactivex.Observable;

import java.util.List;

/**
 * Ids here are primitive ints, so callers cannot pass null. Optional is com.evdara.model.Optional,
 * not java.util.Optional.
 */
public interface RequestService {

    Completable clearCache(final int cacheId);

    /**
     * Dates and country may be absent. The booking config carries the rest, where
     * createReservation takes only a room id.
     */
    Observable<Booking> createBooking(final BookingConfig data,
                             final OptionalDate checkInDate,
                             final OptionalDate checkOutDate,
                             final Optional<Integer> countryId);

    Observable<SearchResult> updateBooking(final BookingConfig data, final OptionalDate checkInDate,
                                  final OptionalDate checkOutDate,
                                  final Optional<Integer> countryId,
                                  final String moveInTime,
                                  final Optional<String> paymentMethodId,
                                  final boolean isCancel);

    Observable<Booking> createReservation(final int roomId,
                                 final OptionalDate checkInDate,
                                 final OptionalDate checkOutDate,
                                 final Optional<Integer> countryId);

    Observable<SearchResult> cancelBooking(final int bookingId);

    Observable<SearchResult> deleteBooking(final int bookingId);

    Observable<MoveOut> fetchForecast(int bookingId, OptionalDate date);

    Observable<MoveOut> fetchRange(int bookingId, OptionalDate date);

    Observable<String> getTitle(final int bookingId);

    Observable<Booking> getStatus(final int bookingId);

    Observable<Booking> fetchByReference(final String reference);

    /**
     * The Holder pairs the profiles with paging metadata, which DataRequester reads through
     * getMetadata as a PageRange.
     */
    Observable<Holder<List<Profile>>> loadPaged(final int bookingId, Page page);

    Observable<Preferences> loadPrimary(final int bookingId);

    Observable<Preferences> loadSecondary(final int bookingId);

    Observable<SearchResult> submitRequest(final int roomId, final OptionalDate checkInDate,
                                  final OptionalDate checkOutDate,
                                  final Optional<Integer> countryId,
                                  final Optional<String> cvc,
                                  final boolean useExisting);
}
