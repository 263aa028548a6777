/*
 * Hands out a new RoomMapper on each get(), built around a BoostingMapper fetched from the
 * injected provider at that moment; create() and newInstance() give the same construction as
 * static calls.
 */
package com.evdara.roomviewers.domain;

import javax.inject.Provider;

public final class RoomMapperProvider implements Provider {
    private final Provider<BoostingMapper> stateProvider;

    public RoomMapperProvider(Provider<BoostingMapper> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static RoomMapperProvider create(Provider<BoostingMapper> stateProvider) {
        return new RoomMapperProvider(stateProvider);
    }

    public static RoomMapper newInstance(BoostingMapper hack) {
        return new RoomMapper(hack);
    }

    @Override
    public RoomMapper get() {
        return newInstance(this.stateProvider.get());
    }
}
