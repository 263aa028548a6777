/*
 * Screen-level view for the rooms pager: counter text, pager visibility, scrolling to a page,
 * opening a named section, pixel padding and readiness.
 */
package com.evdara.presentation.overview;

import com.evdara.presentation.base.BaseView;
import com.evdara.presentation.base.PresenterAware;

public interface OverviewRoomsViewContract extends BaseView, PresenterAware {
    void showCounter(String text);

    boolean isReady();

    void showRooms();

    void hideRooms();

    void hideCounter();

    void openSection(String section);

    void scrollTo(int page);

    void setPadding(int padding);
}
