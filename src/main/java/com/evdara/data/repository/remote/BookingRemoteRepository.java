/*
 * Adapts the RequestService interface onto BadiApiService calls: each method forwards its
 * arguments to one remote endpoint. Single results are converted through one of the injected
 * mappers with map, and Completable results come back unmapped. The repository keeps no state
 * beyond the final service and mapper references set in the constructor, so methods can be called
 * in any order. Nothing here subscribes, so the caller decides when each returned stream runs.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.repository.api.RequestService;
import com.evdara.model.Booking;
import com.evdara.model.Holder;
import com.evdara.model.MoveOut;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.model.Page;
import com.evdara.model.Preferences;
import com.evdara.model.Profile;
import com.evdara.model.SearchResult;
import com.evdara.data.remote.entity.BookingRequestAcceptRequest;
import com.evdara.data.remote.entity.BookingRequestCreationFromConnectionRequest;
import com.evdara.data.remote.entity.BookingRequestCreationFromRoomRequest;
import com.evdara.data.remote.mapper.BookingMapper;
import com.evdara.data.remote.mapper.BookingProposalsMapper;
import com.evdara.data.remote.mapper.BookingRequestFromConnectionMapper;
import com.evdara.data.remote.mapper.BookingRequestFromRoomMapper;
import com.evdara.data.remote.mapper.CheckoutSessionMapper;
import com.evdara.data.remote.mapper.MoveInMapper;
import com.evdara.data.remote.mapper.MoveOutMapper;
import com.evdara.data.remote.mapper.SecureBookingMapper;
import com.evdara.presentation.booking.BookingConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class BookingRemoteRepository implements RequestService {

    private final BadiApiService service;
    /**
     * Used by loadPrimary and loadSecondary, so both the connection and the room move-in lookups
     * share the same toMoveIn conversion into Preferences.
     */
    private final MoveInMapper bookingMapper;
    /**
     * Used by fetchForecast and fetchRange, which both yield a MoveOut through toMoveOut.
     */
    private final MoveOutMapper roomMapper;
    /**
     * Shared by fetchByReference, createBooking, createReservation and getStatus, which all yield
     * a Booking through map.
     */
    private final BookingMapper priceMapper;
    /**
     * Used only by loadPaged to turn the proposals response into a Holder of Profile lists.
     */
    private final BookingProposalsMapper paymentMapper;
    /**
     * Shared by submitRequest, updateBooking, cancelBooking and deleteBooking, which all yield a
     * SearchResult through toSecureBooking.
     */
    private final SecureBookingMapper requestMapper;
    /**
     * Only submitRequest builds its request body with this mapper.
     */
    private final BookingRequestFromConnectionMapper creationMapper;
    /**
     * Only updateBooking builds its request body with this mapper.
     */
    private final BookingRequestFromRoomMapper roomRequestMapper;
    /**
     * Used only by getTitle to turn the checkout response into a String.
     */
    private final CheckoutSessionMapper presenceMapper;

    /**
     * Only stores references and checks nothing, so a null mapper fails only when a method that
     * uses it is called.
     */
    public BookingRemoteRepository(BadiApiService service,
                                   MoveInMapper bookingMapper,
                                   MoveOutMapper roomMapper,
                                   BookingMapper priceMapper,
                                   BookingProposalsMapper paymentMapper,
                                   SecureBookingMapper requestMapper,
                                   BookingRequestFromConnectionMapper creationMapper,
                                   BookingRequestFromRoomMapper roomRequestMapper,
                                   CheckoutSessionMapper presenceMapper) {
        this.service = service;
        this.bookingMapper = bookingMapper;
        this.roomMapper = roomMapper;
        this.priceMapper = priceMapper;
        this.paymentMapper = paymentMapper;
        this.requestMapper = requestMapper;
        this.creationMapper = creationMapper;
        this.roomRequestMapper = roomRequestMapper;
        this.presenceMapper = presenceMapper;
    }

    /**
     * Looks up move-in availability by connection id. loadSecondary below does the same by room
     * id.
     */
    @Override
    public Single<Preferences> loadPrimary(int conn) {
        return service.getMoveInAvailabilityForConnection(conn)
                .map(bookingMapper::toMoveIn);
    }

    @Override
    public Single<Preferences> loadSecondary(int room) {
        return service.getMoveInAvailabilityForRoom(room)
                .map(bookingMapper::toMoveIn);
    }

    /**
     * Passes id to declineBookingRequest and returns the Completable unmapped.
     */
    @Override
    public Completable clearCache(final int id) {
        return service.declineBookingRequest(id);
    }

    @Override
    public Single<Booking> fetchByReference(String ref) {
        // ref is passed through unchanged, and the result goes through the same map as
        // createReservation and getStatus.
        return service.getBooking(ref).map(priceMapper::map);
    }

    @Override
    public Single<SearchResult> submitRequest(int id, OptionalDate dateIn, OptionalDate dateOut,
                                         Optional<Integer> days, Optional<String> message, boolean attach) {
        // The creation mapper builds the body from all six arguments, attach included, and this
        // method adds nothing of its own to them.
        BookingRequestCreationFromConnectionRequest request =
                creationMapper.toBookingRequest(id, dateIn, dateOut, days, message, attach);
        return service.createBookingFromConnection(request).map(requestMapper::toSecureBooking);
    }

    /**
     * The room's id is sent first, then the page's number and its size (page, per).
     */
    @Override
    public Single<Holder<List<Profile>>> loadPaged(int offset, Page page) {
        return service.getBookingProposals(offset, page.getPage(), page.getLimit())
                .map(paymentMapper::toBookingProposals);
    }

    @Override
    public Single<Booking> createBooking(BookingConfig config, OptionalDate dateIn,
                                    OptionalDate dateOut, Optional<Integer> days) {
        // owner is the display user id only when config.isOwnerSending() is true, and null
        // otherwise. For example, with isOwnerSending false and display user 7, null is sent, not
        // 7.
        final Integer owner = config.isOwnerSending() ? config.getDisplayUserId() : null;
        // Sends the room id from config, both dates unwrapped with getDate, the day count
        // unwrapped with value(), and owner, in that order.
        return service.getBookingPreviewForSeeker(config.getRoom().getId(),
                                                  dateIn.getDate(),
                                                  dateOut.getDate(),
                                                  days.value(),
                                                  owner)
                .map(priceMapper::map);
    }

    @Override
    public Single<SearchResult> updateBooking(BookingConfig config, OptionalDate dateIn,
                                         OptionalDate dateOut, Optional<Integer> days,
                                         final String transaction,
                                         Optional<String> card, boolean sendPayout) {
        // Every argument, including the transaction string, the card and the sendPayout flag, is
        // packed by roomRequestMapper, and the result goes to bookNow.
        BookingRequestCreationFromRoomRequest request = roomRequestMapper
                .toBookingRequest(config, dateIn, dateOut, days, transaction, card, sendPayout);
        return service.bookNow(request)
                .map(requestMapper::toSecureBooking);
    }

    @Override
    public Single<Booking> createReservation(int room, OptionalDate dateIn,
                                        OptionalDate dateOut, Optional<Integer> days) {
        // Same preview flow as createBooking, but the room id is taken directly and no owner
        // argument is sent.
        return service.getBookingPreview(room, dateIn.getDate(), dateOut.getDate(), days.value())
                .map(priceMapper::map);
    }

    @Override
    public Single<SearchResult> cancelBooking(int room) {
        // A new, empty BookingRequestAcceptRequest is sent as the body, with the int passed first
        // to retryPayment.
        BookingRequestAcceptRequest request = new BookingRequestAcceptRequest();
        return service.retryPayment(room, request).map(requestMapper::toSecureBooking);
    }

    @Override
    public Single<SearchResult> deleteBooking(int room) {
        // Same pattern as cancelBooking: an empty BookingRequestAcceptRequest body with the int,
        // here sent to acceptBookingRequest.
        BookingRequestAcceptRequest request = new BookingRequestAcceptRequest();
        return service.acceptBookingRequest(room, request).map(requestMapper::toSecureBooking);
    }

    @Override
    public Single<MoveOut> fetchForecast(int room, OptionalDate day) {
        // day is unwrapped with getDate before the call. fetchRange does the same for a connection
        // id.
        return service.getMoveOutAvailabilityForRoom(room, day.getDate()).map(roomMapper::toMoveOut);
    }

    @Override
    public Single<MoveOut> fetchRange(int conn, OptionalDate day) {
        return service.getMoveOutAvailabilityForConnection(conn, day.getDate())
                .map(roomMapper::toMoveOut);
    }

    @Override
    public Single<Booking> getStatus(int minDate) {
        // minDate is passed unchanged as the only argument to getBookingRequest.
        return service.getBookingRequest(minDate).map(priceMapper::map);
    }

    @Override
    public Single<String> getTitle(int maxDate) {
        // maxDate goes unchanged to checkoutBooking, and presenceMapper turns the response into
        // the String result.
        return service.checkoutBooking(maxDate).map(presenceMapper::map);
    }
}
