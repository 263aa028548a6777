/*
 * Looks up the four views of a MyRoomBookingActivity by id in the given root and stores them in
 * its fields. unbind sets them back to null and can run only once.
 */
package com.evdara.presentation.myrooms;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyRoomBookingActivity_ViewBinding implements Unbinder {
  private MyRoomBookingActivity target;

  public MyRoomBookingActivity_ViewBinding(MyRoomBookingActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, with the field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.layout_content_booking_activity, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.bookingProposalRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_booking_proposals, "field 'bookingProposalRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyRoomBookingActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentView = null;
    target.progressView = null;
    target.bookingProposalRecyclerView = null;
  }
}
