/*
 * Runs a filtered booking search: load stores seven query values in fields and calls the inherited
 * execute, and buildObservable passes those values to BookingService.fetchFiltered. The resulting
 * Single is chained with flatMap through the function from AuthErrorMapper.mapper(), so the result
 * is that function's Single rather than the raw booking.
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
import com.evdara.presentation.booking.BookingConfig;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class FetchBookingFilters extends MaybeUseCase<Booking> {

    private final BookingService api;
    private final AuthErrorMapper scheduler;
    private BookingConfig filter;
    private OptionalDate checkIn;
    private OptionalDate checkOut;
    private Optional<Integer> guests;
    private String couponCode;
    private Optional<String> currency;
    /**
     * load overwrites this on every call, so the false start value matters only if buildObservable
     * runs without a prior load.
     */
    private boolean includeFees = false;

    public FetchBookingFilters(BookingService api, AuthErrorMapper scheduler,
                               EventStreamProvider sub, EventStreamSource bus) {
        super(sub, bus);
        this.api = api;
        this.scheduler = scheduler;
    }

    @Override
    protected Single<Booking> buildObservable() {
        // flatMap only sees a successful result: an error from fetchFiltered skips the mapper and
        // goes straight downstream, while an error in the mapper's Single fails the chain.
        return api.fetchFiltered(filter, checkIn, checkOut, guests, couponCode, currency, includeFees)
                .flatMap(scheduler.mapper());
    }

    /**
     * All seven values are stored before execute, since buildObservable reads them from fields
     * rather than arguments.
     */
    public void load(BookingConfig filter, OptionalDate checkIn, OptionalDate checkOut,
                     Optional<Integer> guests, String couponCode, Optional<String> currency,
                     boolean includeFees, DisposableSingleObserver<Booking> observer) {
        this.filter = filter;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.guests = guests;
        this.couponCode = couponCode;
        this.currency = currency;
        this.includeFees = includeFees;
        super.execute(observer);
    }
}
