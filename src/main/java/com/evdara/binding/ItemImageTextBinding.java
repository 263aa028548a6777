/*
 * Binds an image-and-text item layout whose root is a RelativeLayout, giving typed access to an
 * image, a title, a description and a centring Space. Only bind is offered, so callers inflate the
 * item themselves. bind looks up four child views, takes contentLayout from the root itself,
 * throws on the first missing view and otherwise returns an immutable binding.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ItemImageTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the root, not a child; bind assigns it by casting, so contentLayout and
   * getRoot() are one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ItemImageTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout contentLayout, @NonNull Space spaceCenter,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.spaceCenter = spaceCenter;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root instead of found by ID; a root that is not a RelativeLayout throws
      // ClassCastException here, before space_center is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Lookups continue in a fixed order, so if several views are absent only the earliest one,
      // starting with image, is reported.
      id = R.id.space_center;
      Space spaceCenter = rootView.findViewById(id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemImageTextBinding((RelativeLayout) rootView, image, contentLayout, spaceCenter,
          textDescription, textTitle);
    }
    // Only a break reaches this line; the ID last stored becomes its resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
