/*
 * View contract that MyRoomRentalPresenter fills: a user's name and age, user image, room title,
 * booking summary button and closing.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.RoomList;
import com.evdara.presentation.base.BaseView;

public interface MyRoomRentalDetailView extends BaseView {

    void setUserNameAge(final String title);

    void loadUserImage(final RoomList picture);

    void setRoomTitle(final String roomTitle);

    void close();

    void showBookingSummaryButton();

    void hideBookingSummaryButton();
}
