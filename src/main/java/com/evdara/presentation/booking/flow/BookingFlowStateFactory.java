/*
 * Singleton Provider whose get and create each return a new BookingFlowState with default fields,
 * so this factory never hands out the same state twice.
 */
package com.evdara.presentation.booking.flow;

public final class BookingFlowStateFactory implements javax.inject.Provider {

    /**
     * Holder idiom: INSTANCE is built only when getInstance first loads this nested class.
     */
    private static final class Holder {

        private static final BookingFlowStateFactory INSTANCE = new BookingFlowStateFactory();
    }

    public static BookingFlowStateFactory getInstance() {
        return BookingFlowStateFactory.Holder.INSTANCE;
    }

    public static BookingFlowState create() {
        return new BookingFlowState();
    }

    @Override
    public BookingFlowState get() {
        return create();
    }
}
