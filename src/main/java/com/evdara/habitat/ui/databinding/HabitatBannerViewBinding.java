/*
 * Turns the habitat banner layout into typed access to its card root and three child views.
 * inflate() builds the view tree from the layout and always hands it to bind(). bind() looks up
 * each required child by id and throws as soon as one is missing, so a binding that is returned
 * never holds a null view.
 */
package com.evdara.habitat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

import com.evdara.habitat.ui.R;

/**
 * View binding of habitat_banner_view.xml.
 */
public final class HabitatBannerViewBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView without checking, so a layout with a different root
   * type throws ClassCastException there.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private HabitatBannerViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView descriptionText, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitatBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitatBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done by hand below. So parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.habitat_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitatBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so when a break leaves the block, id names the
    // first view that was not found, checked in the order description, icon, title.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new HabitatBannerViewBinding((MaterialCardView) rootView, descriptionText, iconImage, titleText);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
