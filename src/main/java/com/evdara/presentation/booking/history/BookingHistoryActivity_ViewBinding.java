/*
 * Finds the history screen's toolbar, list and progress view in the given source view and assigns
 * them to the activity's fields; unbind nulls them again. Each lookup throws when its view is
 * missing or has the wrong type, so layout ids and field types must match.
 */
package com.evdara.presentation.booking.history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingHistoryActivity_ViewBinding implements Unbinder {
  private BookingHistoryActivity target;

  public BookingHistoryActivity_ViewBinding(BookingHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bookingHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_booking_history, "field 'bookingHistoryRecyclerView'", RecyclerView.class);
    // progressView is typed as plain View, so this lookup needs no type check.
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
  }

  @Override
  public void unbind() {
    BookingHistoryActivity target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bookingHistoryRecyclerView = null;
    target.progressView = null;
  }
}
