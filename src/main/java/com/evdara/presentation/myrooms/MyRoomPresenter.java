/*
 * Drives the rooms screen, which shows one pager page per room status. A list load maps categories
 * into a RoomList kept in the shared MyRoomState, together with a map from each status to its page
 * view, and then either rebuilds or only refreshes the pager. Per-status syncs add rooms to one
 * item and redraw its page. Rows are bound from the Room found by status and position, and clicks
 * act on that room's flags. Views are reached only after attach, and detaching disposes the four
 * tasks.
 */
package com.evdara.presentation.myrooms;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.model.Category;
import com.evdara.model.FeedSource;
import com.evdara.model.PopupMessage;
import com.evdara.model.Room;
import com.evdara.model.RoomActions;
import com.evdara.model.RoomStatus;
import com.evdara.model.RoomsGroup;
import com.evdara.model.SearchPreferences;
import com.evdara.data.usecase.base.CompletableObserverBase;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.sync.SyncListTask;
import com.evdara.domain.usecase.sync.SyncTask;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.base.BasePresenter;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyRoomPresenter extends BasePresenter<MyRoomsView> implements MyRoomsByStatusPresenter {

    private final MyRoomState state;
    private final DeleteSearchHeaderUseCase loader;
    private final MyRoomItemStore itemStore;
    private final SyncListTask syncListTask;
    private final SyncTask syncTask;
    private final GetRoomUseCase getRoomUseCase;
    private final RoomListMapper mapper;
    private final AppPreferences appPreferences;
    private final ErrorHandler errorHandler;
    private final Analytics analytics;
    private final FeatureFlagManager featureFlagManager;
    private final ModuleNavigator moduleNavigator;

    public MyRoomPresenter(final MyRoomState state, final DeleteSearchHeaderUseCase loader, final MyRoomItemStore itemStore, final SyncListTask syncListTask,
                           final SyncTask syncTask, final GetRoomUseCase getRoomUseCase, final RoomListMapper mapper,
                           final AppPreferences appPreferences, final ErrorHandler errorHandler, final Analytics analytics,
                           final FeatureFlagManager featureFlagManager, final ModuleNavigator moduleNavigator) {
        this.state = state;
        this.loader = loader;
        this.itemStore = itemStore;
        this.syncListTask = syncListTask;
        this.syncTask = syncTask;
        this.getRoomUseCase = getRoomUseCase;
        this.mapper = mapper;
        this.appPreferences = appPreferences;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
        this.featureFlagManager = featureFlagManager;
        this.moduleNavigator = moduleNavigator;
    }

    @Override
    public void attach(final MyRoomsView view) {
        super.attachView(view);
        // Every attach starts a fresh list load; its result reaches the pager only if the view is
        // ready by then.
        loadRooms();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposes all four tasks this presenter runs, after the base class has detached the view.
        syncListTask.dispose();
        syncTask.dispose();
        getRoomUseCase.dispose();
        loader.dispose();
    }

    @Override
    public void onResume() {
        checkViewAttached();
        // The flag is saved before the tip appears, so the switch tip shows on the first resume
        // only.
        if (!appPreferences.getTipSwitchIntro()) {
            appPreferences.setTipSwitchIntro(true);
            getView().showSwitchTip();
        }
    }

    /**
     * True only when the status is non-null, a view is stored for it and that view reports ready.
     * Helpers check this before calling a stored page view, because the map can hold null views.
     */
    private boolean isItemReady(final RoomStatus roomStatus) {
        return roomStatus != null && state.getItemStates() != null && state.getItemStates().containsKey(roomStatus) &&
                state.getItemStates().get(roomStatus) != null && state.getItemStates().get(roomStatus).isReady();
    }

    private boolean isViewReady() {
        return isViewAttached() && getView().isReady();
    }

    @Override
    public void onStatusViewRestored(final RoomStatus roomStatus, final MyRoomsByStatusView view, final int position) {
        // Stores the restored view first, so later syncs for this status reach this view rather
        // than an earlier one.
        storeItemState(roomStatus, view);
        final MyRoomListItem item = findItem(roomStatus);
        if (item != null) {
            // A status with rooms that is still in selectedIds was marked by a pager refresh, so
            // it is removed and resynced once; otherwise the page reveals its list and scrolls
            // back to the saved position.
            if (item.isSelected()) {
                final Set<RoomStatus> selectedIds = state.getSelectedIds();
                if (selectedIds.contains(roomStatus)) {
                    selectedIds.remove(roomStatus);
                    state.setSelectedIds(selectedIds);
                    syncTask.executeWithRefresh(roomStatus, new MyRoomUpdateObserver());
                } else {
                    view.hideEmptyView();
                    view.scrollToPosition(position);
                }
            } else {
                // A status with a count of zero shows the category's popup message as its empty
                // state.
                final PopupMessage popup = item.popupMessage();
                view.showEmptyState(popup.getMessage(), popup.getTitle());
                view.showEmptyView();
            }
        }
    }

    private void applyState(final RoomList items) {
        // Read before the overwrite below, so sameItems compares the previous list with the new
        // one.
        final RoomList currentItems = state.getItems();
        state.setItems(items);
        // Links each new status to its stored view before the pager is touched.
        registerItems(items);
        if (isViewReady()) {
            // Same statuses in the same order only refresh the pager and mark every status for a
            // resync; any difference rebuilds the pager. For example [A, B] after [A, B]
            // refreshes, while [B, A] after [A, B] rebuilds.
            if (sameItems(currentItems, items)) {
                updateSelection(items);
                getView().refreshPager();
            } else {
                getView().setupPager();
            }
        }
    }

    private void updateSelection(final RoomList items) {
        final Set<RoomStatus> selectedIds = state.getSelectedIds();
        // The set is cleared and refilled in place with every status of the new list, so each page
        // resyncs once when its view is next restored.
        selectedIds.clear();
        for (MyRoomListItem item : items.getItems()) {
            selectedIds.add(item.roomStatus());
        }
        state.setSelectedIds(selectedIds);
    }

    private void loadRooms() {
        syncListTask.execute(new MyRoomListObserver());
    }

    @Override
    public void refresh() {
        loadRooms();
    }

    @Override
    public void onMainActionClick(final RoomStatus roomStatus, final int position) {
        // Only editable rooms react. A publishable room opens the actions fragment. A room that
        // can be unpublished and shared puts its page into loading, runs the loader on the
        // listings feed and fetches the room, which MyRoomDetailObserver then opens. Other
        // editable rooms do nothing.
        final Room room2 = getRentalItem(roomStatus, position);
        if (room2.getRoomActions().isEdit()) {
            final RoomActions actions = room2.getRoomActions();
            if (actions.isPublish()) {
                getView().showActionsFragment(room2);
            } else if (actions.isUnpublish() && actions.isShare()) {
                onItemDeselected(roomStatus);
                loader.execute(FeedSource.MyListingsSource.INSTANCE, new CompletableObserverBase());
                getRoomUseCase.execute(room2.getId(), new MyRoomDetailObserver());
            }
        }
    }

    @Override
    public void onCreateListingClick() {
        analytics.trackEvent(AnalyticsEvents.myRoomsButtonClick());
        moduleNavigator.openListingFlow(getView());
    }

    @Override
    public void onStatusViewCreated(final RoomStatus roomStatus, final MyRoomsByStatusView view) {
        storeItemState(roomStatus, view);
        final RoomList items = state.getItems();
        final MyRoomListItem item = items.findByRoomId(roomStatus);
        if (item != null) {
            // A status with rooms shows loading, has its rooms cleared and is resynced with
            // refresh; it is also dropped from selectedIds so a later restore does not sync it a
            // second time.
            if (item.isSelected()) {
                view.showLoadingView();
                view.refreshAdapter();
                // Empties this status's rooms in the shared list; handleRentalUpdate refills them
                // when the sync returns.
                items.resetPhotos(roomStatus);
                final Set<RoomStatus> selectedIds = state.getSelectedIds();
                if (selectedIds.contains(roomStatus)) {
                    selectedIds.remove(roomStatus);
                    state.setSelectedIds(selectedIds);
                }
                syncTask.executeWithRefresh(roomStatus, new MyRoomUpdateObserver());
            } else {
                final PopupMessage popup = item.popupMessage();
                view.showEmptyState(popup.getMessage(), popup.getTitle());
                view.showEmptyView();
                view.refreshAdapter();
            }
            state.setItems(items);
        }
    }

    @Override
    public void onTenantClick(final RoomStatus roomStatus, final int position) {
        // A last booking takes precedence and opens the rental fragment; without one, a known
        // renter opens that user; with neither, the click does nothing.
        final Room room2 = getRentalItem(roomStatus, position);
        if (!room2.getLastBooking().getUnknown()) {
            getView().showRentalFragment(room2);
        } else if (!room2.getRentedToUser().getUnknown()) {
            getView().openRoom(room2.getRentedToUser());
        }
    }

    @Override
    public void onItemClick(final RoomStatus roomStatus, final int position) {
        final Room rental = getRentalItem(roomStatus, position);
        getView().openChat(rental);
    }

    /**
     * An out-of-range position gives Room.empty(), and the row is then left unbound.
     */
    @Override
    public void bindItem(final MyRoomItemView view, final RoomStatus roomStatus, final int position) {
        final Room room2 = getRentalItem(roomStatus, position);
        if (!room2.getUnknown()) {
            view.loadRoomImage(room2.getPictures().first().firstName());
            if (room2.getAddress().getAddress().isEmpty()) {
                view.setRoomAddress("");
            } else {
                view.setRoomAddress(room2.getAddress().getAddress());
            }
            view.setRoomName(room2.getTitle());
            // A room without a price shows none (String.valueOf gave the text "null").
            view.setRoomPrice(room2.getPricing().hasLimit() ? String.valueOf(room2.getPricing().getLimit()) : "");
            // A missing availability status is set as empty text.
            if (room2.getAvailabilityStatus().isPresent()) {
                view.setRoomAvailability(room2.getAvailabilityStatus().value());
            } else {
                view.setRoomAvailability("");
            }
            bindActionButtons(view, room2);
            bindRentalInfo(view, room2);
        }
    }

    @Override
    public void refreshStatus(final RoomStatus roomStatus) {
        // The load-more indicator appears only for a listed status with a ready page, yet the sync
        // runs in every case; this path uses execute, while the view-creation paths use
        // executeWithRefresh.
        if (findItem(roomStatus) != null && isItemReady(roomStatus)) {
            state.getItemStates().get(roomStatus).showLoadingMore();
        }
        syncTask.execute(roomStatus, new MyRoomUpdateObserver());
    }

    @Override
    public void requestItem(final MyRoomsByStatusView view, final RoomStatus roomStatus, final int column) {
        view.saveRestoreState(roomStatus, column);
    }

    @Override
    public MyRoomsByStatusView getStatusView(final int index) {
        // index is a list index, not item.position(); an index outside the list throws, and the
        // result is null when no view was stored for that status.
        final MyRoomListItem item = state.getItems().getItems().get(index);
        return state.getItemStates().get(item.roomStatus());
    }

    @Override
    public int getPageCount() {
        // One page per item in the current list; a failed load applies an empty list and so gives
        // 0.
        return state.getItems().size();
    }

    @Override
    public int getRoomCount(final RoomStatus roomStatus) {
        // Assumes the status is listed; for an unknown status findItem gives null and this call
        // throws.
        return findItem(roomStatus).rooms().size();
    }

    @Override
    public void onPageSelected(final int position) {
        // Looks the item up by its position and remembers it, so showSelectedItem returns to this
        // page after the next load.
        MyRoomListItem item = state.getItems().findById(position);
        state.setSelectedItem(item);
    }

    @Override
    public void selectStatus(final RoomStatus roomStatus) {
        if (isViewReady() && roomStatus != null) {
            // Scrolls to the position of each item whose status matches; with distinct statuses
            // that is a single scroll, and nothing happens while the view is not ready.
            for (MyRoomListItem item : state.getItems().getItems()) {
                if (item.roomStatus().equals(roomStatus)) {
                    getView().scrollToPage(item.position());
                }
            }
        }
    }

    @Override
    public String getPageTitle(final int position) {
        return state.getItems().getItems().get(position).title();
    }

    @Override
    public RoomStatus getPageStatus(final int position) {
        return state.getItems().getItems().get(position).roomStatus();
    }

    @Override
    public void onRoomAction(final RoomActionMvp message) {
        // Any room action message reloads the whole list; its content is not read.
        loadRooms();
    }

    /**
     * A reload also needs resultCode equal to action and at least one of the two flags set;
     * request code 27 with a matching result but both flags false does nothing.
     */
    @Override
    public void handleActivityResult(final int requestCode, final int resultCode, final int action, final boolean wasApproved, final boolean needed) {
        // Only results of request codes 11 and 27 trigger a reload
        if ((requestCode == 11 || requestCode == 27) && resultCode == action && (wasApproved || needed)) {
            loadRooms();
        }
    }

    /**
     * Receives list loads. A failure applies an empty list, so the pager has no pages, and then
     * shows the error. Both paths then return to the remembered page and schedule a view refresh.
     */
    private final class MyRoomListObserver extends SingleObserverBase<List<Category>> {

        @Override
        public void handleError(final Throwable error) {
            RoomList items = RoomList.empty();
            applyState(items);
            showSelectedItem();
            showError(error);
            hideLoading();
        }

        @Override
        public void onSuccess(final List<Category> categories) {
            RoomList items = mapper.map(categories);
            applyState(items);
            showSelectedItem();
            hideLoading();
        }
    }

    private void showSelectedItem() {
        if (isViewReady()) {
            final MyRoomListItem selectedItem = state.getSelectedItem();
            final int itemPosition = selectedItem != null ? selectedItem.position() : findSelectedPosition();
            getView().scrollToPage(itemPosition);
        }
    }

    /**
     * Links each listed status to whatever view the item store returns for it; isItemReady later
     * treats a null view as not ready.
     */
    private void registerItems(final RoomList items) {
        for (MyRoomListItem item : items.getItems()) {
            final MyRoomsByStatusView view = itemStore.findView(item.roomStatus());
            storeItemState(item.roomStatus(), view);
        }
    }

    private MyRoomListItem findItem(final RoomStatus roomStatus) {
        return state.getItems().findByRoomId(roomStatus);
    }

    /**
     * The loop keeps overwriting, so the result is the last enabled item's position, or 0 when
     * none is enabled; enabled items at positions 0 and 2 give 2.
     */
    private int findSelectedPosition() {
        int position = 0;
        for (MyRoomListItem item : state.getItems().getItems()) {
            if (item.enabled()) {
                position = item.position();
            }
        }
        return position;
    }

    private void storeItemState(final RoomStatus roomStatus, final MyRoomsByStatusView view) {
        // Puts into the live map and sets it back; a later view for the same status replaces the
        // earlier one.
        final Map<RoomStatus, MyRoomsByStatusView> states = state.getItemStates();
        states.put(roomStatus, view);
        state.setItemStates(states);
    }

    private void showError(final Throwable throwable) {
        if (isViewReady()) {
            final String errorMessage = errorHandler.mapError(throwable).getMessage();
            getView().showError(errorMessage);
        }
    }

    private Room getRentalItem(final RoomStatus roomStatus, final int position) {
        // Throws when the status is not listed, since findItem then gives null; an out-of-range
        // position yields the item's default room instead.
        return findItem(roomStatus).getItem(position);
    }

    private boolean sameItems(final RoomList items1, final RoomList items2) {
        // True only for lists of equal length with equal statuses at every index; the loop keeps
        // going after a mismatch but the answer stays false. [A, B] against [A, C] gives false,
        // and two empty lists give true.
        boolean answer = false;
        final List<MyRoomListItem> oldItems = items1.getItems();
        final List<MyRoomListItem> newItems = items2.getItems();
        if (oldItems.size() == newItems.size()) {
            answer = true;
            for (int i = 0; i < oldItems.size(); i++) {
                if (!oldItems.get(i).roomStatus().equals(newItems.get(i).roomStatus())) {
                    answer = false;
                }
            }
        }
        return answer;
    }

    private void refreshItems() {
        for (MyRoomListItem item : state.getItems().getItems()) {
            if (isItemReady(item.roomStatus())) {
                state.getItemStates().get(item.roomStatus()).refreshAdapter();
            }
        }
    }

    private void onItemDeselected(final RoomStatus roomStatus) {
        if (findItem(roomStatus) != null && isItemReady(roomStatus)) {
            // Shows loading on the room's page while its details are fetched; refreshAllItems
            // hides it when the fetch ends, whatever the outcome.
            state.getItemStates().get(roomStatus).showLoadingView();
        }
    }

    private void refreshAllItems() {
        // Hides the loading view on every ready page; runs after each room fetch and each status
        // sync, success or failure.
        for (MyRoomListItem item : state.getItems().getItems()) {
            if (isItemReady(item.roomStatus())) {
                state.getItemStates().get(item.roomStatus()).hideLoadingView();
            }
        }
    }

    private void hideLoading() {
        if (isViewReady()) {
            getView().scheduleRefresh();
        }
    }

    /**
     * Results of the room fetch started from onMainActionClick: success opens the detail if the
     * view is ready and refreshes every ready page's adapter; both outcomes clear the loading
     * views.
     */
    private final class MyRoomDetailObserver extends SingleObserverBase<Room> {
        @Override
        public void handleError(final Throwable error) {
            showError(error);
            refreshAllItems();
        }

        @Override
        public void onSuccess(final Room item) {
            if (isViewReady()) {
                getView().openRoomDetail(item);
            }
            refreshItems();
            refreshAllItems();
        }
    }

    /**
     * Results of per-status syncs; both outcomes hide the loading views, and on failure the base
     * error handling runs first.
     */
    private final class MyRoomUpdateObserver extends SingleObserverBase<RoomsGroup> {

        @Override
        public void handleError(final Throwable error) {
            super.handleError(error);
            refreshAllItems();
        }

        @Override
        public void onSuccess(final RoomsGroup rentals) {
            handleRentalUpdate(rentals);
            refreshAllItems();
        }

    }

    private void handleRentalUpdate(final RoomsGroup rentals) {
        // Unknown groups and statuses no longer listed are ignored; otherwise the rooms are added
        // to that status's item in place and, if its page is ready, the list is revealed and
        // redrawn.
        if (!rentals.unknown()) {
            final RoomList items = state.getItems();
            final MyRoomListItem itemInList = findItem(rentals.roomStatus());
            if (itemInList != null) {
                items.addPhotos(itemInList, rentals.rooms());
                state.setItems(items);
                if (isItemReady(itemInList.roomStatus())) {
                    final MyRoomsByStatusView view = state.getItemStates().get(itemInList.roomStatus());
                    view.hideEmptyView();
                    view.refreshAdapter();
                }
            }
        }
    }

    /**
     * Flags are tested in order: unknown hides all actions, unpublish with share shows the single
     * actions layout, unpublish alone or publish shows the multiple buttons, and anything else
     * hides both.
     */
    private void bindActionButtons(final MyRoomItemView itemView, final Room rental) {
        final RoomActions actions = rental.getRoomActions();
        if (actions.getUnknown()) {
            itemView.hideRoomActions();
        } else if (actions.isUnpublish() && actions.isShare()) {
            itemView.hideRoomActionsMultipleButton();
            itemView.showRoomActions();
        } else if (actions.isUnpublish()) {
            itemView.hideMyRoomActionsLayout();
            itemView.showMultipleButtons();
        } else if (actions.isPublish()) {
            itemView.hideMyRoomActionsLayout();
            itemView.showMultipleButtons();
        } else {
            itemView.hideMyRoomActionsLayout();
            itemView.hideRoomActionsMultipleButton();
        }
    }

    private void bindRentalInfo(final MyRoomItemView itemView, final Room rental) {
        // A last booking takes precedence and shows the booking user without the overflow image;
        // with only a renter, the renter is shown with the overflow image; with neither, the
        // rental layout is hidden.
        if (rental.getLastBooking().getUnknown()) {
            if (rental.getRentedToUser().getUnknown()) {
                itemView.hideRoomRentalLayout();
            } else {
                itemView.loadRentalUserImage(rental.getRentedToUser().getLocation());
                itemView.showRentedToUser(rental.getRentedToUser().getAccommodation().getFirstName());
                itemView.showOverflowRentalImage();
                itemView.showRoomRentalLayout();
            }
        } else {
            final SearchPreferences searchPreferences = rental.getLastBooking().getUser();
            itemView.loadRentalUserImage(searchPreferences.getLocation());
            itemView.showBookingToUser(searchPreferences.getAccommodation().getFirstName());
            itemView.hideOverflowRentalImage();
            itemView.showRoomRentalLayout();
        }
    }

}
