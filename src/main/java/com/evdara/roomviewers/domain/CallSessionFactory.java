package com.evdara.roomviewers.domain;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Builds a RoomViewerListUseCase from three providers, asking each of them anew on every get().
 */
public final class CallSessionFactory implements h.a.a {
    private final h.a.a<RoomViewerDataSource> sessionProvider;

    private final h.a.a<EventStreamProvider> settingsProvider;

    private final h.a.a<EventStreamSource> dataProvider;

    public CallSessionFactory(h.a.a<RoomViewerDataSource> sessionProvider, h.a.a<EventStreamProvider> settingsProvider, h.a.a<EventStreamSource> dataProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    public static CallSessionFactory create(h.a.a<RoomViewerDataSource> sessionProvider, h.a.a<EventStreamProvider> settingsProvider, h.a.a<EventStreamSource> dataProvider) {
        return new CallSessionFactory(sessionProvider, settingsProvider, dataProvider);
    }

    /**
     * Direct construction path for callers that already hold the data source and both stream
     * objects.
     */
    public static RoomViewerListUseCase newInstance(RoomViewerDataSource room, EventStreamProvider cache, EventStreamSource credentials) {
        return new RoomViewerListUseCase(room, cache, credentials);
    }

    @Override
    public RoomViewerListUseCase get() {
        return newInstance(this.sessionProvider.get(), this.settingsProvider.get(), this.dataProvider.get());
    }
}
