/*
 * Serializable value describing one booking screen session. It holds the two user ids, the room,
 * the user's role, whether the user is sending, the booking status, and optional connection,
 * request and reference ids. Instances are created through builder, which presets defaults, and
 * are changed only by copying through toBuilder. The derived predicates combine the role with the
 * sending flag.
 */
package com.evdara.presentation.booking;

import com.evdara.model.BookingStatus;
import com.evdara.model.Optional;
import com.evdara.model.Room;
import com.evdara.model.UserRole;

import java.io.Serializable;

public abstract class BookingConfig implements Serializable {

    /**
     * Presets six properties, so callers must still set userId, otherUserId and userRole or build
     * throws IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_BookingConfig.Builder()
            .setConnectionId(Optional.absent())
            .setRoom(Room.createDefault())
            .setIsSending(Boolean.FALSE)
            .setBookingStatus(BookingStatus.initial())
            .setBookingRequestId(Optional.absent())
            .setBookingReference(Optional.absent());
    }

    public abstract Optional<Integer> getConnectionId();

    public abstract Integer getUserId();

    public abstract Integer getOtherUserId();

    public abstract Room getRoom();

    public abstract UserRole getUserRole();

    public abstract Boolean getIsSending();

    public abstract BookingStatus getBookingStatus();

    public abstract Optional<Integer> getBookingRequestId();

    public abstract Optional<String> getBookingReference();


    /**
     * For a lister the displayed id is the other user's: with userId 7 and otherUserId 9, a lister
     * gets 9 and any other role gets 7.
     */
    public int getDisplayUserId() {
        final int userId = getUserId();
        return getUserRole().isLister()
            ? getOtherUserId()
            : userId;
    }

    public abstract Builder toBuilder();

    /**
     * True when no connection id is present, as in configs made by fromSummary or fromRequest.
     */
    public boolean hasConnectionFlag() { return getConnectionId().isAbsent(); }

    /**
     * Lister and not sending. isOwnerSending is the lister's sending case, and the two guest
     * predicates mirror both cases for a seeker.
     */
    public boolean isResponding() {
        return getUserRole().isLister() && isNotSending();
    }

    public boolean isOwnerSending() {
        return getUserRole().isLister() && getIsSending();
    }

    public boolean isNotSending() { return !getIsSending(); }

    public boolean isGuestNotSending() { return getUserRole().isSeeker() && isNotSending(); }

    public boolean isGuestSending() { return getUserRole().isSeeker() && getIsSending(); }

    /**
     * Both with-methods return a new config and leave this one unchanged; a null argument fails in
     * the setter.
     */
    public BookingConfig withBookingReference(final Optional<String> bookingReference) {
        return toBuilder().setBookingReference(bookingReference)
                          .build();
    }

    public BookingConfig withBookingStatus(final BookingStatus bookingStatus) {
        return toBuilder().setBookingStatus(bookingStatus)
                          .build();
    }

    public abstract static class Builder {
        public abstract Builder setConnectionId(Optional<Integer> connectionId);

        public abstract Builder setUserId(Integer userId);

        public abstract Builder setOtherUserId(Integer otherUserId);

        public abstract Builder setRoom(Room room);

        public abstract Builder setUserRole(UserRole userRole);

        public abstract Builder setIsSending(Boolean isSending);

        public abstract Builder setBookingStatus(BookingStatus bookingStatus);

        public abstract Builder setBookingRequestId(Optional<Integer> bookingRequestId);

        public abstract Builder setBookingReference(Optional<String> bookingReference);

        public abstract BookingConfig build();
    }
}
