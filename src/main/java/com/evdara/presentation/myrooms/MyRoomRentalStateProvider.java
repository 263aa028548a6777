/*
 * Hands out a new, empty MyRoomRentalState on each get, so every call gives a separate state; the
 * provider itself is one lazily created instance kept in a nested holder class.
 */
package com.evdara.presentation.myrooms;

import javax.inject.Provider;

public final class MyRoomRentalStateProvider implements Provider {

    @Override
    public MyRoomRentalState get() {
        return newState();
    }

    public static MyRoomRentalStateProvider instance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final MyRoomRentalStateProvider INSTANCE = new MyRoomRentalStateProvider();
    }

    public static MyRoomRentalState newState() {
        return new MyRoomRentalState();
    }
}
