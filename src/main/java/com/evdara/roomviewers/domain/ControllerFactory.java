package com.evdara.roomviewers.domain;

import javax.inject.Provider;

public final class ControllerFactory implements Provider {
    private final Provider<BoostingMapper> stateProvider;

    public ControllerFactory(Provider<BoostingMapper> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static ControllerFactory create(Provider<BoostingMapper> stateProvider) {
        return new ControllerFactory(stateProvider);
    }

    public static RoomMapper newInstance(BoostingMapper hack) {
        return new RoomMapper(hack);
    }

    /**
     * Builds a new RoomMapper on each call, around whatever BoostingMapper the provider yields at
     * that moment.
     */
    @Override
    public RoomMapper get() {
        return newInstance(this.stateProvider.get());
    }
}
