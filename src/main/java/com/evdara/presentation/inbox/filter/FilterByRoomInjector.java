/*
 * Copies a presenter and a room adapter into fields of a FilterByRoomActivity. Each static method
 * sets one field, and neither depends on the other.
 */
package com.evdara.presentation.inbox.filter;

public final class FilterByRoomInjector {
    public static void injectPresenter(FilterByRoomActivity instance,
                                       FilterByRoomPresenter filterByRoomPresenter) {
        instance.presenter = filterByRoomPresenter;
    }

    public static void injectSelectableRoomsAdapter(FilterByRoomActivity instance,
                                       SelectableRoomsAdapter selectableRoomsAdapter) {
        instance.roomAdapter = selectableRoomsAdapter;
    }
}
