/*
 * Sets the activity's calendar provider, presenter and clock by direct field assignment, one field
 * per method. The methods are independent of each other, so their order does not matter, and none
 * checks its argument for null.
 */
package com.evdara.presentation.myrooms;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.Clock;

public final class MyRoomRentedToActivityInjector {

    public static void injectCalendarProvider(final MyRoomRentedToActivity activity, final CalendarProvider calendarProvider) {
        activity.calendarProvider = calendarProvider;
    }

    public static void injectPresenter(final MyRoomRentedToActivity activity, final MyRoomRentedToPresenter presenter) {
        activity.roomRentedToPresenter = presenter;
    }

    public static void injectTimeProvider(final MyRoomRentedToActivity activity, final Clock timeProvider) {
        activity.timeProvider = timeProvider;
    }
}
