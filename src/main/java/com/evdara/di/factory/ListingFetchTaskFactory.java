/*
 * Builds a ListingFetchTask on demand by resolving three providers and handing their values to
 * PresentationModule.newListingFetchTask. The constructor or create only stores the module and the
 * providers. get() then pulls one value from each provider and passes them to the static
 * provideCalendar, which also serves callers that already hold the three values.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.ListingFetchTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Produces a ListingFetchTask from PresentationModule.newListingFetchTask. Session supplies the
 * DataRequester, config the EventStreamProvider and analytics the EventStreamSource.
 */
public final class ListingFetchTaskFactory implements javax.inject.Provider {
    private final javax.inject.Provider<DataRequester> sessionProvider;
    private final javax.inject.Provider<EventStreamProvider> configProvider;
    private final javax.inject.Provider<EventStreamSource> analyticsProvider;
    private final PresentationModule module;

    public ListingFetchTaskFactory(PresentationModule module, javax.inject.Provider<DataRequester> session, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        this.module = module;
        this.sessionProvider = session;
        this.configProvider = config;
        this.analyticsProvider = analytics;
    }

    public static ListingFetchTaskFactory create(PresentationModule module, javax.inject.Provider<DataRequester> session, javax.inject.Provider<EventStreamProvider> config, javax.inject.Provider<EventStreamSource> analytics) {
        return new ListingFetchTaskFactory(module, session, config, analytics);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
     * null, so a null task never reaches the caller.
     */
    public static ListingFetchTask provideCalendar(PresentationModule module, DataRequester session, EventStreamProvider config, EventStreamSource analytics) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.newListingFetchTask(session, config, analytics));
    }

    @Override
    public ListingFetchTask get() {
        // Arguments are evaluated left to right, so the providers are queried in the order
        // session, config, analytics. Each get() queries them again and calls the module again.
        return provideCalendar(module, sessionProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
