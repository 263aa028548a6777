/*
 * Operations the rooms section needs from its presenter: card binding and lifecycle, pager sizing
 * and paging, premium and booking taps, per-page room binding and the page count.
 */
package com.evdara.presentation.overview;

import com.evdara.presentation.base.PresenterLifecycle;

public interface OverviewRoomsPresenterContract extends OverviewCardBinder, PresenterLifecycle<OverviewRoomsViewContract> {
    void setPageCount(int count);

    void onPageChanged(int count);

    void onBookingTapped(int position);

    void onPremiumClick(int count);

    void onPremiumRoomSelected(int position);

    void bindRoomView(OverviewRoomsView viewHolder, int position);

    int getRoomCount();
}
