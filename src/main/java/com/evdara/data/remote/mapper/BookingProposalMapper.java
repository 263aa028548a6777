/*
 * Turns remote booking proposals into Profile objects. toBookingProposals walks the remote list
 * and hands each entry to toBookingProposal, which copies the scalar fields, converts the status
 * and three dates through their value types, maps both users through the shared UserInfoMapper,
 * and takes the label from toBookingReference.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.BookingProposalDataRemote;
import com.evdara.data.remote.entity.BookingReferenceRemote;
import com.evdara.model.BookingStatus;
import com.evdara.model.OptionalDate;
import com.evdara.model.Optional;
import com.evdara.model.Profile;

import java.util.ArrayList;
import java.util.List;

public class BookingProposalMapper {

    private final UserInfoMapper userMapper;

    public BookingProposalMapper(UserInfoMapper userMapper) {
        this.userMapper = userMapper;
    }

    /**
     * The source user goes to setSecondary and the destination user to setPrimary; the check-in,
     * expiration and update dates go to setMinimum, setStart and setEnd, in that order.
     */
    private Profile toBookingProposal(final BookingProposalDataRemote remote) {
        return Profile.builder()
                .setSize(remote.id)
                .setRange(BookingStatus.of(remote.status))
                .setAnonymous(remote.owned)
                .setSecondary(userMapper.map(remote.source_user))
                .setPrimary(userMapper.map(remote.destination_user))
                .setMinimum(OptionalDate.of(remote.check_in_date))
                .setStart(OptionalDate.of(remote.expiration_date))
                .setEnd(OptionalDate.of(remote.updated_at))
                .setLabel(toBookingReference(remote))
                .build();
    }

    /**
     * A proposal with no booking object yields an absent label; otherwise the label wraps that
     * booking's reference.
     */
    private Optional<String> toBookingReference(final BookingProposalDataRemote remote) {
        Optional<String> reference;
        final BookingReferenceRemote booking = remote.booking;
        if (booking == null) {
            reference = Optional.absent();
        } else {
            reference = Optional.of(booking.reference);
        }
        return reference;
    }

    /**
     * A null list yields an empty list, and the output keeps the input order.
     */
    public List<Profile> toBookingProposals(final List<BookingProposalDataRemote> bookingsRemote) {
        List<Profile> bookingProposals = new ArrayList<>();
        if (bookingsRemote != null){
            for (BookingProposalDataRemote bookingProposalRemote: bookingsRemote){
                bookingProposals.add(toBookingProposal(bookingProposalRemote));
            }
        }
        return bookingProposals;
    }
}
