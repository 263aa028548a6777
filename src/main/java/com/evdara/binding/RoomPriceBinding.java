/*
 * Gives typed access to the three price text views of a room price block held in a
 * ConstraintLayout root. Only bind is offered, so the view must already be inflated. bind finds
 * each text by id, throws naming the first one missing, and keeps them in final fields.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class RoomPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMonthlyPrice;

  @NonNull
  public final TextView textRoomBills;

  @NonNull
  public final TextView textRoomPrice;

  private RoomPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textMonthlyPrice, @NonNull TextView textRoomBills,
      @NonNull TextView textRoomPrice) {
    this.rootView = rootView;
    this.textMonthlyPrice = textMonthlyPrice;
    this.textRoomBills = textRoomBills;
    this.textRoomPrice = textRoomPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order monthly price, bills, price; with the first two both absent, only
      // text_monthly_price is named.
      id = R.id.text_monthly_price;
      TextView textMonthlyPrice = rootView.findViewById(id);
      if (textMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.text_room_bills;
      TextView textRoomBills = rootView.findViewById(id);
      if (textRoomBills == null) {
        break missingId;
      }

      id = R.id.text_room_price;
      TextView textRoomPrice = rootView.findViewById(id);
      if (textRoomPrice == null) {
        break missingId;
      }

      // All three share the TextView type, so the constructor's positional order is what keeps
      // monthly price, bills and price apart. The root cast fails if the root is not a
      // ConstraintLayout.
      return new RoomPriceBinding((ConstraintLayout) rootView, textMonthlyPrice, textRoomBills,
          textRoomPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
