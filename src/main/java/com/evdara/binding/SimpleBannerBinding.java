/*
 * Binds a banner card layout: an icon plus title and description texts inside a CardView root. The
 * single inflate method loads view_simple_banner under an optional parent and calls bind. bind
 * looks up the three children by id and throws NullPointerException naming the first missing one.
 * The root itself is also exposed as bannerCard, so getRoot and bannerCard return the same object.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class SimpleBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerIcon;

  /**
   * Same object as rootView; it has no lookup of its own.
   */
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private SimpleBannerBinding(@NonNull CardView rootView, @NonNull ImageView bannerIcon,
      @NonNull CardView bannerCard, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerCard = bannerCard;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate is offered; pass a null parent with attachToParent false to
   * get a detached root.
   */
  @NonNull
  public static SimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_simple_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_banner_icon;
      ImageView bannerIcon = rootView.findViewById(id);
      if (bannerIcon == null) {
        break missingId;
      }

      // The card is the root itself, so no id is recorded and it can never trigger the
      // missing-view error. A root that is not a CardView throws ClassCastException here instead,
      // before the text lookups run.
      CardView bannerCard = (CardView) rootView;

      id = R.id.text_banner_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_banner_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new SimpleBannerBinding((CardView) rootView, bannerIcon, bannerCard, descriptionText,
          titleText);
    }
    // For example, a missing title text leaves id at R.id.text_banner_title, so the message ends
    // in ":id/text_banner_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
