/*
 * Supplies BookingHistoryState objects. The factory itself is a single shared instance held by an
 * enum, but get and create return a new, empty state on every call.
 */
package com.evdara.presentation.booking.history;

import javax.inject.Provider;

public final class BookingHistoryStateFactory implements Provider<BookingHistoryState> {

	// Lazily created shared instance
	private enum Holder {
		INSTANCE;
		BookingHistoryStateFactory value = new BookingHistoryStateFactory();
	}

	public static BookingHistoryStateFactory getInstance() {
		return Holder.INSTANCE.value;
	}

	public static BookingHistoryState create() {
		return new BookingHistoryState();
	}

	@Override
	public BookingHistoryState get() {
		return create();
	}
}
