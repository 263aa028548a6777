/*
 * Exposes the children of a FrameLayout that holds a picture image, an alpha filter view, and a
 * hint text with a button inside a nested LinearLayout. There is no inflate method, so the caller
 * passes a view that was built elsewhere. bind finds each child by id in order, stops at the first
 * one missing with an error naming it, and otherwise builds the binding.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import es.inmovens.badi.R;

import androidx.viewbinding.ViewBinding;

public final class PictureHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button pictureButton;

  @NonNull
  public final LinearLayout hintLayout;

  /**
   * Typed as a plain View, so bind accepts any view class under image_alpha_filter.
   */
  @NonNull
  public final View alphaFilter;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView hintText;

  private PictureHintBinding(@NonNull FrameLayout rootView, @NonNull Button pictureButton,
      @NonNull LinearLayout hintLayout, @NonNull View alphaFilter, @NonNull ImageView pictureImage,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.pictureButton = pictureButton;
    this.hintLayout = hintLayout;
    this.alphaFilter = alphaFilter;
    this.pictureImage = pictureImage;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureHintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The five lookups run in the order button, layout, filter, image, text. The first one that
    // returns null leaves the block with id still set to that view's id.
    missingId: {
      id = R.id.button_picture;
      Button pictureButton = rootView.findViewById(id);
      if (pictureButton == null) {
        break missingId;
      }

      id = R.id.hint_and_button_layout;
      LinearLayout hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.image_alpha_filter;
      View alphaFilter = rootView.findViewById(id);
      if (alphaFilter == null) {
        break missingId;
      }

      id = R.id.image_picture;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children are found, so a wrong root type
      // shows up as ClassCastException rather than as a missing-view error.
      return new PictureHintBinding((FrameLayout) rootView, pictureButton, hintLayout, alphaFilter,
          pictureImage, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
