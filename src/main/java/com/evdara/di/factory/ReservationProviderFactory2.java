package com.evdara.di.factory;

import com.evdara.data.mapper.AuthErrorMapper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AuthErrorMapper from BookingFlowModule.provideBookingHelperSecondary, which needs no
 * dependencies.
 */
public final class ReservationProviderFactory2 implements Provider<AuthErrorMapper> {
    private final BookingFlowModule component;

    public ReservationProviderFactory2(BookingFlowModule component) {
        this.component = component;
    }

    public static ReservationProviderFactory2 create(BookingFlowModule component) {
        return  new ReservationProviderFactory2(component);
    }

    public static AuthErrorMapper provideReservationProvider(BookingFlowModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBookingHelperSecondary());
    }

    @Override
    public AuthErrorMapper get() {
        // Calls the module on every get(); no result is kept here.
        return provideReservationProvider(component);
    }
}
