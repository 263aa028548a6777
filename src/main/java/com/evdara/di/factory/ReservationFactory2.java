package com.evdara.di.factory;

import com.evdara.data.repository.SeekerDataSource;
import com.evdara.billing.AccountRepository;

/**
 * Builds a SeekerDataSource through SettingsModule.asSettingsLoader. No result is stored, so every
 * get asks the module again.
 */
public final class ReservationFactory2 implements h.a.a {
    private final h.a.a<AccountRepository> inputProvider;
    private final SettingsModule module;

    public ReservationFactory2(SettingsModule module, h.a.a<AccountRepository> input) {
        this.module = module;
        this.inputProvider = input;
    }

    public static ReservationFactory2 create(SettingsModule module, h.a.a<AccountRepository> input) {
        return new ReservationFactory2(module, input);
    }

    public static SeekerDataSource provideListing(SettingsModule module, AccountRepository input) {
        return e.b.b_2.d(module.asSettingsLoader(input));
    }

    @Override
    public SeekerDataSource get() {
        // Resolves the AccountRepository when get is called, not at construction.
        return provideListing(module, inputProvider.get());
    }
}
