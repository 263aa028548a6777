package com.evdara.di.factory;

import com.evdara.f.d.query.ThreeStringQuery;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Builds a ThreeStringQuery through SettingsModule.createDeleteAccountAdapter. The listing
 * provider is a UserRepository source.
 */
public final class ThreadFactory implements h.a.a {
    private final h.a.a<UserRepository> listingProvider;
    private final h.a.a<EventStreamProvider> configProvider;
    private final h.a.a<EventStreamSource> analyticsProvider;
    private final SettingsModule module;

    public ThreadFactory(SettingsModule module, h.a.a<UserRepository> listing, h.a.a<EventStreamProvider> config, h.a.a<EventStreamSource> analytics) {
        this.module = module;
        this.listingProvider = listing;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static ThreadFactory create(SettingsModule module, h.a.a<UserRepository> listing, h.a.a<EventStreamProvider> config, h.a.a<EventStreamSource> analytics) {
        return new ThreadFactory(module, listing, config, analytics);
    }

    public static ThreeStringQuery provideThread(SettingsModule module, UserRepository listing, EventStreamProvider config, EventStreamSource analytics) {
        return e.b.b_2.d(module.createDeleteAccountAdapter(listing, config, analytics));
    }

    @Override
    public ThreeStringQuery get() {
        // Nothing is resolved at construction. Providers are read only here, once per call, and a
        // null one throws a NullPointerException at this point.
        return provideThread(module, listingProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
