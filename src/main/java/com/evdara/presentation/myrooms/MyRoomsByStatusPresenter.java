/*
 * Page-indexed queries here (count, title, status, view by index) serve MyRoomsPagerAdapter, while
 * status-keyed calls let each page register its view, ask how many rooms it has and bind each card
 * through MyRoomItemView. Clicks, refreshes and activity results from all of these places come
 * back through this one object.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.RoomStatus;

/**
 * Presenter of the my rooms screen, shared by the pager fragment, its per-status pages and their
 * adapters.
 */
public interface MyRoomsByStatusPresenter {

    void attach(MyRoomsView view);

    void detachView();

    void onResume();

    void onStatusViewRestored(RoomStatus roomStatus, MyRoomsByStatusView view, int position);

    void refresh();

    void onMainActionClick(RoomStatus roomStatus, int position);

    void onCreateListingClick();

    void onStatusViewCreated(RoomStatus roomStatus, MyRoomsByStatusView view);

    void onTenantClick(RoomStatus roomStatus, int position);

    void onItemClick(RoomStatus roomStatus, int position);

    void bindItem(MyRoomItemView view, RoomStatus roomStatus, int position);

    void refreshStatus(RoomStatus roomStatus);

    void requestItem(MyRoomsByStatusView view, RoomStatus roomStatus, int column);

    MyRoomsByStatusView getStatusView(int index);

    int getPageCount();

    int getRoomCount(RoomStatus roomStatus);

    void onPageSelected(int position);

    void selectStatus(RoomStatus roomStatus);

    String getPageTitle(int position);

    RoomStatus getPageStatus(int position);

    /**
     * RoomActionMvp only exposes isDelete, so deletion is the one kind of action an implementation
     * can tell apart from the rest.
     */
    void onRoomAction(RoomActionMvp message);

    void handleActivityResult(int requestCode, int resultCode, int action, boolean wasApproved, boolean needed);
}
