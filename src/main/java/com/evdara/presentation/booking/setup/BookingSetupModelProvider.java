/*
 * Supplies BookingSetupModel instances for injection. The provider is one lazily created instance
 * held in a nested class, and each get call builds a new model.
 */
package com.evdara.presentation.booking.setup;

public final class BookingSetupModelProvider implements javax.inject.Provider {

    private static final class InstanceHolder {

        private static final BookingSetupModelProvider INSTANCE = new BookingSetupModelProvider();
    }

    public static BookingSetupModelProvider getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static BookingSetupModel createPresenter() {
		return new BookingSetupModel();
	}

	@Override
	public BookingSetupModel get() {
		return createPresenter();
	}
}
