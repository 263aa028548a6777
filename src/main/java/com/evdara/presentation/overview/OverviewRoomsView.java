/*
 * Per-page view that a RoomsLoadCallback fills once its Room loads: title, badge, date, location,
 * room type, action cards bound with the page position, and the matching and boost blocks the
 * presenter toggles. Loading calls come from ViewCallbacks.
 */
package com.evdara.presentation.overview;

import com.evdara.model.ActivityFilter;
import com.evdara.presentation.base.ViewCallbacks;

public interface OverviewRoomsView extends ViewCallbacks {
    void setTitle(String title);

    void showBadge(String badge);

    void hideBadge();

    void showDate(String date);

    void showLocation(String location);

    void showEmpty();

    void showRoomType(String type);

    void clearActions();

    void bindRoomItem(ActivityFilter item, int itemPosition);

    void showBoosted();

    void showMatching();

    void showRoomTitle(String text);

    void hideMatching();

    void showMatchingText(String text);

    void showBoostText(String text);

    void showBoostTitle(String text);

    void hideBoost();

    void setPosition(int position);
}
