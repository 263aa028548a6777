/*
 * Builds a RoomViewerListUseCase from a data source and two event stream objects. The constructor
 * or create() only stores the providers, and get() resolves them and passes the results to
 * newInstance() in constructor order.
 */
package com.evdara.roomviewers.domain;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

/**
 * Builds a RoomViewerListUseCase from three providers, asking each of them anew on every get().
 */
public final class RoomViewerListUseCaseFactory implements Provider {
    /**
     * The field names do not follow their types, so go by the type parameter.
     */
    private final Provider<RoomViewerDataSource> sessionProvider;

    private final Provider<EventStreamProvider> settingsProvider;

    private final Provider<EventStreamSource> dataProvider;

    public RoomViewerListUseCaseFactory(Provider<RoomViewerDataSource> sessionProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> dataProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    public static RoomViewerListUseCaseFactory create(Provider<RoomViewerDataSource> sessionProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> dataProvider) {
        return new RoomViewerListUseCaseFactory(sessionProvider, settingsProvider, dataProvider);
    }

    /**
     * Direct construction path for callers that already hold the data source and both stream
     * objects.
     */
    public static RoomViewerListUseCase newInstance(RoomViewerDataSource room, EventStreamProvider cache, EventStreamSource credentials) {
        return new RoomViewerListUseCase(room, cache, credentials);
    }

    /**
     * The class implements the raw Provider, so this get() overrides Object get() with a narrower
     * return type.
     */
    @Override
    public RoomViewerListUseCase get() {
        // The providers are called left to right, so if one throws, the later ones are not asked
        // and no use case is built.
        return newInstance(this.sessionProvider.get(), this.settingsProvider.get(), this.dataProvider.get());
    }
}
