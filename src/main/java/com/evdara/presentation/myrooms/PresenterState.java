/*
 * Holds the state one presenter keeps across calls: the current room, the listener for room
 * actions, and the flag that selects status-based buttons. Every field stays null until its setter
 * runs.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.Room;

/**
 * State for {@link MyRoomsPresenter}.
 */
public class PresenterState {

    private RoomStateListener listener;
    private Room room;
    private Boolean flag;

    public RoomStateListener getListener() {
        return listener;
    }

    public Room getRoom() {
        return room;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setListener(RoomStateListener listener) {
        this.listener = listener;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
