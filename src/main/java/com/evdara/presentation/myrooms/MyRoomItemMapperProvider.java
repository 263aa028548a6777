/*
 * Hands out a new MyRoomItemMapper on each get call. The provider itself is a single instance,
 * created lazily and kept in a nested holder class.
 */
package com.evdara.presentation.myrooms;

import javax.inject.Provider;

public final class MyRoomItemMapperProvider implements Provider {

    @Override
    public MyRoomItemMapper get() {
        return newMapper();
    }

    public static MyRoomItemMapperProvider instance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final MyRoomItemMapperProvider INSTANCE = new MyRoomItemMapperProvider();
    }

    public static MyRoomItemMapper newMapper() {
        return new MyRoomItemMapper();
    }
}
