/*
 * Builds FetchByName use cases through a raw javax.inject.Provider. create or the constructor
 * keeps three providers, and get calls each of them and passes the values to newInstance, which
 * only calls the FetchByName constructor. newInstance can also be used directly when the three
 * dependencies are already at hand.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.BookingService;

import javax.inject.Provider;

public final class FetchByNameFactory implements Provider {

    private final Provider<BookingService> apiProvider;
    private final Provider<EventStreamProvider> executorProvider;
    private final Provider<EventStreamSource> handlerProvider;

    public FetchByNameFactory(Provider<BookingService> apiProvider,
                              Provider<EventStreamProvider> executorProvider,
                              Provider<EventStreamSource> handlerProvider) {
        this.apiProvider = apiProvider;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
    }

    public static FetchByNameFactory create(Provider<BookingService> apiProvider,
                                            Provider<EventStreamProvider> executorProvider,
                                            Provider<EventStreamSource> handlerProvider) {
        return new FetchByNameFactory(apiProvider, executorProvider, handlerProvider);
    }

    /**
     * Declares FetchByName as its return type on the raw Provider and queries the three providers
     * in constructor order on every call, keeping no instance of its own.
     */
    @Override
    public FetchByName get() {
        return newInstance(apiProvider.get(), executorProvider.get(), handlerProvider.get());
    }

    public static FetchByName newInstance(BookingService api,
                                          EventStreamProvider sub,
                                          EventStreamSource bus) {
        return new FetchByName(api, sub, bus);
    }
}
