/*
 * Presenter contract for the rental detail screen; bind supplies the room that both click handlers
 * act on.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.Room;

public interface MyRoomRentalView {

    void onUserDetailClick();

    void onBookingClick();

    void bind(MyRoomRentalDetailView view, Room rental);
}
