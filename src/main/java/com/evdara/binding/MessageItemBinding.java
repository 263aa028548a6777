/*
 * Gives typed access to a message row layout: the image and the combined user name and date text,
 * under a ConstraintLayout root. bind checks the two ids in order and throws NullPointerException
 * on the first one missing. With no inflate method, the row view must be inflated by the caller.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView userNameDateText;

  private MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView messageImage,
      @NonNull TextView userNameDateText) {
    this.rootView = rootView;
    this.messageImage = messageImage;
    this.userNameDateText = userNameDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_message;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.text_message_user_name_date;
      TextView userNameDateText = rootView.findViewById(id);
      if (userNameDateText == null) {
        break missingId;
      }

      // Both children were found by this point, but the cast still throws ClassCastException for a
      // root of any other type.
      return new MessageItemBinding((ConstraintLayout) rootView, messageImage, userNameDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
