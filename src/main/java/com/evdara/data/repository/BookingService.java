/*
 * Passes booking, search, status and preference calls to RequestService unchanged, and adds paging
 * only for loadBookings. That paging keeps one PageRange for the whole service: each deferred
 * subscription reads it, a successful page replaces it with the response metadata, and clearState
 * puts an unbounded range back. An empty range counts as expired and is swapped for an unbounded
 * one before the request is built. A range that is not satisfiable yields an empty list and no
 * request.
 */
package com.evdara.data.repository;

import com.evdara.model.Booking;
import com.evdara.model.Holder;
import com.evdara.model.MoveOut;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.model.Page;
import com.evdara.model.PageRange;
import com.evdara.model.Preferences;
import com.evdara.model.Profile;
import com.evdara.model.SearchResult;
import com.evdara.data.repository.api.RequestService;
import com.evdara.presentation.booking.BookingConfig;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

public class BookingService {

    private final RequestService requestService;

    /**
     * Shared across user ids, so a loadBookings call for one user continues from the page another
     * user's call reached.
     */
    private PageRange pageRange = PageRange.unbounded();

    public BookingService(RequestService requestService) {
        this.requestService = requestService;
    }

    /**
     * The only writer apart from clearState; a failed request leaves the previous range in place.
     */
    private void storeResult(Holder<List<Profile>> holder) {
        pageRange = holder.getMetadata();
    }

    /**
     * E.g. once a response leaves the range empty, the next call is judged against an unbounded
     * range instead of the empty one.
     */
    private PageRange resetIfExpired(PageRange pageRange) {
        return pageRange.isEmpty() ? PageRange.unbounded() : pageRange;
    }

    // Loads the next page while one remains, otherwise emits an empty list.
    private SingleSource buildPageResult(int userId) {
        // The reset result stays local; the field changes only when a page succeeds or clearState
        // runs.
        PageRange pageRange = resetIfExpired(this.pageRange);
        if (pageRange.isSatisfiable()) {
            // No limit is passed, unlike the fixed 10 in AvailabilityCache, so page size is left
            // to Page.ofPage.
            Page page = Page.ofPage(pageRange.getNextIndex());
            return requestService.loadPaged(userId, page)
                    .doOnSuccess(this::storeResult)
                    .map(Holder::value);
        } else {
            // A new list on each call, so callers may add to it without affecting later calls.
            return Single.just(new ArrayList<>());
        }
    }

    public void clearState() {
        pageRange = PageRange.unbounded();
    }

    /**
     * None of the pass-through methods below reads or changes the page range; their Optional and
     * OptionalDate arguments go through as given, with no defaults filled in here.
     */
    public Single<SearchResult> fetchBookingById(int id) {
        return requestService.deleteBooking(id);
    }

    public Single<SearchResult> fetchPage(int userId, OptionalDate dates, OptionalDate availability, Optional<Integer> visibility, Optional<String> status, boolean states) {
        return requestService.submitRequest(userId, dates, availability, visibility, status, states);
    }

    public Single<SearchResult> fetchFiltered(BookingConfig bookingConfig, OptionalDate dates, OptionalDate availability, Optional<Integer> visibility, String score, Optional<String> status, boolean states) {
        return requestService.updateBooking(bookingConfig, dates, availability, visibility, score, status, states);
    }

    public Single<SearchResult> fetchCancelled(int id) {
        return requestService.cancelBooking(id);
    }

    public Completable cancelBooking(int id) {
        return requestService.clearCache(id);
    }

    public Single<Booking> searchBookings(String query) {
        return requestService.fetchByReference(query);
    }

    public Single<Booking> fetchRecent(int id, OptionalDate bookingTypes, OptionalDate hasBookings, Optional<Integer> confirmed) {
        return requestService.createReservation(id, bookingTypes, hasBookings, confirmed);
    }

    public Single<List<Profile>> loadBookings(int seeker) {
        // Deferral reads the range at subscription time, so a Single created before clearState
        // still starts from the reset range.
        return Single.defer(() -> buildPageResult(seeker));
    }

    public Single<Booking> fetchHosting(int id) {
        return requestService.getStatus(id);
    }

    public Single<String> fetchStatus(int status) {
        return requestService.getTitle(status);
    }

    public Single<Booking> fetchByRoom(BookingConfig bookingConfig, OptionalDate goToRoom, OptionalDate bookingStates, Optional<Integer> end) {
        return requestService.createBooking(bookingConfig, goToRoom, bookingStates, end);
    }

    public Single<Preferences> fetchPending(int status) {
        return requestService.loadPrimary(status);
    }

    public Single<Preferences> fetchUpcoming(int status) {
        return requestService.loadSecondary(status);
    }

    public Single<MoveOut> fetchAccepted(int seeker, OptionalDate optionalDate) {
        return requestService.fetchRange(seeker, optionalDate);
    }

    public Single<MoveOut> fetchDeclined(int seeker, OptionalDate optionalDate) {
        return requestService.fetchForecast(seeker, optionalDate);
    }
}
