/*
 * Raw Provider whose get builds a new MyRoomRentedToPresenterModel on each call through newState,
 * while instance hands out one shared provider that the JVM creates on first access of the Holder
 * class.
 */
package com.evdara.presentation.myrooms;

import javax.inject.Provider;

public final class MyRoomRentedToPresenterModelProvider implements Provider {

    @Override
    public MyRoomRentedToPresenterModel get() {
        return newState();
    }

    public static MyRoomRentedToPresenterModelProvider instance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final MyRoomRentedToPresenterModelProvider INSTANCE = new MyRoomRentedToPresenterModelProvider();
    }

    public static MyRoomRentedToPresenterModel newState() {
        return new MyRoomRentedToPresenterModel();
    }
}
