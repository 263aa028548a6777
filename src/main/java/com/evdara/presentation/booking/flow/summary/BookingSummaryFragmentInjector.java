/*
 * Static setters that write a presenter and an ItemCallback straight into the package-visible
 * fields of a BookingSummaryFragment, so these can be injected from outside the fragment.
 */
package com.evdara.presentation.booking.flow.summary;

import com.evdara.common.utils.ItemCallback;

public final class BookingSummaryFragmentInjector {

	public static void setPresenter(BookingSummaryFragment bookingSummaryFragment, BookingSummaryPresenter bookingSummaryPresenter) {
		bookingSummaryFragment.presenter = bookingSummaryPresenter;
	}

	public static void setBookingUtils(BookingSummaryFragment bookingSummaryFragment, ItemCallback bookingSummaryUtils) {
		bookingSummaryFragment.bookingUtils = bookingSummaryUtils;
	}
}
