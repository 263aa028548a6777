/*
 * Builds the ordered page lists for each variant of the booking flow. Every method creates new
 * fragments, passes each one its zero-based position in the list together with the same
 * BookingConfig, and returns them as Validatable pages. The number given to a factory must match
 * the index the fragment is added at, because the dates page uses it as its step number when it
 * registers with the step controller.
 */
package com.evdara.presentation.booking.flow;

import com.evdara.presentation.booking.BookingConfig;
import com.evdara.presentation.booking.flow.dates.BookingDatesFragment;
import com.evdara.presentation.booking.flow.message.BookingMessageFragment;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFragment;
import com.evdara.presentation.booking.setup.BookingSetupFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state, so one instance can be reused and every call still returns new fragment
 * instances.
 */
public class BookingFlowPages {

    //dates, form to set up, request
    public List<Validatable> datesSetupSummaryPages(BookingConfig bookingConfig) {
        final List pages = new ArrayList();
        pages.add(BookingDatesFragment.newInstance(0, bookingConfig));
        pages.add(BookingSetupFragment.newInstanceForPage(1, bookingConfig));
        pages.add(BookingSummaryFragment.newInstance(2, bookingConfig));
        return pages;
    }

    //summary, setup
    public List<Validatable> summarySetupPages(BookingConfig bookingConfig) {
        final List pages = new ArrayList();
        pages.add(BookingSummaryFragment.newInstance(0, bookingConfig));
        pages.add(BookingSetupFragment.newInstanceForPage(1, bookingConfig));
        return pages;
    }

    //setup
    public List<Validatable> setupPages(BookingConfig bookingConfig) {
        final List pages = new ArrayList();
        pages.add(BookingSetupFragment.newInstanceForPage(0, bookingConfig));
        return pages;
    }

    //dates, summary
    public List<Validatable> datesSummaryPages(BookingConfig bookingConfig) {
        final List pages = new ArrayList();
        pages.add(BookingDatesFragment.newInstance(0, bookingConfig));
        pages.add(BookingSummaryFragment.newInstance(1, bookingConfig));
        return pages;
    }

    //dates, message, summary
    public List<Validatable> datesMessageSummaryPages(BookingConfig bookingConfig) {
        final List pages = new ArrayList();
        pages.add(BookingDatesFragment.newInstance(0, bookingConfig));
        pages.add(BookingMessageFragment.newInstance(1, bookingConfig));
        pages.add(BookingSummaryFragment.newInstance(2, bookingConfig));
        return pages;
    }
}
