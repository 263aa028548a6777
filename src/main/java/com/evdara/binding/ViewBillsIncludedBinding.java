/*
 * Gives typed access to a small icon-and-label block under a LinearLayout root, which
 * ItemFavoriteRoomBinding uses for its view_bills_included include. bind finds image_icon and
 * text_name by id and throws naming the first one missing.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewBillsIncludedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  private ViewBillsIncludedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageIcon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.container = container;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillsIncludedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing image_icon is reported first. A wrong
      // root type throws ClassCastException before text_name is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new ViewBillsIncludedBinding((LinearLayout) rootView, container, imageIcon, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
