/*
 * Supplies an AuthErrorMapper from BookingFlowModule.provideBookingHelperSecondary. That method
 * takes no arguments, so the factory holds only the module.
 */
package com.evdara.di.factory;

import com.evdara.data.mapper.AuthErrorMapper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFlowAuthErrorMapperFactory implements Provider<AuthErrorMapper> {
    private final BookingFlowModule component;

    public BookingFlowAuthErrorMapperFactory(BookingFlowModule component) {
        this.component = component;
    }

    public static BookingFlowAuthErrorMapperFactory create(BookingFlowModule component) {
        return  new BookingFlowAuthErrorMapperFactory(component);
    }

    public static AuthErrorMapper provideReservationProvider(BookingFlowModule instance) {
        // The module is asked again on every get(). A null result ends in NullPointerException
        // from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideBookingHelperSecondary());
    }

    @Override
    public AuthErrorMapper get() {
        return provideReservationProvider(component);
    }
}
