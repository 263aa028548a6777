package com.evdara.data.usecase;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.RoomCreationService;

import h.a.a;

/**
 * Builds a GetRoomTranslation. The three arguments are kept as given, and nothing is cached here,
 * so every get() reads each of them again and returns a new instance.
 */
public final class YieldFactory implements a {
    private final a<RoomCreationService> roomCreationServiceProvider;

    private final a<EventStreamProvider> eventStreamProviderProvider;

    private final a<EventStreamSource> eventStreamSourceProvider;

    public YieldFactory(a<RoomCreationService> roomCreationServiceProvider, a<EventStreamProvider> eventStreamProviderProvider, a<EventStreamSource> eventStreamSourceProvider) {
        this.roomCreationServiceProvider = roomCreationServiceProvider;
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    @Override
    public GetRoomTranslation get() {
        return newInstance(roomCreationServiceProvider.get(), eventStreamProviderProvider.get(), eventStreamSourceProvider.get());
    }

    public static YieldFactory create(a<RoomCreationService> roomCreationServiceProvider, a<EventStreamProvider> eventStreamProviderProvider, a<EventStreamSource> eventStreamSourceProvider) {
        return new YieldFactory(roomCreationServiceProvider, eventStreamProviderProvider, eventStreamSourceProvider);
    }

    /**
     * The room service comes first here, matching the GetRoomTranslation constructor. Keep the
     * order in step with that constructor.
     */
    public static GetRoomTranslation newInstance(RoomCreationService service, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new GetRoomTranslation(service, eventStreamProvider, eventStreamSource);
    }
}
