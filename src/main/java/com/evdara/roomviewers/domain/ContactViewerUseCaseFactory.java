/*
 * Builds ContactViewerUseCase from a RoomViewerDataSource, an EventStreamProvider and an
 * EventStreamSource. create() and the constructor only keep the providers. newInstance() is the
 * one place the use case is constructed, and get() feeds it one value from each provider.
 */
package com.evdara.roomviewers.domain;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import javax.inject.Provider;

/**
 * Same wiring as RoomViewerListUseCaseFactory but yields ContactViewerUseCase; the three providers are read
 * on every get(), and nothing is stored between calls.
 */
public final class ContactViewerUseCaseFactory implements Provider<ContactViewerUseCase> {
    /**
     * Names are not a guide here: sessionProvider supplies the RoomViewerDataSource,
     * settingsProvider the EventStreamProvider and dataProvider the EventStreamSource.
     */
    private final Provider<RoomViewerDataSource> sessionProvider;

    private final Provider<EventStreamProvider> settingsProvider;

    private final Provider<EventStreamSource> dataProvider;

    public ContactViewerUseCaseFactory(Provider<RoomViewerDataSource> sessionProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> dataProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
    }

    public static ContactViewerUseCaseFactory create(Provider<RoomViewerDataSource> sessionProvider, Provider<EventStreamProvider> settingsProvider, Provider<EventStreamSource> dataProvider) {
        return new ContactViewerUseCaseFactory(sessionProvider, settingsProvider, dataProvider);
    }

    /**
     * The parameters named cache and credentials carry the stream provider and the stream source.
     * They reach the use case in the declared order.
     */
    public static ContactViewerUseCase newInstance(RoomViewerDataSource room, EventStreamProvider cache, EventStreamSource credentials) {
        return new ContactViewerUseCase(room, cache, credentials);
    }

    @Override
    public ContactViewerUseCase get() {
        return newInstance(this.sessionProvider.get(), this.settingsProvider.get(), this.dataProvider.get());
    }
}
