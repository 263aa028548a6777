/*
 * Produces ThreeStringQuery objects by passing a UserRepository, an EventStreamProvider and an
 * EventStreamSource to SettingsModule.createDeleteAccountAdapter. The instance path stores the
 * providers and resolves them in get(). The static provideThread serves callers that already hold
 * the three values and makes the same module call and null check.
 */
package com.evdara.di.factory;

import com.evdara.domain.usecase.query.ThreeStringQuery;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Builds a ThreeStringQuery through SettingsModule.createDeleteAccountAdapter. The listing
 * provider is a UserRepository source.
 */
public final class ThreeStringQueryFactory implements javax.inject.Provider {
    /**
     * Fields are assigned by position from the constructor's listing, config and analytics
     * parameters, so match each one by its type when adding a dependency.
     */
    private final javax.inject.Provider<UserRepository> listingProvider;
    private final javax.inject.Provider<EventStreamProvider> configProvider;
    private final javax.inject.Provider<EventStreamSource> analyticsProvider;
    private final SettingsModule module;

    public ThreeStringQueryFactory(SettingsModule module, javax.inject.Provider<UserRepository> listing, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        this.module = module;
        this.listingProvider = listing;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    /**
     * Static alternative to the constructor, with the same argument order and no extra checks.
     */
    public static ThreeStringQueryFactory create(SettingsModule module, javax.inject.Provider<UserRepository> listing, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        return new ThreeStringQueryFactory(module, listing, config, analytics);
    }

    public static ThreeStringQuery provideThread(SettingsModule module, UserRepository listing, EventStreamProvider config, EventStreamSource analytics) {
        // Arguments go to the module unchanged, and a null return throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDeleteAccountAdapter(listing, config, analytics));
    }

    @Override
    public ThreeStringQuery get() {
        // Nothing is resolved at construction. Providers are read only here, once per call, and a
        // null one throws a NullPointerException at this point.
        return provideThread(module, listingProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
