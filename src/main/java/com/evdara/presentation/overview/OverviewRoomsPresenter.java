/*
 * Drives the overview rooms pager and the action cards inside each room page. setPageCount sizes
 * OverviewRoomsState with one placeholder per page and sets up the counter; bindRoomView then
 * loads each page's Room through OverviewRoomsUseCase, and RoomsLoadCallback writes it into its
 * slot and fills the page view, its action cards, its matching and boost blocks and the pager
 * height. Card clicks, premium taps and page changes read rooms back from the same state by page
 * position, and feature flags choose the premium, boost and icon variants.
 */
package com.evdara.presentation.overview;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.error.ErrorHandler;
import com.evdara.core.fragment.StringExtensions;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.behavior.ProductFeature;
import com.evdara.model.ActivityFilter;
import com.evdara.model.Boosting;
import com.evdara.model.Optional;
import com.evdara.model.Room;
import com.evdara.data.model.purchase.CapabilityType;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.overview.OverviewRoomsUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.base.BasePresenter;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.premium.PremiumSource;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OverviewRoomsPresenter extends BasePresenter<OverviewRoomsViewContract> implements OverviewRoomsPresenterContract {
    // Placeholder for pages whose room has not been loaded yet
    private static final Room emptyRoom = null;

    /**
     * Shared with every callback: page count, room slots, the selected room and the
     * expanded-height flag all live here, so each position lookup relies on setPageCount having
     * run first.
     */
    private final OverviewRoomsState state;
    private final OverviewRoomsUseCase useCase;
    private final OverviewIconMapper iconMapper;
    private final ErrorHandler errorMapper;
    private final ScreenNavigator navigator;
    /**
     * Turns dimension resource ids into pixel sizes for the pager padding.
     */
    private final ResourceHelper dimensions;
    private final Analytics tracker;
    private final FeatureFlagManager featureFlags;
    private final OverviewPresenter overviewPresenter;
    /**
     * Receives only URLs from open_url cards that pass StringExtensions.isUrl.
     */
    private final ItemCallback webViewLauncher;
    private final ModuleNavigator moduleNavigator;

    public OverviewRoomsPresenter(OverviewRoomsState state,
                                  OverviewRoomsUseCase useCase,
                                  OverviewIconMapper iconMapper,
                                  ErrorHandler errorMapper,
                                  ScreenNavigator navigator,
                                  Analytics tracker,
                                  FeatureFlagManager featureFlags,
                                  OverviewPresenter overviewPresenter,
                                  ItemCallback webViewLauncher,
                                  ModuleNavigator moduleNavigator,
                                  ResourceHelper dimensions) {
        this.state = state;
        this.useCase = useCase;
        this.iconMapper = iconMapper;
        this.errorMapper = errorMapper;
        this.navigator = navigator;
        this.tracker = tracker;
        this.featureFlags = featureFlags;
        this.overviewPresenter = overviewPresenter;
        this.webViewLauncher = webViewLauncher;
        this.moduleNavigator = moduleNavigator;
        this.dimensions = dimensions;
    }

    // PRIVATE METHODS

    private void openUrl(String url) {
        // Strings that StringExtensions.isUrl rejects are dropped without any feedback.
        if(StringExtensions.isUrl(url)) {
            webViewLauncher.onMessage(url);
        }
    }

    private void updateCounter(int position) {
        // Builds "position/count" text, e.g. position 3 with a count of 5 gives 3/5; callers pass
        // a 1-based position.
        String text = String.valueOf(position).concat("/").concat(String.valueOf(state.getCount()));

        getView().showCounter(text);
    }

    private void fillPlaceholders(int count) {
        // One emptyRoom entry per page, e.g. count 3 gives three entries, and a count of 0 or less
        // gives an empty list. The new ArrayList replaces every room the state held and is
        // mutable, which RoomsLoadCallback needs to set slots.
        List<Room> placeholders = new ArrayList<>();
        for(int i = 0; i < count; i++) {
            placeholders.add(emptyRoom);
        }

        state.setRooms(placeholders);
    }

    private boolean isViewReady() {
        // Needs both an attached view and that view's own isReady answer.
        return isViewAttached() && getView().isReady();
    }

    /**
     * Used for boosting from onPremiumRoomSelected: wraps roomId and productId in a Known source
     * and hands it to the module navigator together with the current view.
     */
    private void showBoostDialog(int roomId, CapabilityType productId) {
        PremiumSource.Known source = new PremiumSource.Known(roomId, null, productId);
        moduleNavigator.createBoostingStandaloneArgs(getView(), source);
    }

    private void showSelectedItem() {
        // Nothing opens until handleRecommendation has stored a selected room.
        if(state.getSelected() != null) {
            Room item = state.getSelected();

            moduleNavigator.createRecommendationsArgs(getView(), item);
        }
    }

    private void bindTitle(OverviewCardHolderView holder, Optional<String> imageUrl) {
        if(imageUrl.isAbsent()) {
            holder.clearLabel();
        } else {
            holder.setLabelText(imageUrl.value());
        }
    }

    private void bindIcon(OverviewCardHolderView holder, String icon) {
        holder.setIcon(iconMapper.getIconResId(icon));
    }

    private boolean isValidIndex(int pageIndex) {
        // A page is usable only when its index is not -1, lies inside the list and its slot holds
        // a loaded room; e.g. with [roomA, emptyRoom] index 0 passes while 1 and 2 fail.
        return (pageIndex != -1) && (pageIndex < state.getRooms().size()) && (state.getRooms().get(pageIndex) != emptyRoom);
    }

    private void bindRebrand(OverviewCardHolderView holder, ActivityFilter item) {
        // For room activities with the matching-model flag on, the holder's visibility follows the
        // rebranding flag; every other card hides its icon.
        if (featureFlags.isEnabled(ProductFeature.MATCHING_MODEL) && item.isRoomActivity()) {
            holder.setVisible(featureFlags.isEnabled(ProductFeature.BADI_GOLD_REBRANDING));
        } else {
            holder.hideIcon();
        }
    }

    private void bindEnabledState(OverviewCardHolderView holder, boolean enabled, String locale) {
        // Same choice as in the progress presenter: the locale text goes to the badge when
        // enabled, else to the label.
        if(enabled) {
            holder.showBadge();
            holder.showBadgeText(locale);
        } else {
            holder.hideBadge();
            holder.showLabel(locale);
        }
    }

    private void trackAnalytics(String type, int itemPosition) {
        // The constant comes first in equals, so a null type simply is not tracked; tracking also
        // needs the position to hold a loaded room.
        if("analytics".equals(type)) {
            int pageIndex = itemPosition;
            if(isValidIndex(pageIndex)) {
                Room room = state.getRooms().get(pageIndex);

                tracker.trackEvent(AnalyticsEvents.overviewCardClicked(room.getId()));
            }
        }
    }

    private void bindSubtitle(OverviewCardHolderView holder, boolean visible, String id) {
        if(visible) {
            holder.showSubtitle(id);
        } else {
            holder.hideSubtitle();
        }
    }

    private void bindAction(OverviewCardHolderView holder, ActivityFilter item) {
        // The open icon is shown only for the description open_url; nothing here hides it for
        // other descriptions.
        if(item.getDescription().isPresent() && Objects.equals(item.getDescription().value()
                                                                      , "open_url")) {
            holder.showOpenIcon();
        }

        bindSubtitle(holder, item.hasId(), item.getId());
    }

    private void handleRecommendation(int itemPosition) {
        // A valid, loaded position becomes the selection before recommendations open; invalid or
        // unloaded positions do nothing.
        int pageIndex = itemPosition;
        if(isValidIndex(pageIndex)) {
            state.setSelected(state.getRooms().get(pageIndex));

            showSelectedItem();
        }
    }

    // PRESENTER METHODS
    @Override public void onPremiumClick(int position) {
        // Positions past the end are ignored; otherwise the room's id goes into a Known source
        // with the free-boosting capability, which is handed to the module navigator.
        List<Room> rooms = state.getRooms();

        if(position < rooms.size()) {
            Room room = rooms.get(position);

            PremiumSource.Known source =
                    new PremiumSource.Known(room.getId(), null, CapabilityType.FreeBoosting.INSTANCE);
            moduleNavigator.createBadiPlusArgs(getView(), source);
        }
    }

    @Override public void onPremiumRoomSelected(int position) {
        List<Room> rooms = state.getRooms();

        if (position < rooms.size()) {
            Room room = rooms.get(position);
            int roomId = room.getId();

            CapabilityType.FreeBoosting productId = CapabilityType.FreeBoosting.INSTANCE;

            // The matching-model flag wins: premium rooms open the boost dialog and other rooms go
            // to the module navigator with a Known source. Without it the boosting flag alone
            // opens the boost dialog, and with neither flag the tap does nothing.
            if (featureFlags.isEnabled(ProductFeature.MATCHING_MODEL)) {
                if (room.getPremium().isPresent() && room.getPremium().value()) {
                    showBoostDialog(roomId, productId);
                } else {
                    PremiumSource.Known source = new PremiumSource.Known(roomId, null, productId);
                    moduleNavigator.createBadiPlusArgs(getView(), source);
                }
            } else if (featureFlags.isEnabled(ProductFeature.BOOSTING)) {
                showBoostDialog(roomId, productId);
            }
        }
    }

    @Override public void setPageCount(int count) {
        // Clears the expanded-height flag and rebuilds the placeholder list before any page is
        // bound; a count of 0 or 1 hides both pager and counter, otherwise the counter starts at
        // the first page, e.g. count 4 shows 1/4.
        state.setLoading(false);
        state.setCount(count);

        fillPlaceholders(count);

        if(count <= 1) {
            getView().hideRooms();
            getView().hideCounter();
        } else {
            getView().showRooms();

            // The first page is taken as current right after sizing, before any onPageChanged call
            // arrives.
            int fakePosition = 1;

            updateCounter(fakePosition);
        }
    }

    @Override public void onBookingTapped(int position) {
        List<Room> rooms = state.getRooms();

        // Positions past the end are ignored; otherwise the room detail opens for that slot's
        // room.
        if (position < rooms.size()) {
            Room room = rooms.get(position);

            navigator.openRoomDetail(getView(), room);
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        // attachView starts nothing, so after a detach rooms load again only when pages are bound.
        useCase.dispose();
    }

    @Override public void attachView(OverviewRoomsViewContract view) {
        super.attachView(view);
    }

    @Override public void bindRoomView(OverviewRoomsView holder, int itemPosition) {
        // Each bound page starts its own load for itemPosition; the callback keeps the holder and
        // position so the result lands in the matching slot and page view.
        holder.hideLoading();

        useCase.execute(itemPosition
                        , new RoomsLoadCallback(holder, itemPosition));
    }


    // INTERACTION METHODS

    @Override public void onItemClick(ActivityFilter item, int itemPosition) {
        // A null action and any unknown action are both ignored by the checks and the default
        // branch below.
        String action = item.getDescription().value();
        if(!isViewReady()) return;

        if(action == null) return;

        // itemPosition here is the room page position that RoomsLoadCallback passed to
        // bindRoomItem, not the card's index within the page.
        switch(action) {
            case "recommendations":
                handleRecommendation(itemPosition);
                break;
            case "room_viewers_empty":
                // Both viewer actions behave the same: the room at that page and the item's name
                // value go to the module navigator.
                Room emptyTarget = state.getRooms().get(itemPosition);
                String amount = item.getName().value();
                moduleNavigator.createRoomViewerArgs(getView(), emptyTarget, amount);
                break;
            case "room_viewers":
                Room target = state.getRooms().get(itemPosition);
                String rooms = item.getName().value();
                moduleNavigator.createRoomViewerArgs(getView(), target, rooms);
                break;
            case "open_url":
                // Tracking runs before opening, and each step has its own guard: analytics needs
                // the type analytics and a loaded room, opening needs a valid URL.
                String itemType = item.getType();
                trackAnalytics(itemType, itemPosition);

                String url = item.getName().value();
                openUrl(url);
                break;
            case "booking_activity":
                // The view receives fixed section keys: booking for booking_activity and pending
                // for chat_requests.
                getView().openSection("booking");
                break;
            case "chat_requests":
                getView().openSection("pending");
                break;
            default:
                break;
        }
    }

    @Override public int getRoomCount() {
        return state.getCount();
    }

    @Override public void onPageChanged(int random) {
        // Wraps the page number into range, e.g. count 5 and 12 give index 2 and counter 3/5;
        // count must be positive and the argument non-negative for the index to be valid.
        int pageIndex = (random % state.getCount());

        Room room = state.getRooms().get(pageIndex);

        if(isViewReady()) {
            getView().scrollTo(pageIndex);

            int actualPosition = pageIndex + 1;
            updateCounter(actualPosition);
        }

        // Only loaded rooms with an id are reported to the overview presenter; placeholders are
        // skipped even though the counter still moves.
        if(room != null && room.getId() != null) {
            overviewPresenter.onRoomsSectionSelected(room.getId());
        }
    }

    @Override public void bindItem(OverviewCardHolderView holder, ActivityFilter item) {
        // bindRebrand runs last, after the icon was set, so its hideIcon applies on top of
        // bindIcon for cards that are not room activities.
        bindIcon(holder, item.getType());
        bindEnabledState(holder, item.hasUnset(), item.getLocale());
        bindAction(holder, item);
        bindTitle(holder, item.getImageUrl());
        bindRebrand(holder, item);
    }

    /**
     * Carries the holder and page position of one bindRoomView call, so loads for different pages
     * write to their own slots and views.
     */
    private final class RoomsLoadCallback extends SingleObserverBase<Room> {
        private final OverviewRoomsView view;
        private final int position;

        RoomsLoadCallback(OverviewRoomsView view, int position) {
            this.view = view;
            this.position = position;
        }

        @Override public void onSuccess(Room item) {
            // The slot is replaced inside the list the state already holds, which must be the
            // mutable placeholder list from setPageCount with position inside its bounds; setRooms
            // then stores the same list again.
            List<Room> rooms = state.getRooms();
            rooms.set(position, item);

            state.setRooms(rooms);

            // The state keeps the loaded room even when the view is gone; only the drawing is
            // skipped.
            if(isViewReady() && view != null) {
                view.setPosition(position);
                // The card's picture (its thumbnail url) and, below, its title.
                view.setTitle(item.getCoverPicture().firstName());

                if(item.getMatchesStatusLabel().isPresent()) {
                    view.showBadge(item.getMatchesStatusLabel().value());
                } else {
                    view.hideBadge();
                }

                view.showDate(item.getTitle());

                String address = item.getAddress().getAddress();

                view.showLocation(address);

                String type = item.getAddress().getRoomType();

                view.showRoomType(type);
                // Runs before the loop below, so the page starts from no action cards before this
                // room's actions are added.
                view.clearActions();

                bindMatching(item);

                for(ActivityFilter activity : item.getOverviewActions()) {
                    // Each action carries this page's position, which later reaches onItemClick as
                    // itemPosition.
                    view.bindRoomItem(activity, position);
                }

                bindBoostInfo(item);

                // Called last, after every part is bound, pairing with hideLoading in
                // bindRoomView.
                view.showLoading();
            }
        }

        private void bindMatching (Room room) {
            // Boosted look only when the matching-model flag is on and the premium value is
            // present and true; e.g. an absent or false premium gives showEmpty.
            Optional<Boolean> isMatching = room.getPremium();
            boolean isMatchingEnabled = featureFlags.isEnabled(ProductFeature.MATCHING_MODEL);
            boolean showBoost = isMatchingEnabled && isMatching.isPresent() && isMatching.value();

            if (showBoost) {
                view.showBoosted();
            } else {
                view.showEmpty();
            }
        }

        private boolean isBoosted(Optional<Boosting> boosting) {
            // Either flag enables boosting, but a room counts as boosted only when it also carries
            // a Boosting value.
            boolean isBoostingEnabled = featureFlags.isEnabled(ProductFeature.MATCHING_MODEL)
                    || featureFlags.isEnabled(ProductFeature.BOOSTING);

            return isBoostingEnabled && boosting.isPresent();
        }

        private void bindBoostInfo(Room item) {
            Optional<Boosting> boosting = item.getBoosting();

            if (isBoosted(boosting)) {
                // state.loading doubles as an expanded-height flag: only the first boosted room
                // since setPageCount applies the expanded padding, and later boosted rooms skip
                // it.
                if (!state.isLoading()) {
                    state.setLoading(true);
                    applyExpandedHeight();
                }
                // Premium rooms choose among three texts: enabled boosting gives the boost title,
                // otherwise the boosting flag gives boost text, otherwise matching text;
                // non-premium rooms show the boosting text as room title with both blocks hidden.
                if (item.getPremium().isPresent() && item.getPremium().value()) {
                   if(boosting.value().getEnabled().isPresent()
                           && boosting.value().getEnabled().value()) {
                       view.showMatching();
                       view.showBoostTitle(boosting.value().getText().value());
                       view.hideMatching();
                   } else if (featureFlags.isEnabled(ProductFeature.BOOSTING)){
                       view.showMatching();
                       view.hideMatching();
                       view.showBoostText(boosting.value().getText().value());
                   } else {
                       view.showMatching();
                       view.hideBoost();
                       view.showMatchingText(boosting.value().getText().value());
                   }
                } else {
                    view.hideMatching();
                    view.hideBoost();
                    view.showRoomTitle(boosting.value().getText().value());
                }
            } else {
                // Compact padding is applied for every non-boosted room, and the expanded-height
                // flag is left as it is.
                applyCompactHeight();

                view.showMatching();
                view.hideBoost();
                view.hideMatching();
            }
        }

        @Override public void onFailure(Throwable throwable) {
            // The holder's loading call runs even without a ready screen, while the mapped error
            // is forwarded only when the screen view is ready.
            if(view != null) {
                view.showLoading();
            }

            if(isViewReady()) {
                getView().attachPresenter(errorMapper.mapError(throwable));
            }
        }

        private void applyHeight(int normal, int premium) {
            // The matching-model flag picks the premium dimension, otherwise the normal one, and
            // its pixel size becomes the screen view's padding.
            int res = featureFlags.isEnabled(ProductFeature.MATCHING_MODEL)
                    ? premium : normal;

            int height = dimensions.getDimensionPixelSize(res);

            getView().setPadding(height);
        }

        private void applyExpandedHeight() {
            // Normal dimension first, premium second, matching applyHeight's parameter order.
            applyHeight(R.dimen.viewpager_overview_rooms_expanded_height
                    , R.dimen.viewpager_overview_rooms_expanded_height_for_badi_plus);
        }

        private void applyCompactHeight() {
            applyHeight(R.dimen.viewpager_overview_rooms_height
                    , R.dimen.viewpager_overview_rooms_height_for_badi_plus);
        }
    }
}
