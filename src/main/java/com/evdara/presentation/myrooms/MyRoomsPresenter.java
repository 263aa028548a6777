/*
 * Drives one room's action sheet. It reads the current room from PresenterState, shows that room's
 * image, title, address and buttons through the view, and runs load, detail, remove and fetch
 * tasks whose inner callback classes update the view and notify the RoomStateListener. Each task
 * starts after showLoading, which shows progress and disables all buttons, and each callback ends
 * in hideProgress to undo that, on error as well. View calls guarded by isReady are skipped while
 * the view is not added or is being removed. onRoomUpdated must have stored a room first, because
 * most methods dereference state.getRoom().
 */
package com.evdara.presentation.myrooms;

import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.model.Room;
import com.evdara.model.RoomActions;
import com.evdara.model.RoomStatus;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.sync.ItemDetailTask;
import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.domain.usecase.sync.ItemRemoveTask;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.base.BasePresenter;
import com.evdara.presentation.navigation.ScreenNavigator;

public class MyRoomsPresenter extends BasePresenter<MyRoomActionsView> implements
        MyRoomsPresenterContract {

    private final Analytics analytics;
    private final ErrorHandler errorHandler;
    private final GetRoomUseCase getRoomUseCase;
    /**
     * actions runs from onRoomOpened, rentals from onEditRequested and removeTask from
     * onDeleteRequested, each keyed by the current room's id.
     */
    private final ItemLoadTask actions;
    private final ItemDetailTask rentals;
    private final ItemRemoveTask removeTask;

    private final PresenterState state;
    private final ScreenNavigator navigator;
    private final ModuleNavigator moduleNavigator;

    public MyRoomsPresenter(PresenterState state,
                            ItemLoadTask actions,
                            ItemDetailTask rentals,
                            ItemRemoveTask removeTask,
                            GetRoomUseCase getRoomUseCase,
                            ErrorHandler errorHandler,
                            Analytics analytics,
                            ScreenNavigator navigator,
                            ModuleNavigator moduleNavigator) {
        this.state = state;
        this.actions = actions;
        this.rentals = rentals;
        this.removeTask = removeTask;
        this.getRoomUseCase = getRoomUseCase;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
        this.navigator = navigator;
        this.moduleNavigator = moduleNavigator;
    }

    @Override
    public void onRoomCardClick() {
        Room room = state.getRoom();
        getView().navigateToResult(room.getId());
    }

    /**
     * On completion the listener receives a deleted action and the view closes; on error the
     * message is shown and the buttons come back.
     */
    @Override
    public void onDeleteRequested() {
        showLoading();
        Room room = state.getRoom();
        removeTask.execute(room.getId(), new RoomCompleteCallback());
    }

    @Override
    public void onActivityResultHandled(int requestCode,
                                        int resultCode,
                                        int resultOk,
                                        boolean roomModified,
                                        boolean roomDeleted,
                                        boolean forceRefresh) {
        // Only a successful result that modified the room is forwarded
        if (resultCode == resultOk && roomModified) {
            // Request code 27 sends a modified action and 17 a refreshed one, and any other code
            // does nothing. Example: code 17 with a matching result and roomModified true notifies
            // refreshed and then closes the view.
            if (requestCode == 27) {
                notifyAndHide(RoomActionMvp.modified());
            } else if (requestCode == 17) {
                notifyAndHide(RoomActionMvp.refreshed());
            }
        }
    }

    @Override
    public void onPhotosRequested() {
        getView().showToast(state.getRoom().getId());
    }

    @Override
    public void onRoomOpened() {
        showLoading();
        Room room = state.getRoom();
        // Editing is blocked only when the optional flag is present and true; an absent flag lets
        // the details load. In the blocked branch progress is hidden at once because no task was
        // started.
        if (room.getEditRequired().isPresent() && room.getEditRequired().value()) {
            getView().showEditNotPermittedDialog();
            hideProgress();
        } else {
            loadRoomDetails();
        }
    }

    @Override
    public void onStatusChecked() {
        Room room = state.getRoom();
        // A room whose actions allow a plain delete gets the delete dialog; every other room gets
        // the rented-delete dialog.
        if (room.getRoomActions().isDelete()) {
            getView().showDeleteDialog();
        } else {
            getView().showRentedDeleteDialog();
        }
    }

    @Override
    public void onCloseRequested() {
        getView().showUnpostDialog();
    }

    @Override
    public void onRoomSelected() {
        getView().showRentalDialog(state.getRoom());
    }

    @Override
    public void onResumeLoad() {
        Room room = state.getRoom();
        moduleNavigator.createRecommendationsArgs(getView(), room);
        hideLoading();
    }

    @Override
    public void setListener(RoomStateListener listener) {
        state.setListener(listener);
    }

    @Override
    public void onEditRequested() {
        showLoading();
        Room room = state.getRoom();
        rentals.execute(room.getId(), new RoomWatchCallback());
    }

    @Override
    public void onRefreshDone() {
        hideLoading();
    }

    @Override
    public void onRefresh() {
        fetchRooms(false);
    }

    /**
     * The flag is stored before showRoom runs, because showRoom reads it to choose between
     * status-based and action-based buttons.
     */
    @Override
    public void onRoomUpdated(Room room, Boolean withPublish) {
        state.setFlag(withPublish);
        state.setRoom(room);
        showRoom(state.getRoom());
    }

    @Override
    public void onForceRefresh() {
        fetchRooms(true);
    }

    @Override
    public void onRoomArchived() {
        navigator.openBookingHistory(state.getRoom());
        getView().close();
    }

    @Override
    public void onRoomDeleted() {
        Room room = state.getRoom();
        getView().navigateTo(room.getId());
    }

    @Override
    public void onRoomClosed() {
        int id = state.getRoom().getId();
        getView().showToast(id);
        getView().close();
    }

    /**
     * Uses the cover picture's first name, falling back to the first picture's when the cover's is
     * empty and at least one picture exists; otherwise the cover's value is returned as it is.
     */
    private String roomTitle(Room room2) {
        String apiTitle = room2.getCoverPicture().firstName();
        if (apiTitle.isEmpty() && room2.getPictures().items().size() > 0) {
            apiTitle = room2.getPictures().first().firstName();
        }
        return apiTitle;
    }

    private void notifyListener(RoomActionMvp action) {
        RoomStateListener listener = state.getListener();
        if (listener != null) {
            listener.onRoomStateChanged(action);
        }
    }

    private void loadRoomDetails() {
        Room room = state.getRoom();
        actions.execute(room.getId(), new RoomLoadCallback());
    }

    private void showRoom(Room room) {
        getView().loadRoomImage(roomTitle(room));
        getView().setRoomTitle(room.getTitle());
        getView().setRoomAddress(room.getAddress().getAddress());
        // With the flag set, buttons follow the status code; otherwise they follow the room's
        // action set, and no buttons are shown when the actions are marked unknown.
        if (state.getFlag()) {
            showRoomStatus(room);
        } else if (!room.getRoomActions().getUnknown()) {
            showRoomActions(room.getRoomActions());
        }
        // The booking activity follows the room's status and bookings, whichever sets the buttons.
        if (canShowHint(room.getStatus(), room.getHasBookingActivity())) {
            getView().showSeeBookingActivityButton();
        }
    }

    /**
     * Each allowed action shows its button on its own, so several may appear; either delete
     * variant shows the same delete button.
     */
    private void showRoomActions(RoomActions actions) {
        if (actions.isMarkAsRented()) getView().showMarkAsRentedButton();
        if (actions.isPublish()) getView().showPublishButton();
        if (actions.isUnpublish()) getView().showUnpublishButton();
        if (actions.isEdit()) getView().showEditButton();
        if (actions.isShare()) getView().showShareButton();
        if (actions.isDeleteWithReasons() || actions.isDelete()) getView().showDeleteButton();
    }

    /**
     * Status values not listed show no buttons.
     */
    private void showRoomStatus(Room room) {
        // Buttons offered for each room status code
        switch (room.getStatus().getValue()) {
            // Only code 1 offers unpublish and share, codes 2 and 4 offer publish, codes 1 and 2
            // offer mark-as-rented, and every listed code offers edit and delete.
            case 1:
                getView().showMarkAsRentedButton();
                getView().showUnpublishButton();
                getView().showEditButton();
                getView().showDeleteButton();
                getView().showShareButton();
                break;
            case 2:
                getView().showPublishButton();
                getView().showMarkAsRentedButton();
                getView().showEditButton();
                getView().showDeleteButton();
                break;
            case 4:
                getView().showPublishButton();
                getView().showEditButton();
                getView().showDeleteButton();
                break;
            case 7:
                getView().showEditButton();
                getView().showDeleteButton();
                break;
        }
    }

    /**
     * True only for a room that is not inactive and has bookings; an inactive room never gets the
     * booking button.
     */
    private boolean canShowHint(RoomStatus roomStatus, boolean hasBookings) {
        if (!roomStatus.isInactive() && hasBookings) {
            return true;
        }
        return false;
    }

    /**
     * Closes the view rather than hiding the spinner; paths that keep the sheet open use
     * hideProgress instead.
     */
    private void hideLoading() {
        if (getView().isReady()) {
            getView().close();
        }
    }

    /**
     * The handler maps the throwable to a user message; nothing is shown when the view is not
     * ready, so an error that arrives after detach is dropped.
     */
    private void showError(Throwable t) {
        if (getView().isReady()) {
            String errorMessage = errorHandler.mapError(t).getMessage();
            getView().showError(errorMessage);
        }
    }

    private void showLoading() {
        if (getView().isReady()) {
            getView().showProgress();
            getView().disableAllButtons();
        }
    }

    /**
     * The listener is told first and even when the view is not ready; the view is closed only if
     * it is ready.
     */
    private void notifyAndHide(RoomActionMvp action) {
        notifyListener(action);
        hideLoading();
    }

    private void hideProgress() {
        if (getView().isReady()) {
            getView().hideProgress();
            getView().enableAllButtons();
        }
    }

    /**
     * forward chooses the success path in RoomRefreshCallback: true opens the room, false opens
     * the detail screen when editing is allowed.
     */
    private void fetchRooms(boolean forward) {
        showLoading();
        Room currentRoom = state.getRoom();
        getRoomUseCase.execute(currentRoom.getId(), new RoomRefreshCallback(forward));
    }

    private final class RoomLoadCallback extends SingleObserverBase<Room> {

        @Override
        public void onError(Throwable throwable) {
            showError(throwable);
            hideProgress();
        }

        /**
         * Analytics runs before the readiness check, so the update is tracked and the listener
         * gets a rented action even when the dialog cannot be shown.
         */
        @Override
        public void onSuccess(Room room) {
            analytics.trackRoomUpdated(room.getId());
            if (getView().isReady()) {
                getView().showDialog();
            }
            notifyListener(RoomActionMvp.rented());
            hideProgress();
        }
    }

    private final class RoomWatchCallback extends SingleObserverBase<Room> {

        @Override
        public void onError(Throwable throwable) {
            showError(throwable);
            hideProgress();
        }

        @Override
        public void onSuccess(Room item) {
            // Success reports an unpublished action and closes the view if it is ready;
            // hideProgress then restores the buttons.
            notifyAndHide(RoomActionMvp.unpublished());
            hideProgress();
        }
    }

    private final class RoomCompleteCallback extends CompletableObserverBase {

        @Override
        public void onError(Throwable throwable) {
            showError(throwable);
            hideProgress();
        }

        @Override
        public void onComplete() {
            notifyAndHide(RoomActionMvp.deleted());
            hideProgress();
        }
    }

    private final class RoomRefreshCallback extends SingleObserverBase<Room> {

        /**
         * true when started from onForceRefresh, false from onRefresh.
         */
        private boolean refresh;

        RoomRefreshCallback(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onError(Throwable throwable) {
            showError(throwable);
            hideProgress();
        }

        @Override
        public void onSuccess(Room item) {
            // A result that arrives while the view is not ready is dropped. Progress is hidden
            // before navigating, so the buttons are enabled again in the branch that only shows
            // the not-permitted dialog.
            if (getView().isReady()) {
                hideProgress();
                if (refresh) {
                    getView().openRoom(item);
                    getView().close();
                } else if (item.getAllowedToEdit()) {
                    getView().openRoomDetail(item);
                    getView().close();
                } else {
                    getView().showEditNotPermittedDialog();
                }
            }
        }
    }
}
