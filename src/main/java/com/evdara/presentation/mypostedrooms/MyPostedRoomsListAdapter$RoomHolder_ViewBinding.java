/*
 * Copies the title text, price text, circular thumbnail and pending-requests icon of a posted-room
 * row into the RoomHolder's fields, and clears them on unbind. Each view must exist with the
 * expected type. A layout that lacks one of these ids therefore fails when the holder is created,
 * not later when bind runs.
 */
package com.evdara.presentation.mypostedrooms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class MyPostedRoomsListAdapter$RoomHolder_ViewBinding implements Unbinder {
  private MyPostedRoomsListAdapter.RoomHolder target;

  public MyPostedRoomsListAdapter$RoomHolder_ViewBinding(MyPostedRoomsListAdapter.RoomHolder target,
      View source) {
    this.target = target;

    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_my_posted_room_title, "field 'roomTitleText'", TextView.class);
    target.roomValueText = Utils.findRequiredViewAsType(source, R.id.text_my_posted_room_value, "field 'roomValueText'", TextView.class);
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_request, "field 'roomImage'", CircleImageView.class);
    target.pendingRequestsImage = Utils.findRequiredViewAsType(source, R.id.image_pending_requests, "field 'pendingRequestsImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPostedRoomsListAdapter.RoomHolder target = this.target;
    // Unbinding twice throws. Copying target into a local lets its fields still be nulled after
    // the field reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTitleText = null;
    target.roomValueText = null;
    target.roomImage = null;
    target.pendingRequestsImage = null;
  }
}
