/*
 * Mutable holder of the rooms screen state: the current list, the page view stored per status, the
 * remembered selected item and the statuses awaiting a resync. It starts with an empty list, an
 * empty map and set and no selection. Getters return the live collections, which callers change in
 * place, and setters only replace references.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.RoomStatus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MyRoomState {

    private RoomList items;
    private Map<RoomStatus, MyRoomsByStatusView> itemStates;
    /**
     * Null until a page is selected, so showSelectedItem falls back to the last enabled item.
     */
    private MyRoomListItem selectedItem;
    private Set<RoomStatus> selectedIds;

    public MyRoomState() {
        this.items = RoomList.empty();
        this.itemStates = new HashMap<>();
        this.selectedItem = null;
        this.selectedIds = new HashSet<>();
    }

    public MyRoomListItem getSelectedItem() {
        return selectedItem;
    }

    public RoomList getItems() {
        return items;
    }

    public Set<RoomStatus> getSelectedIds() {
        return selectedIds;
    }

    public Map<RoomStatus, MyRoomsByStatusView> getItemStates() {
        return itemStates;
    }

    public void setSelectedItem(final MyRoomListItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setItems(final RoomList items) {
        this.items = items;
    }

    public void setSelectedIds(final Set<RoomStatus> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setItemStates(final Map<RoomStatus, MyRoomsByStatusView> itemStates) {
        this.itemStates = itemStates;
    }

}
