package com.evdara.roomviewers.domain;

public final class ControllerFactory implements h.a.a {
    private final h.a.a<BoostingMapper> stateProvider;

    public ControllerFactory(h.a.a<BoostingMapper> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static ControllerFactory create(h.a.a<BoostingMapper> stateProvider) {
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
