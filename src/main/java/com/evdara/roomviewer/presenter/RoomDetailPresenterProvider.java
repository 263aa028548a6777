package com.evdara.roomviewer.presenter;

import com.evdara.data.remote.mapper.LanguageMapper;
import com.evdara.data.remote.mapper.OccupationMapper;
import com.evdara.data.remote.mapper.PictureMapper;

import h.a.a;

/**
 * Builds a RoomViewersRemoteMapper from the picture, occupation and language mappers, making a new
 * one on each get call.
 */
public final class RoomDetailPresenterProvider implements a {

    private final a<PictureMapper> roomProvider;

    private final a<OccupationMapper> infoProvider;

    private final a<LanguageMapper> settingsProvider;

    public RoomDetailPresenterProvider(a<PictureMapper> roomProvider,
                                       a<OccupationMapper> infoProvider,
                                       a<LanguageMapper> settingsProvider) {
        this.roomProvider = roomProvider;
        this.infoProvider = infoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public RoomViewersRemoteMapper get() {
        // Arguments follow constructor order: picture, occupation, language. Each has its own
        // type, so swapping two of them would not compile.
        return newRoomDetailPresenter(roomProvider.get(), infoProvider.get(), settingsProvider.get());
    }

    public static RoomDetailPresenterProvider create(a<PictureMapper> roomProvider,
                                                     a<OccupationMapper> infoProvider,
                                                     a<LanguageMapper> settingsProvider) {
        return new RoomDetailPresenterProvider(roomProvider, infoProvider, settingsProvider);
    }

    /**
     * Factory for callers that already hold the three mappers and need no providers.
     */
    public static RoomViewersRemoteMapper newRoomDetailPresenter(PictureMapper roomPresenter,
                                                                 OccupationMapper occupationPresenter,
                                                                 LanguageMapper settingsPresenterMapper) {
        return new RoomViewersRemoteMapper(roomPresenter, occupationPresenter, settingsPresenterMapper);
    }
}
