package com.evdara.presentation.myrooms;

import java.util.List;

/**
 * The RoomList that RoomList.of builds: it holds the given items as they are.
 */
final class SimpleRoomList extends RoomList {

    private final List<MyRoomListItem> items;

    SimpleRoomList(List<MyRoomListItem> items) {
        this.items = items;
    }

    @Override
    public List<MyRoomListItem> getItems() {
        return items;
    }
}
