/*
 * Converts a paged booking-proposals response into a Holder that pairs the mapped Profile list
 * with its page range. The list mapping is delegated to the injected BookingProposalMapper.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.BookingProposalsRemote;
import com.evdara.model.Holder;
import com.evdara.model.PageRange;
import com.evdara.model.Profile;

import java.util.List;

public class BookingProposalsMapper {

    private final BookingProposalMapper bookingProposalDataMapper;

    public BookingProposalsMapper(BookingProposalMapper bookingProposalDataMapper) {
        this.bookingProposalDataMapper = bookingProposalDataMapper;
    }

    public Holder<List<Profile>> toBookingProposals(BookingProposalsRemote bookingProposalsRemote) {
        // A null response and a null booking_proposals list both yield Holder.empty(), not a
        // holder with an empty list.
        if (bookingProposalsRemote != null && bookingProposalsRemote.booking_proposals != null) {
            List<Profile> bookingProposals = bookingProposalDataMapper.toBookingProposals(bookingProposalsRemote.booking_proposals);
            // Bounds come straight from current_page and total_pages, e.g. 2 and 5 give page 2 of
            // 5.
            PageRange bounds = PageRange.of(bookingProposalsRemote.current_page, bookingProposalsRemote.total_pages);
            return Holder.of(bookingProposals, bounds);
        } else {
            return Holder.empty();
        }
    }
}
