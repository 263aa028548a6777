package com.evdara.presentation.myrooms;

import com.evdara.model.RoomStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the page view of each room status of the my rooms screen.
 */
public class MyRoomItemStore {

    private final Map<RoomStatus, MyRoomsByStatusView> views = new HashMap<>();

    public MyRoomsByStatusView findView(RoomStatus roomStatus) {
        return views.get(roomStatus);
    }
}
