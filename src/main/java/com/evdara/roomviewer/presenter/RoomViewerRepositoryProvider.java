/*
 * Builds RoomViewerRepositoryImpl from a RoomViewersRemoteMapper, a ContactViewerRequestMapper and
 * a RoomViewerApiService. The class implements the raw Provider type, and get() is declared to
 * return the concrete implementation. Each call to get() fetches one value from every stored
 * provider and hands them to newViewerPresenter(), the only place the constructor is invoked.
 */
package com.evdara.roomviewer.presenter;

import javax.inject.Provider;

public final class RoomViewerRepositoryProvider implements Provider {
    /**
     * Field names do not follow their types: roomDetailProvider yields the remote mapper,
     * presenterProvider the request mapper and userProvider the API service.
     */
    private final Provider<RoomViewersRemoteMapper> roomDetailProvider;
    private final Provider<ContactViewerRequestMapper> presenterProvider;
    private final Provider<RoomViewerApiService> userProvider;

    public RoomViewerRepositoryProvider(Provider<RoomViewersRemoteMapper> roomDetailProvider,
                                   Provider<ContactViewerRequestMapper> presenterProvider,
                                   Provider<RoomViewerApiService> userProvider) {
        this.roomDetailProvider = roomDetailProvider;
        this.presenterProvider = presenterProvider;
        this.userProvider = userProvider;
    }

    @Override
    public RoomViewerRepositoryImpl get() {
        // The argument order mirrors the constructor: remote mapper, then request mapper, then
        // service.
        return newViewerPresenter(roomDetailProvider.get(), presenterProvider.get(), userProvider.get());
    }

    public static RoomViewerRepositoryProvider create(Provider<RoomViewersRemoteMapper> roomDetailProvider,
                                                 Provider<ContactViewerRequestMapper> presenterProvider,
                                                 Provider<RoomViewerApiService> userProvider) {
        return new RoomViewerRepositoryProvider(roomDetailProvider, presenterProvider, userProvider);
    }

    public static RoomViewerRepositoryImpl newViewerPresenter(RoomViewersRemoteMapper roomDetailPresenter,
                                                              ContactViewerRequestMapper presenter,
                                                              RoomViewerApiService service) {
        return new RoomViewerRepositoryImpl(roomDetailPresenter, presenter, service);
    }
}
