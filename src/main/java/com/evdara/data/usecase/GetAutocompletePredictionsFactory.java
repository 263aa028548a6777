/*
 * Creates GetAutocompletePredictions use cases from three injected providers. get() reads the
 * current value of each provider and passes the three values to newInstance, which calls the
 * use-case constructor directly. create is a static shortcut to the constructor. newInstance also
 * serves callers that already hold a repository and both stream objects and need no providers.
 */
package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.AddressRepository;

import javax.inject.Provider;

public final class GetAutocompletePredictionsFactory implements Provider {
    private final Provider<AddressRepository> addressRepositoryProvider;

    private final Provider<EventStreamProvider> eventStreamProviderProvider;

    private final Provider<EventStreamSource> eventStreamSourceProvider;

    public GetAutocompletePredictionsFactory(Provider<AddressRepository> addressRepositoryProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    @Override
    public GetAutocompletePredictions get() {
        // Every call asks each provider again and builds a new use case, so whether the three
        // dependencies are shared between results depends on how those providers scope them.
        return newInstance(addressRepositoryProvider.get(), eventStreamProviderProvider.get(), eventStreamSourceProvider.get());
    }

    public static GetAutocompletePredictionsFactory create(Provider<AddressRepository> addressRepositoryProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        return new GetAutocompletePredictionsFactory(addressRepositoryProvider, eventStreamProviderProvider, eventStreamSourceProvider);
    }

    public static GetAutocompletePredictions newInstance(AddressRepository repository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new GetAutocompletePredictions(repository, eventStreamProvider, eventStreamSource);
    }
}
