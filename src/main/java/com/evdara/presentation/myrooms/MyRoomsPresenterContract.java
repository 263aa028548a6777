/*
 * Events the room actions sheet passes to its presenter: view attach and detach, user requests
 * such as edit, delete, photos or close, and outcomes such as update, archive or deletion.
 * setListener takes the RoomStateListener that RoomActionMvp messages go to.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.Room;

/**
 * Presenter of the actions sheet of one of the lister's rooms.
 */
public interface MyRoomsPresenterContract {

    void attachView(MyRoomActionsView view);

    void detachView();

    void onRoomCardClick();

    void onDeleteRequested();

    void onActivityResultHandled(int requestCode, int resultCode, int resultOk, boolean roomModified, boolean roomDeleted, boolean forceRefresh);

    void onPhotosRequested();

    void onRoomOpened();

    void onStatusChecked();

    void onCloseRequested();

    void onRoomSelected();

    void onResumeLoad();

    void setListener(RoomStateListener listener);

    void onEditRequested();

    void onRefreshDone();

    void onRefresh();

    void onRoomUpdated(Room room, Boolean withPublish);

    void onForceRefresh();

    void onRoomArchived();

    void onRoomDeleted();

    void onRoomClosed();

}
