/*
 * Wraps an already inflated availability section. bind finds its three text views under the given
 * root in the order available-from, capacity, bookable, and builds the binding only if all three
 * exist. A missing one raises a NullPointerException naming its id, and the root must be a
 * LinearLayout because bind casts it.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

/**
 * The room availability section of the connection screens (layout view_room_availability): the
 * date the room is free from, its capacity and whether it can be booked. Offers only bind; the
 * section is included in the screen's own layout.
 */
public final class RoomAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView textAvailableFrom;
  @NonNull
  public final TextView textCapacity;
  @NonNull
  public final TextView textBookable;

  private RoomAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAvailableFrom, @NonNull TextView textCapacity,
      @NonNull TextView textBookable) {
    this.rootView = rootView;
    this.textAvailableFrom = textAvailableFrom;
    this.textCapacity = textCapacity;
    this.textBookable = textBookable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById also searches descendants, so a larger screen root holding the three views could
   * pass the lookups. The root passed in must still be the LinearLayout itself for the cast below
   * to hold.
   */
  @NonNull
  public static RoomAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_available_from;
      TextView textAvailableFrom = rootView.findViewById(id);
      if (textAvailableFrom == null) {
        break missingId;
      }
      id = R.id.text_capacity;
      TextView textCapacity = rootView.findViewById(id);
      if (textCapacity == null) {
        break missingId;
      }
      id = R.id.text_bookable;
      TextView textBookable = rootView.findViewById(id);
      if (textBookable == null) {
        break missingId;
      }
      return new RoomAvailabilityBinding((LinearLayout) rootView, textAvailableFrom, textCapacity,
          textBookable);
    }
    // Example: a section without text_bookable gives a message ending in :id/text_bookable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
