/*
 * Yields a SeekerDataSource on each get() by taking an AccountRepository from its provider and
 * passing it to SettingsModule.asSettingsLoader, while Preconditions.checkNotNullFromProvides
 * turns a null result into a NullPointerException.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.SeekerDataSource;
import com.evdara.billing.AccountRepository;

public final class ReservationFactory2 implements javax.inject.Provider {
    private final javax.inject.Provider<AccountRepository> inputProvider;
    private final SettingsModule module;

    public ReservationFactory2(SettingsModule module, javax.inject.Provider<AccountRepository> input) {
        this.module = module;
        this.inputProvider = input;
    }

    public static ReservationFactory2 create(SettingsModule module, javax.inject.Provider<AccountRepository> input) {
        return new ReservationFactory2(module, input);
    }

    /**
     * This is the static form of get() for callers that already hold the AccountRepository, and it
     * calls no provider.
     */
    public static SeekerDataSource provideListing(SettingsModule module, AccountRepository input) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.asSettingsLoader(input));
    }

    @Override
    public SeekerDataSource get() {
        return provideListing(module, inputProvider.get());
    }
}
