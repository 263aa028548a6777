/*
 * Gives typed access to a RelativeLayout containing an image, a title, a description and a
 * go-to-search button. Only bind exists, so the caller supplies a root that is already built. bind
 * finds each child by id and throws naming the first missing one. It stores the root both
 * privately and as the public container field.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import es.inmovens.badi.R;

import androidx.viewbinding.ViewBinding;

public final class SearchPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToSearchButton;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as the root returned by getRoot(), because bind stores the root in
   * both fields.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private SearchPromptBinding(@NonNull RelativeLayout rootView, @NonNull Button goToSearchButton,
      @NonNull ImageView imageView, @NonNull RelativeLayout container,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.goToSearchButton = goToSearchButton;
    this.imageView = imageView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPromptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_go_to_search;
      Button goToSearchButton = rootView.findViewById(id);
      if (goToSearchButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // There is no lookup for the container: the root is cast directly, throwing
      // ClassCastException if it is not a RelativeLayout, before the two text lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      // findViewById searches only this root and its descendants, so views with the same id in
      // other trees are never matched.
      id = R.id.text_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new SearchPromptBinding((RelativeLayout) rootView, goToSearchButton, imageView,
          container, descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
