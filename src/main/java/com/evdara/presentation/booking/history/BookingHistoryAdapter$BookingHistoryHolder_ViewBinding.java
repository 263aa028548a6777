/*
 * Binds one booking history row. It fills the holder's seven view fields from the item layout and
 * makes a tap anywhere on the row call the holder's click method through a debouncing listener.
 * unbind nulls those fields, removes the row listener and drops its references, and it throws if
 * called twice.
 */
package com.evdara.presentation.booking.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class BookingHistoryAdapter$BookingHistoryHolder_ViewBinding implements Unbinder {
  private BookingHistoryAdapter.BookingHistoryHolder target;

  /**
   * Kept so unbind can remove the listener set on the row's root view.
   */
  private View rootView;

  public BookingHistoryAdapter$BookingHistoryHolder_ViewBinding(
      final BookingHistoryAdapter.BookingHistoryHolder target, View source) {
    this.target = target;

    target.lastUpdatedText = Utils.findRequiredViewAsType(source, R.id.text_last_updated, "field 'lastUpdatedText'", TextView.class);
    // The layout's image_user view must be a CircleImageView, or the typed lookup throws.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userImage'", CircleImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'userNameText'", TextView.class);
    target.bookingStatusText = Utils.findRequiredViewAsType(source, R.id.text_booking_status, "field 'bookingStatusText'", TextView.class);
    target.moreInfoText = Utils.findRequiredViewAsType(source, R.id.text_more_info, "field 'moreInfoText'", TextView.class);
    target.bookingConfirmedImage = Utils.findRequiredViewAsType(source, R.id.image_booking_confirmed, "field 'bookingConfirmedImage'", ImageView.class);
    target.bookingAnswerText = Utils.findRequiredViewAsType(source, R.id.text_booking_answer, "field 'bookingAnswerText'", TextView.class);
    // the click handler sits on the item's root view
    rootView = source;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches
    // onBookingHistoryClick only once.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBookingHistoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookingHistoryAdapter.BookingHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail fast instead of nulling fields twice.
    this.target = null;

    target.lastUpdatedText = null;
    target.userImage = null;
    target.userNameText = null;
    target.bookingStatusText = null;
    target.moreInfoText = null;
    target.bookingConfirmedImage = null;
    target.bookingAnswerText = null;

    // Removes the listener, which holds the holder, from the row view that outlives this binding.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
