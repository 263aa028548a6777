package com.evdara.f.d.connection;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.DataRequester;

import h.a.a;

/**
 * Builds a GetVisit. The three arguments are kept as given, and nothing is cached here, so every
 * get() reads each of them again and returns a new instance.
 */
public final class ChangeFactory implements a {
    private final a<DataRequester> dataRequesterProvider;

    private final a<EventStreamProvider> eventStreamProviderProvider;

    private final a<EventStreamSource> eventStreamSourceProvider;

    public ChangeFactory(a<DataRequester> dataRequesterProvider, a<EventStreamProvider> eventStreamProviderProvider, a<EventStreamSource> eventStreamSourceProvider) {
        this.dataRequesterProvider = dataRequesterProvider;
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    @Override
    public GetVisit get() {
        return newInstance(dataRequesterProvider.get(), eventStreamProviderProvider.get(), eventStreamSourceProvider.get());
    }

    public static ChangeFactory create(a<DataRequester> dataRequesterProvider, a<EventStreamProvider> eventStreamProviderProvider, a<EventStreamSource> eventStreamSourceProvider) {
        return new ChangeFactory(dataRequesterProvider, eventStreamProviderProvider, eventStreamSourceProvider);
    }

    /**
     * The requester comes first here, matching the GetVisit constructor. Keep the order in step
     * with that constructor.
     */
    public static GetVisit newInstance(DataRequester requester, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new GetVisit(requester, eventStreamProvider, eventStreamSource);
    }
}
