/*
 * Pager adapter that turns each room into a page. createItem inflates a page and wraps it in an
 * OverviewRoomViewHolder, bindItem passes the holder and its index to the presenter's
 * bindRoomView, and the page count comes from the presenter's getRoomCount. The holder serves as
 * the presenter's view for that page, and the presenter fills it through setters such as showDate,
 * showBadge and bindRoomItem. Taps go back to the same presenter with the index captured by
 * setPosition, and each action row is given that presenter as its binder, so one presenter serves
 * every page and every row.
 */
package com.evdara.presentation.overview;

import android.animation.LayoutTransition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.StatefulPagerAdapter;
import com.evdara.model.ActivityFilter;
import com.evdara.ui.image.ImageLoader;
import com.evdara.common.utils.ViewUtils;

import es.inmovens.badi.R;

public class OverviewRoomsSectionAdapter extends StatefulPagerAdapter<OverviewRoomsSectionAdapter.OverviewRoomViewHolder> {

    private final OverviewRoomsPresenterContract presenter;

    OverviewRoomsSectionAdapter(OverviewRoomsPresenterContract p) {
        this.presenter = p;
    }

    /**
     * An inner class, not a static one, so its click handlers can reach the adapter's presenter.
     */
    class OverviewRoomViewHolder extends PageHolder implements OverviewRoomsView {

        @BindView(R.id.layout_content)
        LinearLayout contentLayout;
        @BindView(R.id.view_progress)
        View progressView;
        @BindView(R.id.layout_room_details)
        ConstraintLayout roomDetailsLayout;
        @BindView(R.id.image_room)
        ImageView roomImage;
        @BindView(R.id.text_room_status)
        TextView roomStatusText;
        @BindView(R.id.text_room_title)
        TextView roomTitleText;
        @BindView(R.id.text_room_city)
        TextView roomCityText;
        @BindView(R.id.text_room_price)
        TextView roomPriceText;
        @BindView(R.id.layout_overview_actions)
        LinearLayout overviewActionsLayout;
        @BindView(R.id.button_boost)
        Button boostButton;
        @BindView(R.id.button_badi_plus)
        Button badiPlusButton;
        @BindView(R.id.text_place_boosted)
        TextView placeBoostedText;
        @BindView(R.id.view_badi_plus_label)
        View badiPlusLabelView;

        OverviewRoomViewHolder(View pageView) {
            super(pageView);
            // Binding in the constructor sets every field before bindItem can pass the holder to
            // the presenter.
            ButterKnife.bind(this, pageView);
        }

        private void onRoomClick(int position, View view) {
            presenter.onBookingTapped(position);
        }

        private void onBoostClick(int position, View view) {
            presenter.onPremiumRoomSelected(position);
        }

        private void onBadiPlusClick(int position, View view) {
            presenter.onPremiumClick(position);
        }

        @Override
        public void showLoading() {
            ViewUtils.hide(progressView);
        }

        @Override
        public void hideLoading() {
            ViewUtils.show(progressView);
        }

        @Override
        public void showDate(String date) {
            roomTitleText.setText(date);
        }

        @Override
        public void showEmpty() {
            ViewUtils.hide(badiPlusLabelView);
        }

        @Override
        public void showLocation(String text) {
            roomCityText.setText(text);
        }

        @Override
        public void showBadge(String statusText) {
            roomStatusText.setText(statusText);
            ViewUtils.show(roomStatusText);
        }

        @Override
        public void clearActions() {
            // bindRoomItem only appends, so this is the one place a page's action rows are
            // removed. A rebind that skips this call keeps the earlier rows.
            overviewActionsLayout.removeAllViews();
        }

        @Override
        public void hideMatching() {
            ViewUtils.hide(placeBoostedText);
        }

        @Override
        public void setTitle(String url) {
            ImageLoader.INSTANCE.loadPlaceholder(url, roomImage, R.drawable.ic_placeholder_room);
        }

        @Override
        public void hideBadge() {
            ViewUtils.hide(roomStatusText);
        }

        @Override
        public void showMatching() {
            ViewUtils.hide(badiPlusButton);
        }

        @Override
        public void showMatchingText(String match) {
            ViewUtils.show(placeBoostedText);
            placeBoostedText.setText(match);
        }

        @Override
        public void bindRoomItem(ActivityFilter item, int position) {
            // Each row carries this page's position, so a tap on it reaches the binder's
            // onItemClick with the page index.
            OverviewActionView actionView = new OverviewActionView(overviewActionsLayout.getContext(), presenter, item, position);
            overviewActionsLayout.addView(actionView);
        }

        @Override
        public void showBoostTitle(String title) {
            // A new LayoutTransition on the content layout animates the button change that
            // follows. showRoomTitle and showBoostText set one in the same way.
            contentLayout.setLayoutTransition(new LayoutTransition());
            boostButton.setText(title);
            boostButton.setEnabled(true);
            ViewUtils.show(boostButton);
        }

        @Override
        public void showRoomType(String roomTypeText) {
            roomPriceText.setText(roomTypeText);
        }

        @Override
        public void showRoomTitle(String title) {
            contentLayout.setLayoutTransition(new LayoutTransition());
            badiPlusButton.setText(title);
            ViewUtils.show(badiPlusButton);
        }

        @Override
        public void hideBoost() {
            ViewUtils.hide(boostButton);
        }

        @Override
        public void showBoosted() {
            ViewUtils.show(badiPlusLabelView);
        }

        @Override
        public void showBoostText(String title) {
            contentLayout.setLayoutTransition(new LayoutTransition());
            boostButton.setText(title);
            // Same as showBoostTitle except that the button is disabled, so it shows the text but
            // takes no taps.
            boostButton.setEnabled(false);
            ViewUtils.show(boostButton);
        }

        @Override
        public void setPosition(int position) {
            // Each call replaces all three listeners with new ones that capture the given
            // position. Until this runs, none of these views has a listener set by this class.
            roomDetailsLayout.setOnClickListener(view -> onRoomClick(position, view));
            boostButton.setOnClickListener(view -> onBoostClick(position, view));
            badiPlusButton.setOnClickListener(view -> onBadiPlusClick(position, view));
        }
    }

    @Override
    public void bindItem(OverviewRoomViewHolder viewHolder, int position) {
        // The presenter decides what the page shows. This adapter only passes the holder and index
        // along.
        presenter.bindRoomView(viewHolder, position);
    }

    @Override
    public OverviewRoomViewHolder createItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(collection.getContext());
        View pageView = inflater.inflate(R.layout.item_room_overview, collection, false);
        return new OverviewRoomViewHolder(pageView);
    }

    @Override
    public int getItemCount() {
        // The count is asked of the presenter on each call, so it follows the presenter's current
        // data.
        return presenter.getRoomCount();
    }
}
