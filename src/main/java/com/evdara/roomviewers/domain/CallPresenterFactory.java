package com.evdara.roomviewers.domain;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Same wiring as CallSessionFactory but yields ContactViewerUseCase; the three providers are read
 * on every get(), and nothing is stored between calls.
 */
public final class CallPresenterFactory implements h.a.a<ContactViewerUseCase> {
    private final h.a.a<RoomViewerDataSource> sessionProvider;

    private final h.a.a<EventStreamProvider> settingsProvider;

    private final h.a.a<EventStreamSource> dataProvider;

    public CallPresenterFactory(h.a.a<RoomViewerDataSource> sessionProvider, h.a.a<EventStreamProvider> settingsProvider, h.a.a<EventStreamSource> dataProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    public static CallPresenterFactory create(h.a.a<RoomViewerDataSource> sessionProvider, h.a.a<EventStreamProvider> settingsProvider, h.a.a<EventStreamSource> dataProvider) {
        return new CallPresenterFactory(sessionProvider, settingsProvider, dataProvider);
    }

    /**
     * Direct construction path for callers that already hold the data source and both stream
     * objects.
     */
    public static ContactViewerUseCase newInstance(RoomViewerDataSource room, EventStreamProvider cache, EventStreamSource credentials) {
        return new ContactViewerUseCase(room, cache, credentials);
    }

    @Override
    public ContactViewerUseCase get() {
        return newInstance(this.sessionProvider.get(), this.settingsProvider.get(), this.dataProvider.get());
    }
}
