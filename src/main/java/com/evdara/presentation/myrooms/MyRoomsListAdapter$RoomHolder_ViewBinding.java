/*
 * Binds one posted-room row to a RoomHolder. It assigns the status tag, tag text, title, price,
 * thumbnail and share button fields, and routes taps on the card and the share button to the
 * holder's handlers. unbind clears the fields and both listeners, and fails if bindings were
 * already cleared.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyRoomsListAdapter$RoomHolder_ViewBinding implements Unbinder {
  private MyRoomsListAdapter.RoomHolder target;

  private View shareView;

  private View cardView;

  public MyRoomsListAdapter$RoomHolder_ViewBinding(final MyRoomsListAdapter.RoomHolder target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.roomStatusTag = Utils.findRequiredViewAsType(source, R.id.tag_room_status, "field 'roomStatusTag'", RelativeLayout.class);
    target.tagText = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'tagText'", TextView.class);
    target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.text_my_posted_room_title, "field 'roomTitleText'", TextView.class);
    target.roomValueText = Utils.findRequiredViewAsType(source, R.id.text_my_posted_room_value, "field 'roomValueText'", TextView.class);
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_my_room, "field 'roomImage'", ImageView.class);
    // The share button is both a field and a click target, so it is found once, cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.button_share_room, "field 'buttonShareRoom' and method 'onClickButtonShare'");
    target.buttonShareRoom = Utils.castView(view, R.id.button_share_room, "field 'buttonShareRoom'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonShare();
      }
    });
    // The card is bound only for clicks; the holder keeps no field for it.
    view = Utils.findRequiredView(source, R.id.card_my_room, "method 'onClickCardView'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCardView();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomsListAdapter.RoomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomStatusTag = null;
    target.tagText = null;
    target.roomTitleText = null;
    target.roomValueText = null;
    target.roomImage = null;
    target.buttonShareRoom = null;

    // Removing the listeners stops these views from calling into the holder after unbind.
    shareView.setOnClickListener(null);
    shareView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
