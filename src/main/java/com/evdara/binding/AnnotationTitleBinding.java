/*
 * Binds an already-inflated layout whose root is a LinearLayout to typed references for its title
 * row, its title and message texts and its message button. The static bind method looks up each
 * child by id in a fixed order and stops at the first one not found. Otherwise it builds an
 * immutable holder whose getRoot returns the same view it was given. There is no inflate method,
 * so the caller must inflate or include the layout first.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class AnnotationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private AnnotationTitleBinding(@NonNull LinearLayout rootView, @NonNull Button messageButton,
      @NonNull LinearLayout titleLayout, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageButton = messageButton;
    this.titleLayout = titleLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, so
    // reaching the return means all four views were found.
    missingId: {
      id = R.id.button_message_annotation;
      Button messageButton = rootView.findViewById(id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.layout_title_annotation;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.text_message_annotation;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.text_title_annotation;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all four children exist.
      return new AnnotationTitleBinding((LinearLayout) rootView, messageButton, titleLayout,
          messageText, titleText);
    }
    // id still holds the lookup that failed: a missing message text, for example, gives a message
    // ending in ":id/text_message_annotation", because getResourceName returns the
    // "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
