/*
 * Builds BookingMessagePresenterImpl for injection from a state provider and a flow-controller
 * provider. Each get() resolves both providers and passes them to newBookingMessagePresenter.
 * Whether presenters share a state depends on the state provider; BookingMessageStateFactory
 * returns a new one each time.
 */
package com.evdara.presentation.booking.flow.message;

import com.evdara.presentation.booking.flow.BookingFlowStepController;

import javax.inject.Provider;

public final class BookingMessagePresenterImplFactory implements Provider<BookingMessagePresenterImpl> {

    private final Provider<BookingMessageState> stateProvider;
    private final Provider<BookingFlowStepController> flowProvider;

    public BookingMessagePresenterImplFactory(Provider<BookingMessageState> stateProvider, Provider<BookingFlowStepController> flowProvider) {
        this.stateProvider = stateProvider;
        this.flowProvider = flowProvider;
    }

    public static BookingMessagePresenterImplFactory create(Provider<BookingMessageState> stateProvider, Provider<BookingFlowStepController> flowProvider) {
        return new BookingMessagePresenterImplFactory(stateProvider, flowProvider);
    }

    /**
     * The direct construction path that get() uses; it can also be called with already-resolved
     * dependencies.
     */
    public static BookingMessagePresenterImpl newBookingMessagePresenter(BookingMessageState state, BookingFlowStepController flowPresenter) {
        return new BookingMessagePresenterImpl(state, flowPresenter);
    }

    @Override
    public BookingMessagePresenterImpl get() {
        return newBookingMessagePresenter(stateProvider.get(), flowProvider.get());
    }
}
