/*
 * Fetches a Booking for one listing with date, guest, currency and fee options. load writes six
 * values to fields and calls the inherited execute; buildObservable passes them to
 * BookingService.fetchPage and flatMaps a successful result through AuthErrorMapper.mapper(), so
 * an error from fetchPage skips the mapper.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.model.Booking;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.data.repository.BookingService;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class FetchWithFilters extends MaybeUseCase<Booking> {

    private final BookingService api;
    private final AuthErrorMapper scheduler;
    private int listingId;
    private OptionalDate checkIn;
    private OptionalDate checkOut;
    private Optional<Integer> guests;
    private Optional<String> currency;
    /**
     * Starts false explicitly; load replaces it on each call along with the other five fields, so
     * no value carries over from one load to the next.
     */
    private boolean includeFees = false;

    public FetchWithFilters(BookingService api, AuthErrorMapper scheduler,
                            EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
        this.scheduler = scheduler;
    }

    @Override
    protected Single<Booking> buildObservable() {
        // Unlike FetchBookingFilters, this takes no coupon argument and keys the query by an int
        // listing id instead of a BookingConfig.
        return api.fetchPage(listingId, checkIn, checkOut, guests, currency, includeFees)
                .flatMap(scheduler.mapper());
    }

    /**
     * All six values are written before execute, so buildObservable sees this call's values
     * rather than a previous one's.
     */
    public void load(int listingId, OptionalDate checkIn, OptionalDate checkOut,
                     Optional<Integer> guests, Optional<String> currency,
                     boolean includeFees, DisposableSingleObserver<Booking> observer) {
        this.listingId = listingId;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.guests = guests;
        this.currency =currency;
        this.includeFees = includeFees;
        super.execute(observer);
    }
}
