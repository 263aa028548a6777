/*
 * Mutable holder for one rooms pager: page count, per-page room slots, the selected room and a
 * flag the presenter uses to apply the expanded height once. The room list starts as an immutable
 * empty list and is kept by reference, so callers that set slots rely on setRooms having stored a
 * mutable list.
 */
package com.evdara.presentation.overview;

import com.evdara.model.Room;

import java.util.Collections;
import java.util.List;

public class OverviewRoomsState {
    private int count = 0;
    private List<Room> rooms = Collections.emptyList();
    private boolean loading = false;
    private Room selected = null;

    public int getCount() {
        return count;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public Room getSelected() {
        return selected;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    public void setSelected(Room selected) {
        this.selected = selected;
    }
}
