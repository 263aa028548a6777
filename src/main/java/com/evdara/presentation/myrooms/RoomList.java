/*
 * Serializable list of my-room items whose storage comes from subclasses through getItems; of
 * wraps a given list and treats null as empty. Lookups scan every item and return the last match,
 * or null when nothing matches. Updates replace items in place, so getItems must return a mutable
 * list for them to succeed.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.Room;
import com.evdara.model.RoomStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RoomList implements Serializable {

    public abstract List<MyRoomListItem> getItems();

    public static RoomList of(List<MyRoomListItem> items) {
        List<MyRoomListItem> list = items != null ? items : Collections.emptyList();
        return new SimpleRoomList(list);
    }

    public static RoomList empty() {
        return RoomList.of(Collections.emptyList());
    }

    /**
     * Compares by reference, so only the exact instance is replaced and an equal but distinct
     * object is left alone; every position holding that instance is replaced.
     */
    private void replaceItem(MyRoomListItem item, MyRoomListItem newItem) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) == item) {
                getItems().set(i, newItem);
            }
        }
    }

    /**
     * Appends the photos to the item's room list, then puts the item rebuilt from that list in
     * place of the old instance.
     */
    public void addPhotos(MyRoomListItem item, List<Room> photos) {
        final List<Room> roomList = item.rooms();
        roomList.addAll(photos);
        final MyRoomListItem newItem = item.withItems(roomList);
        replaceItem(item, newItem);
    }

    /**
     * Does nothing when no item has the status; otherwise that item is replaced by a copy with a
     * new empty room list.
     */
    public void resetPhotos(RoomStatus roomId) {
        final MyRoomListItem item = findByRoomId(roomId);
        if (item != null) {
            final MyRoomListItem newItem = item.withItems(new ArrayList<>());
            replaceItem(item, newItem);
        }
    }

    public MyRoomListItem findByRoomId(RoomStatus roomId) {
        MyRoomListItem found = null;
        for (MyRoomListItem item : getItems()) {
            if (item.roomStatus().equals(roomId)) found = item;
        }
        return found;
    }

    /**
     * Matches on each item's position value.
     */
    public MyRoomListItem findById(int id) {
        MyRoomListItem found = null;
        for (MyRoomListItem item : getItems()) {
            if (item.position() == id) found = item;
        }
        return found;
    }

    public int size() {
        return getItems().size();
    }
}
