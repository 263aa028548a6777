/*
 * Hands out a new MyRoomState with empty contents on each get; the provider itself is one lazily
 * created instance kept in a nested holder class.
 */
package com.evdara.presentation.myrooms;

import javax.inject.Provider;

public final class MyRoomStateProvider implements Provider {

    @Override
    public MyRoomState get() {
        return newState();
    }

    public static MyRoomStateProvider instance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final MyRoomStateProvider INSTANCE = new MyRoomStateProvider();
    }

    public static MyRoomState newState() {
        return new MyRoomState();
    }
}
