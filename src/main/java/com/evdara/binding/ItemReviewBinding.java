/*
 * Turns one inflated review row into typed fields. inflate builds item_review, optionally adds it
 * to the parent, and passes it to bind. bind finds the picture, name, date and message views in
 * that order and fails on the first one missing.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

/**
 * View binding for R.layout.item_review: one review row of the user detail screen (reviewer
 * picture, name, date and text).
 */
public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under user_image must be a CircleImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView messageText;

  private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView userImage,
      @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row itself, not the parent, comes back and goes to bind. The
    // parent only shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // If, say, date_text is absent, id holds date_text when the block is left, and message_text is
    // never searched.
    missingId: {
      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new ItemReviewBinding((LinearLayout) rootView, userImage, nameText, dateText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
