/*
 * Creates GetFavorites objects from an event stream provider, an event stream source and a
 * RoomCreationService. A get() call resolves the three providers once each, left to right, and
 * newInstance passes the values straight to the GetFavorites constructor, so no instance is
 * cached. The factory holds only the providers, so whether the stream objects or the service are
 * shared between use cases is decided by those providers.
 */
package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.RoomCreationService;

import javax.inject.Provider;

public final class GetFavoritesFactory implements Provider {
    private final Provider<EventStreamProvider> eventStreamProviderProvider;

    private final Provider<EventStreamSource> eventStreamSourceProvider;

    private final Provider<RoomCreationService> roomCreationServiceProvider;

    public GetFavoritesFactory(Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider, Provider<RoomCreationService> roomCreationServiceProvider) {
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
        this.roomCreationServiceProvider = roomCreationServiceProvider;
    }

    @Override
    public GetFavorites get() {
        return newInstance(eventStreamProviderProvider.get(), eventStreamSourceProvider.get(), roomCreationServiceProvider.get());
    }

    public static GetFavoritesFactory create(Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider, Provider<RoomCreationService> roomCreationServiceProvider) {
        return new GetFavoritesFactory(eventStreamProviderProvider, eventStreamSourceProvider, roomCreationServiceProvider);
    }

    /**
     * This takes the same argument order as the add and delete favourite factories: provider,
     * source, then service.
     */
    public static GetFavorites newInstance(EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource, RoomCreationService service) {
        return new GetFavorites(eventStreamProvider, eventStreamSource, service);
    }
}
