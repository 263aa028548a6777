/*
 * What the my rooms pager screen can be asked to do: set up or refresh the pager, move to a page,
 * and open a rental or actions sheet, a chat or a room detail for a chosen room.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;

import com.evdara.model.Room;
import com.evdara.model.SearchPreferences;
import com.evdara.presentation.base.BaseView;
import com.evdara.presentation.base.ReadyView;

/**
 * The my rooms screen: a pager with one page per room status.
 */
public interface MyRoomsView extends BaseView, ReadyView {

    void scheduleRefresh();

    Context getViewContext();

    void setupPager();

    void showRentalFragment(Room room);

    void showActionsFragment(Room room);

    void openRoom(SearchPreferences searchPreferences);

    void openChat(Room room);

    void scrollToPage(int position);

    void refreshPager();

    void showWarning(String warning);

    void openRoomDetail(Room room);

    void showSwitchTip();
}
