/*
 * Supplies a DeleteAccountTask for the dependency graph. get() resolves an account repository and
 * both stream types, then routes them through the static provideAvailability. provideAvailability
 * calls the module and rejects a null result. The factory keeps only the module and provider
 * references, so every get() repeats the full resolution.
 */
package com.evdara.di.factory;

import com.evdara.domain.usecase.account.DeleteAccountTask;
import com.evdara.billing.AccountRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a DeleteAccountTask from SettingsModule.createDeleteAccountLoader. The listing provider yields
 * an AccountRepository, the same input type ReservationFactory2 uses.
 */
public final class SettingsDeleteAccountTaskFactory implements javax.inject.Provider {
    private final javax.inject.Provider<AccountRepository> listingProvider;
    /**
     * Yields the EventStreamProvider; the field is named configProvider but holds no configuration
     * type.
     */
    private final javax.inject.Provider<EventStreamProvider> configProvider;
    /**
     * Yields the EventStreamSource used as the module's third argument.
     */
    private final javax.inject.Provider<EventStreamSource> analyticsProvider;
    private final SettingsModule module;

    /**
     * Parameter order is module, repository, stream provider, stream source, matching the order
     * used in get().
     */
    public SettingsDeleteAccountTaskFactory(SettingsModule module, javax.inject.Provider<AccountRepository> listing, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        this.module = module;
        this.listingProvider = listing;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static SettingsDeleteAccountTaskFactory create(SettingsModule module, javax.inject.Provider<AccountRepository> listing, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        return new SettingsDeleteAccountTaskFactory(module, listing, config, analytics);
    }

    public static DeleteAccountTask provideAvailability(SettingsModule module, AccountRepository listing, EventStreamProvider config, EventStreamSource analytics) {
        // checkNotNullFromProvides throws NullPointerException if createDeleteAccountLoader
        // returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDeleteAccountLoader(listing, config, analytics));
    }

    @Override
    public DeleteAccountTask get() {
        // Each call asks every provider again, in argument order, before invoking the module.
        return provideAvailability(module, listingProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
