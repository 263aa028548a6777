/*
 * Connects the views of one my-rooms list item to the fields of MyRoomsByStatusAdapter.ViewHolder
 * and sends taps on three areas to the holder's click methods. The constructor fills twelve view
 * fields and registers listeners on the actions layout, the rental layout and the item's root
 * layout. unbind nulls those fields and removes the three listeners. Two of the tapped views are
 * also holder fields; the root layout is reached only through rootLayoutView.
 */
package com.evdara.presentation.myrooms;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyRoomsByStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRoomsByStatusAdapter.ViewHolder holder;

  /**
   * These three View fields keep the clicked views so that unbind can detach their listeners after
   * the holder's own fields are nulled.
   */
  private View myRoomActionsLayoutView;

  private View rentalLayoutView;

  private View rootLayoutView;

  public MyRoomsByStatusAdapter$ViewHolder_ViewBinding(final MyRoomsByStatusAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.myRoomImage = Utils.findRequiredViewAsType(source, R.id.image_my_room, "field 'myRoomImage'", ImageView.class);
    holder.myRoomAvailabilityText = Utils.findRequiredViewAsType(source, R.id.text_my_room_availability, "field 'myRoomAvailabilityText'", TextView.class);
    holder.myRoomNameText = Utils.findRequiredViewAsType(source, R.id.text_my_room_name, "field 'myRoomNameText'", TextView.class);
    holder.myRoomAddressText = Utils.findRequiredViewAsType(source, R.id.text_my_room_address, "field 'myRoomAddressText'", TextView.class);
    holder.myRoomPriceText = Utils.findRequiredViewAsType(source, R.id.text_my_room_price, "field 'myRoomPriceText'", TextView.class);
    View view;
    // findRequiredView fails with an error that quotes this description if the layout lacks the
    // id. castView then checks that the view is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.layout_my_room_actions, "field 'myRoomActionsLayout' and method 'onMyRoomActionsButtonClick'");
    holder.myRoomActionsLayout = Utils.castView(view, R.id.layout_my_room_actions, "field 'myRoomActionsLayout'", LinearLayout.class);
    myRoomActionsLayoutView = view;
    // Debouncing drops taps that repeat in quick succession, so a fast double tap runs the actions
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onMyRoomActionsButtonClick();
      }
    });
    holder.roomActionsMultipleButton = Utils.findRequiredViewAsType(source, R.id.button_room_actions_multiple, "field 'roomActionsMultipleButton'", LinearLayout.class);
    holder.roomActionsEditButton = Utils.findRequiredViewAsType(source, R.id.button_room_actions_edit, "field 'roomActionsEditButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_room_rental, "field 'roomRentalLayout' and method 'onMyRoomRentalButtonClick'");
    holder.roomRentalLayout = Utils.castView(view, R.id.layout_my_room_rental, "field 'roomRentalLayout'", LinearLayout.class);
    rentalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onMyRoomRentalButtonClick();
      }
    });
    holder.userRoomRentalImage = Utils.findRequiredViewAsType(source, R.id.image_user_room_rental, "field 'userRoomRentalImage'", ImageView.class);
    holder.userRoomRentalText = Utils.findRequiredViewAsType(source, R.id.text_user_room_rental, "field 'userRoomRentalText'", TextView.class);
    holder.overflowRoomRentalImage = Utils.findRequiredViewAsType(source, R.id.image_overflow_room_rental, "field 'overflowRoomRentalImage'", ImageView.class);
    // The root layout has no holder field and only its click is wired. A tap on the item that no
    // child with its own listener consumes reaches onMyRoomButtonClick.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onMyRoomButtonClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onMyRoomButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyRoomsByStatusAdapter.ViewHolder holder = this.holder;
    // A second unbind call throws here because the first call cleared this.holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.myRoomImage = null;
    holder.myRoomAvailabilityText = null;
    holder.myRoomNameText = null;
    holder.myRoomAddressText = null;
    holder.myRoomPriceText = null;
    holder.myRoomActionsLayout = null;
    holder.roomActionsMultipleButton = null;
    holder.roomActionsEditButton = null;
    holder.roomRentalLayout = null;
    holder.userRoomRentalImage = null;
    holder.userRoomRentalText = null;
    holder.overflowRoomRentalImage = null;

    myRoomActionsLayoutView.setOnClickListener(null);
    myRoomActionsLayoutView = null;

    rentalLayoutView.setOnClickListener(null);
    rentalLayoutView = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
