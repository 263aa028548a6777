/*
 * Presents the overview's progress card list. attachView starts OverviewListingsUseCase, and
 * ProgressCallback stores the returned ActivityFilter list in OverviewListingsStore and appends
 * each item to a ready view, or hands the failure mapped by ErrorHandler to it. bindItem fills
 * card holders, and onItemClick routes a card by its target label either to the main tab with a
 * RoomStatus or to the module navigator's listing flow; detachView disposes the use case.
 */
package com.evdara.presentation.overview;

import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.model.ActivityFilter;
import com.evdara.model.LabeledValue;
import com.evdara.model.Optional;
import com.evdara.model.RoomStatus;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.overview.OverviewListingsUseCase;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.navigation.ScreenNavigator;

import java.util.List;

public class OverviewProgressPresenter extends ReadinessPresenter<OverviewProgressView> implements OverviewProgressScreen {
    private final OverviewIconMapper iconMapper;
    private final ErrorHandler errorMapper;
    private final OverviewListingsUseCase listingsUseCase;
    private final OverviewListingsStore store;
    private final ScreenNavigator navigator;
    private final ModuleNavigator moduleNavigator;
    private final FeatureFlagManager featureFlags;

    public OverviewProgressPresenter(OverviewListingsStore store
            , OverviewListingsUseCase listingsUseCase
            , OverviewIconMapper iconMapper
            , ScreenNavigator navigator
            , ErrorHandler errorMapper
            , ModuleNavigator moduleNavigator
            , FeatureFlagManager featureFlags) {
        this.store = store;
        this.listingsUseCase = listingsUseCase;
        this.iconMapper = iconMapper;
        this.navigator = navigator;
        this.errorMapper = errorMapper;
        this.moduleNavigator = moduleNavigator;
        this.featureFlags = featureFlags;
    }

    // PRIVATE METHODS

    private void subscribeToListings() {
        // Opens the module navigator's listing flow with the current view; it is reached only from
        // the list_a_room target.
        moduleNavigator.openListingFlow(getView());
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

    private void showListings(List<ActivityFilter> listings) {
        // Checked once before the loop, so nothing is appended while the view is missing or not
        // ready; items are added in list order, and an empty list adds none.
        if(!isViewReady()) return;

        for(ActivityFilter listing : listings) {
            getView().showListing(listing);
        }
    }

    private void bindEnabledState(OverviewCardHolderView holder, boolean enabled, String locale) {
        // Enabled cards show the badge with the locale text; all others hide the badge and put the
        // same text on the label instead.
        if(enabled) {
            holder.showBadge();
            holder.showBadgeText(locale);
        } else {
            holder.hideBadge();
            holder.showLabel(locale);
        }
    }

    private void bindSubtitle(OverviewCardHolderView holder, boolean visible, String id) {
        if(visible) {
            holder.showSubtitle(id);
        } else {
            holder.hideSubtitle();
        }
    }

    // PRESENTER METHODS

    @Override public void attachView(OverviewProgressView view) {
        super.attachView(view);

        // hideLoading runs before the request and ProgressCallback calls showLoading when the
        // request ends, so changing one call means changing the other.
        getView().hideLoading();

        listingsUseCase.execute(new ProgressCallback());
    }

    @Override public void detachView() {
        super.detachView();

        // Each detach disposes the use case and each attach executes it again, so the two calls
        // must stay paired.
        listingsUseCase.dispose();
    }


    // INTERACTION METHODS

    @Override public void onItemClick(ActivityFilter item, int itemPosition) {
        // A click counts only with a ready view and a present target; labels other than the two
        // handled below do nothing.
        if(!isViewReady()) return;

        if(item.getTarget().isAbsent()) return;

        LabeledValue value = item.getTarget().value();
        if(value.getLabel().equals("my_listings")) {
            // Starts as RoomStatus.unknown() and is replaced by RoomStatus.of(amount) only when
            // the target carries an amount.
            RoomStatus status = RoomStatus.unknown();

            if(!value.getAmount().isAbsent()) {
                status = RoomStatus.of(value.getAmount().value());
            }

            navigator.openMainTab(status);

        } else if(value.getLabel().equals("list_a_room")) {
            subscribeToListings();
        }
    }

    @Override public void bindItem(OverviewCardHolderView holder, ActivityFilter item) {
        // bindTitle runs last and also acts on the label, so reordering these calls changes which
        // label update the holder receives last.
        bindIcon(holder, item.getType());
        bindEnabledState(holder, item.hasUnset(), item.getLocale());
        bindSubtitle(holder, item.hasId(), item.getId());
        bindTitle(holder, item.getImageUrl());
    }

    private final class ProgressCallback extends SingleObserverBase<List<ActivityFilter>> {
        @Override public void onSuccess(List<ActivityFilter> items) {
            // The store is updated before the readiness check, so it keeps the latest list even
            // when the view is gone.
            store.setListings(items);

            if(isViewReady()) {
                getView().showLoading();

                showListings(items);
            }
        }

        @Override public void onFailure(Throwable throwable) {
            // Errors reach the view only while it is ready; at any other time they are dropped.
            if(isViewReady()) {
                getView().showLoading();

                getView().attachPresenter(errorMapper.mapError(throwable));
            }
        }
    }
}
