/*
 * Creates AddFavoriteRoomUseCase objects from an event stream provider, an event stream source and
 * a RoomCreationService. get() resolves the three providers in that order, because Java evaluates
 * arguments left to right, and hands the results to newInstance, which calls the constructor, so
 * every call yields a new use case. The class implements the raw Provider type, and callers see
 * the concrete type only through the covariant return of get().
 */
package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.RoomCreationService;

import javax.inject.Provider;

public final class AddFavoriteRoomUseCaseFactory implements Provider {
    private final Provider<EventStreamProvider> eventStreamProviderProvider;

    private final Provider<EventStreamSource> eventStreamSourceProvider;

    private final Provider<RoomCreationService> roomCreationServiceProvider;

    public AddFavoriteRoomUseCaseFactory(Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider, Provider<RoomCreationService> roomCreationServiceProvider) {
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
        this.roomCreationServiceProvider = roomCreationServiceProvider;
    }

    @Override
    public AddFavoriteRoomUseCase get() {
        return newInstance(eventStreamProviderProvider.get(), eventStreamSourceProvider.get(), roomCreationServiceProvider.get());
    }

    public static AddFavoriteRoomUseCaseFactory create(Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider, Provider<RoomCreationService> roomCreationServiceProvider) {
        return new AddFavoriteRoomUseCaseFactory(eventStreamProviderProvider, eventStreamSourceProvider, roomCreationServiceProvider);
    }

    /**
     * The order here is provider, source, service, which is the use case constructor's order. It
     * is not the order of every factory in this package, so check it against the constructor when
     * either side changes.
     */
    public static AddFavoriteRoomUseCase newInstance(EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource, RoomCreationService service) {
        return new AddFavoriteRoomUseCase(eventStreamProvider, eventStreamSource, service);
    }
}
