/*
 * Gives typed access to a text view and a ViewPager inside an already inflated LinearLayout; the
 * class has no inflate method of its own. bind looks up text_bed_type, then
 * viewpager_similar_rooms, and throws a NullPointerException naming the first absent id. Otherwise
 * it casts the root to LinearLayout.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class SimilarRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBedType;

  @NonNull
  public final ViewPager viewpagerSimilarRooms;

  private SimilarRoomsBinding(@NonNull LinearLayout rootView, @NonNull TextView textBedType,
      @NonNull ViewPager viewpagerSimilarRooms) {
    this.rootView = rootView;
    this.textBedType = textBedType;
    this.viewpagerSimilarRooms = viewpagerSimilarRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarRoomsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_bed_type;
      TextView textBedType = rootView.findViewById(id);
      if (textBedType == null) {
        break missingId;
      }

      id = R.id.viewpager_similar_rooms;
      // Typed as the androidx ViewPager; a layout element of another class under this id fails
      // here with ClassCastException.
      ViewPager viewpagerSimilarRooms = rootView.findViewById(id);
      if (viewpagerSimilarRooms == null) {
        break missingId;
      }

      return new SimilarRoomsBinding((LinearLayout) rootView, textBedType, viewpagerSimilarRooms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
