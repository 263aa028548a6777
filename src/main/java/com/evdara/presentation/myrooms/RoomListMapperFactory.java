/*
 * Provider that builds a new RoomListMapper on each get, taking a fresh item mapper from the
 * wrapped provider each time; create and newMapper are static shortcuts for the same construction.
 */
package com.evdara.presentation.myrooms;

import javax.inject.Provider;

public final class RoomListMapperFactory implements Provider {
    private final Provider<MyRoomItemMapper> provider;

    public RoomListMapperFactory(Provider<MyRoomItemMapper> provider) {
        this.provider = provider;
    }

    public static RoomListMapperFactory create(Provider<MyRoomItemMapper> provider) {
        return new RoomListMapperFactory(provider);
    }

    public static RoomListMapper newMapper(MyRoomItemMapper mapper) {
        return new RoomListMapper(mapper);
    }

    @Override
    public RoomListMapper get() {
        return newMapper(this.provider.get());
    }
}
