/*
 * Creates GetAppInfo objects from an event stream provider, an event stream source and a
 * SeekerDataSource. get() resolves each provider once per call, in field order, and passes the
 * values to newInstance, so each call builds a separate GetAppInfo. The factory keeps nothing but
 * the three providers it is given, and create is the static route to the constructor.
 */
package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.SeekerDataSource;

import javax.inject.Provider;

public final class GetAppInfoFactory implements Provider {
    private final Provider<EventStreamProvider> eventStreamProviderProvider;

    private final Provider<EventStreamSource> eventStreamSourceProvider;

    private final Provider<SeekerDataSource> seekerDataSourceProvider;

    public GetAppInfoFactory(Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider, Provider<SeekerDataSource> seekerDataSourceProvider) {
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
        this.seekerDataSourceProvider = seekerDataSourceProvider;
    }

    @Override
    public GetAppInfo get() {
        return newInstance(eventStreamProviderProvider.get(), eventStreamSourceProvider.get(), seekerDataSourceProvider.get());
    }

    public static GetAppInfoFactory create(Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider, Provider<SeekerDataSource> seekerDataSourceProvider) {
        return new GetAppInfoFactory(eventStreamProviderProvider, eventStreamSourceProvider, seekerDataSourceProvider);
    }

    /**
     * The SeekerDataSource arrives under the parameter name service and goes last, matching the
     * GetAppInfo constructor's order.
     */
    public static GetAppInfo newInstance(EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource, SeekerDataSource service) {
        return new GetAppInfo(eventStreamProvider, eventStreamSource, service);
    }
}
