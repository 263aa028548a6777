/*
 * Creates GetOverview objects from an OverviewRepository, an event stream provider and an event
 * stream source. Unlike the favourites factories, the data dependency comes first, and get()
 * resolves the providers in exactly that order before newInstance calls the constructor. Each call
 * therefore yields a new GetOverview, and the factory itself keeps no state beyond the three
 * providers.
 */
package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.OverviewRepository;

import javax.inject.Provider;

public final class GetOverviewFactory implements Provider {
    private final Provider<OverviewRepository> overviewRepositoryProvider;

    private final Provider<EventStreamProvider> eventStreamProviderProvider;

    private final Provider<EventStreamSource> eventStreamSourceProvider;

    public GetOverviewFactory(Provider<OverviewRepository> overviewRepositoryProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        this.overviewRepositoryProvider = overviewRepositoryProvider;
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    @Override
    public GetOverview get() {
        return newInstance(overviewRepositoryProvider.get(), eventStreamProviderProvider.get(), eventStreamSourceProvider.get());
    }

    public static GetOverviewFactory create(Provider<OverviewRepository> overviewRepositoryProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        return new GetOverviewFactory(overviewRepositoryProvider, eventStreamProviderProvider, eventStreamSourceProvider);
    }

    /**
     * The repository must stay the first argument. The two stream arguments have distinct types,
     * so reordering those would not compile, but the constructor's order still has to match.
     */
    public static GetOverview newInstance(OverviewRepository repository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new GetOverview(repository, eventStreamProvider, eventStreamSource);
    }
}
