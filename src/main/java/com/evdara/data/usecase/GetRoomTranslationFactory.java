/*
 * Creates GetRoomTranslation objects from a RoomCreationService, an event stream provider and an
 * event stream source. get() asks the service provider first, then the two stream providers, and
 * passes the values to newInstance, which builds a new use case each time. This order, with the
 * service first, differs from the favourites factories that take the same three types, so each
 * factory mirrors its own use case constructor.
 */
package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.RoomCreationService;

import javax.inject.Provider;

public final class GetRoomTranslationFactory implements Provider {
    private final Provider<RoomCreationService> roomCreationServiceProvider;

    private final Provider<EventStreamProvider> eventStreamProviderProvider;

    private final Provider<EventStreamSource> eventStreamSourceProvider;

    public GetRoomTranslationFactory(Provider<RoomCreationService> roomCreationServiceProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        this.roomCreationServiceProvider = roomCreationServiceProvider;
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    @Override
    public GetRoomTranslation get() {
        return newInstance(roomCreationServiceProvider.get(), eventStreamProviderProvider.get(), eventStreamSourceProvider.get());
    }

    public static GetRoomTranslationFactory create(Provider<RoomCreationService> roomCreationServiceProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        return new GetRoomTranslationFactory(roomCreationServiceProvider, eventStreamProviderProvider, eventStreamSourceProvider);
    }

    /**
     * The service comes first here, unlike in the favourites factories; a caller that builds this
     * use case by hand must follow this order.
     */
    public static GetRoomTranslation newInstance(RoomCreationService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new GetRoomTranslation(service, eventStreamProvider, eventStreamSource);
    }
}
