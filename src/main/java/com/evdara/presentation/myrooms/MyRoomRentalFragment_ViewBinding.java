/*
 * Binds the views of a MyRoomRentalFragment layout to the fragment's fields and sends taps on the
 * booking-summary and profile buttons to the fragment's handler methods. The constructor looks up
 * each view by id and attaches the listeners. unbind reverses this by clearing the fragment's
 * fields and detaching both listeners, and it can run only once per binding.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class MyRoomRentalFragment_ViewBinding implements Unbinder {
  private MyRoomRentalFragment fragment;

  /**
   * Kept so that unbind can remove the listener; the fragment's own field holds the same view cast
   * to TextView.
   */
  private View viewBookingSummaryButtonView;

  /**
   * The profile button has no fragment field, so this reference is the only way unbind can reach
   * it.
   */
  private View viewProfileButtonView;

  public MyRoomRentalFragment_ViewBinding(final MyRoomRentalFragment fragment, View source) {
    this.fragment = fragment;

    fragment.userImage = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userImage'", CircleImageView.class);
    fragment.userNameAgeText = Utils.findRequiredViewAsType(source, R.id.text_user_name_age, "field 'userNameAgeText'", TextView.class);
    fragment.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_room_title, "field 'roomTitleText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_view_booking_summary, "field 'viewBookingSummaryButton' and method 'onViewBookingSummaryButtonClick'");
    fragment.viewBookingSummaryButton = Utils.castView(view, R.id.button_view_booking_summary, "field 'viewBookingSummaryButton'", TextView.class);
    viewBookingSummaryButtonView = view;
    // DebouncingOnClickListener ignores further taps that arrive in quick succession, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewBookingSummaryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_view_profile, "method 'onViewProfileButtonClick'");
    viewProfileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewProfileButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomRentalFragment fragment = this.fragment;
    // this.fragment is cleared first, so a second unbind call fails here before it touches any
    // view.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.userImage = null;
    fragment.userNameAgeText = null;
    fragment.roomTitleText = null;
    fragment.viewBookingSummaryButton = null;

    viewBookingSummaryButtonView.setOnClickListener(null);
    viewBookingSummaryButtonView = null;

    viewProfileButtonView.setOnClickListener(null);
    viewProfileButtonView = null;
  }
}
