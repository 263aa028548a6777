package com.evdara.f.d.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.BookingService;

import h.a.a;

/**
 * Provider of FetchByName. Every get() asks each provider again and constructs a new use case, so
 * a name set by one load never appears in another instance.
 */
public final class FetchByNameFactory implements a {

    private final a<BookingService> apiProvider;
    private final a<EventStreamProvider> executorProvider;
    private final a<EventStreamSource> handlerProvider;

    public FetchByNameFactory(a<BookingService> apiProvider,
                              a<EventStreamProvider> executorProvider,
                              a<EventStreamSource> handlerProvider) {
        this.apiProvider = apiProvider;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
    }

    public static FetchByNameFactory create(a<BookingService> apiProvider,
                                            a<EventStreamProvider> executorProvider,
                                            a<EventStreamSource> handlerProvider) {
        return new FetchByNameFactory(apiProvider, executorProvider, handlerProvider);
    }

    @Override
    public FetchByName get() {
        return newInstance(apiProvider.get(), executorProvider.get(), handlerProvider.get());
    }

    /**
     * Builds FetchByName from already-resolved dependencies. get() delegates here, so both paths
     * construct the same way.
     */
    public static FetchByName newInstance(BookingService api,
                                          EventStreamProvider sub,
                                          EventStreamSource bus) {
        return new FetchByName(api, sub, bus);
    }
}
