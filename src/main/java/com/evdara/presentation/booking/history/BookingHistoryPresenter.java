/*
 * Contract between the history screen, its adapter and the presenter: load by room and by page,
 * report the row count, bind a row and handle a row tap.
 */
package com.evdara.presentation.booking.history;

import com.evdara.model.Room;
import com.evdara.presentation.base.PresenterLifecycle;

public interface BookingHistoryPresenter extends PresenterLifecycle<BookingHistoryView> {

    void setRoomAndLoad(Room room);

    void loadBookings();

    void bindViewHolder(BookingHistoryItemView bookingHistoryView, int position);

    int getItemCount();

    void onBookingClicked(int position);
}
