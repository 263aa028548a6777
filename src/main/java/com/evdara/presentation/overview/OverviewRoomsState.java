package com.evdara.presentation.overview;

import com.evdara.model.Room2;

import java.util.Collections;
import java.util.List;

/**
 * Mutable pager state for one presenter. rooms starts as an immutable empty list and stays that
 * way until setRooms supplies a list.
 */
public class OverviewRoomsState {
    private int count = 0;
    private List<Room2> rooms = Collections.emptyList();
    private boolean loading = false;
    /**
     * null means no room has been chosen yet.
     */
    private Room2 selected = null;

    public int getCount() {
        return count;
    }

    public List<Room2> getRooms() {
        return rooms;
    }

    public Room2 getSelected() {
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

    public void setRooms(List<Room2> rooms) {
        this.rooms = rooms;
    }

    public void setSelected(Room2 selected) {
        this.selected = selected;
    }
}
