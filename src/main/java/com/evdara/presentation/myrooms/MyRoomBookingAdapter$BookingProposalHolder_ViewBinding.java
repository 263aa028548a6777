/*
 * Fills the seven view fields of a BookingProposalHolder from one inflated card view and clears
 * them again in unbind. bindProposal writes to all seven fields, so they must be set before it
 * runs, which the holder's constructor arranges through ButterKnife.bind.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class MyRoomBookingAdapter$BookingProposalHolder_ViewBinding implements Unbinder {
  private MyRoomBookingAdapter.BookingProposalHolder target;

  public MyRoomBookingAdapter$BookingProposalHolder_ViewBinding(
      MyRoomBookingAdapter.BookingProposalHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source, so each id resolves to a view inside this card. It
    // throws, naming the field, if an id is missing or the view has another type.
    target.dateText = Utils.findRequiredViewAsType(source, R.id.text_booking_activity_date, "field 'dateText'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_booking_activity_user, "field 'userImage'", CircleImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.text_booking_activity_user_name, "field 'userNameText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.text_booking_activity_status, "field 'statusText'", TextView.class);
    target.dateDetailsText = Utils.findRequiredViewAsType(source, R.id.text_booking_activity_date_details, "field 'dateDetailsText'", TextView.class);
    target.bookingConfirmedImage = Utils.findRequiredViewAsType(source, R.id.image_booking_confirmed, "field 'bookingConfirmedImage'", ImageView.class);
    target.bookingAnswerText = Utils.findRequiredViewAsType(source, R.id.text_booking_answer, "field 'bookingAnswerText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRoomBookingAdapter.BookingProposalHolder target = this.target;
    // Throws on a repeated unbind because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.userImage = null;
    target.userNameText = null;
    target.statusText = null;
    target.dateDetailsText = null;
    target.bookingConfirmedImage = null;
    target.bookingAnswerText = null;
  }
}
