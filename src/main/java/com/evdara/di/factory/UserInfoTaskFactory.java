/*
 * Builds a UserInfoTask on demand: get() resolves a UserRepository, an EventStreamProvider and an
 * EventStreamSource from the three providers, then hands them with the PayoutsModule to the static
 * provideBooking, which calls createPayoutsLoader. Nothing is cached, so each get() returns
 * whatever the module produces for that call's provider values.
 */
package com.evdara.di.factory;

import com.evdara.domain.usecase.account.UserInfoTask;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Yields a UserInfoTask from PayoutsModule.createPayoutsLoader. The listing provider holds a
 * UserRepository, not listing data.
 */
public final class UserInfoTaskFactory implements javax.inject.Provider {
    private final javax.inject.Provider<UserRepository> listingProvider;
    private final javax.inject.Provider<EventStreamProvider> configProvider;
    private final javax.inject.Provider<EventStreamSource> analyticsProvider;
    private final PayoutsModule module;

    public UserInfoTaskFactory(PayoutsModule module, javax.inject.Provider<UserRepository> listing, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        this.module = module;
        this.listingProvider = listing;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static UserInfoTaskFactory create(PayoutsModule module, javax.inject.Provider<UserRepository> listing, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        return new UserInfoTaskFactory(module, listing, config, analytics);
    }

    /**
     * Static entry point for callers that already hold resolved dependencies. Arguments go to
     * createPayoutsLoader by position, in this order.
     */
    public static UserInfoTask provideBooking(PayoutsModule module, UserRepository listing, EventStreamProvider config, EventStreamSource analytics) {
        // checkNotNullFromProvides throws a NullPointerException if createPayoutsLoader returns
        // null, so callers get either a task or an exception.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPayoutsLoader(listing, config, analytics));
    }

    @Override
    public UserInfoTask get() {
        // Providers are read left to right; if one throws, the module is not called.
        return provideBooking(module, listingProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
