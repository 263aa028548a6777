/*
 * Produces FetchStatus use cases wired with a BookingService and the two stream objects that their
 * base class takes. The factory holds suppliers rather than instances. get() asks each of the
 * three for a value and passes them to newInstance, which callers can also use directly when they
 * already have the objects. create() is a static alternative to the constructor and returns a new
 * factory on each call.
 */
package com.evdara.domain.usecase.booking;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.BookingService;

import javax.inject.Provider;

public final class FetchStatusFactory implements Provider {

    private final Provider<BookingService> apiProvider;
    private final Provider<EventStreamProvider> executorProvider;
    private final Provider<EventStreamSource> handlerProvider;

    public FetchStatusFactory(Provider<BookingService> apiProvider,
                            Provider<EventStreamProvider> executorProvider,
                            Provider<EventStreamSource> handlerProvider) {
        this.apiProvider = apiProvider;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
    }

    public static FetchStatusFactory create(Provider<BookingService> apiProvider,
                                          Provider<EventStreamProvider> executorProvider,
                                          Provider<EventStreamSource> handlerProvider) {
        return new FetchStatusFactory(apiProvider, executorProvider, handlerProvider);
    }

    @Override
    public FetchStatus get() {
        // The supplier order here must match newInstance: the service, then EventStreamProvider,
        // then EventStreamSource.
        return newInstance(apiProvider.get(), executorProvider.get(), handlerProvider.get());
    }

    public static FetchStatus newInstance(BookingService api,
                                          EventStreamProvider sub,
                                          EventStreamSource bus) {
        return new FetchStatus(api, sub, bus);
    }
}
