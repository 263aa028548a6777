/*
 * Builds RoomViewersRemoteMapper objects from three injected providers of picture, occupation and
 * language mappers. get asks each provider for an instance on every call and passes them, in that
 * order, to newRoomDetailPresenter. Whether those parts are shared between mappers depends on the
 * providers themselves.
 */
package com.evdara.roomviewer.presenter;

import com.evdara.data.remote.mapper.LanguageMapper;
import com.evdara.data.remote.mapper.OccupationMapper;
import com.evdara.data.remote.mapper.PictureMapper;

import javax.inject.Provider;

public final class RoomViewersRemoteMapperProvider implements Provider {

    private final Provider<PictureMapper> roomProvider;

    private final Provider<OccupationMapper> infoProvider;

    private final Provider<LanguageMapper> settingsProvider;

    public RoomViewersRemoteMapperProvider(Provider<PictureMapper> roomProvider,
                                       Provider<OccupationMapper> infoProvider,
                                       Provider<LanguageMapper> settingsProvider) {
        this.roomProvider = roomProvider;
        this.infoProvider = infoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public RoomViewersRemoteMapper get() {
        // The providers are queried in the order picture, occupation, language. If one of them
        // throws, no mapper is constructed.
        return newRoomDetailPresenter(roomProvider.get(), infoProvider.get(), settingsProvider.get());
    }

    public static RoomViewersRemoteMapperProvider create(Provider<PictureMapper> roomProvider,
                                                     Provider<OccupationMapper> infoProvider,
                                                     Provider<LanguageMapper> settingsProvider) {
        return new RoomViewersRemoteMapperProvider(roomProvider, infoProvider, settingsProvider);
    }

    /**
     * Builds the mapper directly for callers that already hold the three mappers, skipping the
     * providers. The argument order matches the mapper constructor.
     */
    public static RoomViewersRemoteMapper newRoomDetailPresenter(PictureMapper roomPresenter,
                                                                 OccupationMapper occupationPresenter,
                                                                 LanguageMapper settingsPresenterMapper) {
        return new RoomViewersRemoteMapper(roomPresenter, occupationPresenter, settingsPresenterMapper);
    }
}
