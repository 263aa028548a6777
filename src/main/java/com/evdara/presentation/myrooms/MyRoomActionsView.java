/*
 * Declares what the room actions sheet can be told to do: fill its header with a room's title,
 * image and address, reveal individual action buttons, raise confirmation dialogs and toasts, and
 * open or leave screens. MyRoomsPresenterContract.attachView receives this view, so the presenter
 * behind that contract decides which of these calls run.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;

import com.evdara.model.Room;
import com.evdara.presentation.base.BaseView;
import com.evdara.presentation.base.ReadyView;

/**
 * The bottom sheet with the actions on one of the lister's rooms.
 */
public interface MyRoomActionsView extends BaseView, ReadyView {

    void showProgress();

    void hideProgress();

    void showError(String errorMessage);

    void close();

    void setRoomTitle(String title);

    void loadRoomImage(String roomImage);

    void setRoomAddress(String roomAddress);

    /**
     * Switches every action button at once, unlike the per-button show methods below;
     * enableAllButtons undoes it.
     */
    void disableAllButtons();

    void enableAllButtons();

    Context getViewContext();

    void showMarkAsRentedButton();

    void showPublishButton();

    void showUnpublishButton();

    void showEditButton();

    void showShareButton();

    void showDeleteButton();

    void showSeeBookingActivityButton();

    void showToast(int message);

    void openRoom(Room room);

    void openRoomDetail(Room room);

    void showDeleteDialog();

    void showRentedDeleteDialog();

    void showUnpostDialog();

    void showDialog();

    void showEditNotPermittedDialog();

    void showPublishWarningDialog();

    void showRentalDialog(Room room);

    void navigateTo(int requestCode);

    void navigateToResult(int requestCode);
}
