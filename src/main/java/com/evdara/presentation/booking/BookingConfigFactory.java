/*
 * Builds BookingConfig instances from four sources: a profile, a connection, a last booking, and
 * search preferences with a room. Every path starts from newConfigBuilder, which takes the current
 * user id from AppPreferences plus the given room and role, then fills the remaining properties
 * from the source. Anything not set keeps the defaults from BookingConfig.builder. For
 * connections, the sending flag and the booking status are derived from the connection's type,
 * category and status.
 */
package com.evdara.presentation.booking;

import com.evdara.model.BookingStatus;
import com.evdara.model.ConnectionStatus;
import com.evdara.model.LastBooking;
import com.evdara.model.Connection;
import com.evdara.model.Optional;
import com.evdara.model.Profile;
import com.evdara.model.Room;
import com.evdara.model.SearchPreferences;
import com.evdara.model.UserRole;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.common.RoomModeMapper;

public class BookingConfigFactory {

    private final AppPreferences repository;
    private final RoomModeMapper stringProvider;

    public BookingConfigFactory(
        final AppPreferences repository,
        final RoomModeMapper stringProvider
    ) {
        this.repository = repository;
        this.stringProvider = stringProvider;
    }

    /**
     * Checks run in a fixed order and the first match wins, so a status that is both cancelled and
     * accepted maps to cancelled; when nothing matches, the result stays initial.
     */
    private BookingStatus mapBookingStatus(final ConnectionStatus connectionStatus) {
        BookingStatus bookingStatus = BookingStatus.initial();
        if (connectionStatus.isCancelled()) {
            bookingStatus = BookingStatus.cancelled();
        } else if (connectionStatus.isDeclined()) {
            bookingStatus = BookingStatus.declined();
        } else if (connectionStatus.isAccepted()) {
            bookingStatus = BookingStatus.accepted();
        } else if (connectionStatus.isExpired()) {
            bookingStatus = BookingStatus.expired();
        }
        return bookingStatus;
    }

    /**
     * Sets userId, room and role, three of the properties the builder requires; callers still need
     * to set otherUserId before build.
     */
    private BookingConfig.Builder newConfigBuilder(final Room room, final UserRole userRole) {
        return BookingConfig.builder()
            .setUserId(repository.getUserId())
            .setRoom(room)
            .setUserRole(userRole);
    }

    /**
     * True for request-to-book, invite-to-book
     * or resend-request categories.
     */
    private Boolean isPaymentChecked(Connection notification) {
        // isPresent is checked first, so value is read only from a present category.
        return notification.getCategory().isPresent() && (
            notification.getCategory().value().isRequestToBook()
            || notification.getCategory().value().isInviteToBook()
            || notification.getCategory().value().isResendBookingRequest());
    }

    private boolean shouldShowPayment(Connection notification) {
        // The starting value is always overwritten below. A message with a category defers to
        // isPaymentChecked. A visit overview with an invite or request category, a
        // see-booking-request or a resend-booking-request gives true, and everything else gives
        // false.
        boolean shouldShowPayment = true;
        if (notification.isMessage() && notification.getCategory().isPresent()) {
            shouldShowPayment = isPaymentChecked(notification);
        } else if (notification.isVisitOverview() && notification.getCategory().isPresent() && (
            notification.getCategory().value().isInviteToBook()
                || notification.getCategory().value().isRequestToBook())) {
            shouldShowPayment = true;
        } else if (notification.isSeeBookingRequest()) {
            shouldShowPayment = true;
        } else if (notification.isResendBookingRequest()) {
            shouldShowPayment = true;
        } else {
            shouldShowPayment = false;
        }
        return shouldShowPayment;
    }

    /**
     * Owner-side config. The bookingRequestId is always set from the profile, and the
     * bookingReference too when the profile has one (the summary loads an answered request by id).
     */
    public BookingConfig fromConnection(final Profile profile, final Room room) {
        // Role is always lister mode, and the other values are copied from the profile as they
        // are.
        BookingConfig.Builder builder = newConfigBuilder(room, UserRole.createListerMode())
            .setOtherUserId(profile.preferred().getMinAge())
            .setIsSending(profile.isAnonymous())
            .setBookingStatus(profile.range())
            .setBookingRequestId(Optional.of(profile.size()));
        if (!profile.label().isAbsent()) {
            builder.setBookingReference(profile.label());
        }
        return builder.build();
    }

    public BookingConfig fromBooking(Connection notification) {
        // With an empty type, a see-booking-request category gives true and any other case is
        // decided by isPaymentChecked. With a non-empty type, shouldShowPayment decides. For
        // example, an empty type with a request-to-book category gives true through
        // isPaymentChecked.
        boolean isSending = notification.getType().isEmpty() ? (notification.getCategory().isPresent()
            && notification.getCategory().value().isSeeBookingRequest()) ?
            notification.getCategory().value().isSeeBookingRequest() :
            isPaymentChecked(notification) : shouldShowPayment(notification);
        // The role comes from the room through RoomModeMapper, unlike the profile and request
        // paths, which force lister mode; the connection id is always present here.
        return newConfigBuilder(notification.getSort(), stringProvider.getModeForRoom(notification.getSort()))
            .setConnectionId(Optional.of(notification.getId()))
            .setOtherUserId(notification.getSender().getMinAge())
            .setIsSending(isSending)
            .setBookingStatus(mapBookingStatus(notification.getGoal()))
            .setBookingRequestId(notification.getListingId())
            .setBookingReference(notification.getMessage())
            .build();
    }

    public BookingConfig fromRequest(final LastBooking lastBooking, final Room room) {
        // isSending is not set here, so it keeps the default false.
        BookingConfig.Builder builder = newConfigBuilder(room, UserRole.createListerMode())
            .setOtherUserId(lastBooking.getUser().getMinAge())
            .setBookingRequestId(Optional.of(lastBooking.getId()));
        // A present reference also marks the booking accepted; without one, the status stays
        // initial and the reference stays absent.
        if (!lastBooking.getReference().isAbsent()) {
            builder.setBookingReference(lastBooking.getReference())
                   .setBookingStatus(BookingStatus.accepted());
        }
        return builder.build();
    }

    public BookingConfig fromSummary(final Room room, final SearchPreferences preferences
    ) {
        // Always sending, with no connection or request id, and the status stays initial.
        return newConfigBuilder(room, stringProvider.getModeForRoom(room))
            .setOtherUserId(preferences.getMinAge())
            .setIsSending(Boolean.TRUE)
            .build();
    }
}
