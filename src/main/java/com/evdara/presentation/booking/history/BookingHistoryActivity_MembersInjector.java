/*
 * Static setters that assign the activity's package-private presenter and adapter fields during
 * member injection.
 */
package com.evdara.presentation.booking.history;

public final class BookingHistoryActivity_MembersInjector {
  public static void injectPresenter(BookingHistoryActivity instance,
      BookingHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BookingHistoryActivity instance, BookingHistoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
