/*
 * Holds the views of the visit-cancel dialog: a close button, primary and secondary buttons, a
 * title and a description, all inside a LinearLayout root. inflate loads dialog_visit_cancel,
 * optionally adds it to a parent and calls bind. bind looks each child up by id and returns a
 * holder only when all five are present. A missing id ends in a NullPointerException carrying its
 * resource name.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.inmovens.badi.R;

import androidx.viewbinding.ViewBinding;

public final class VisitCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private VisitCancelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_visit_cancel, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null. The view is added after inflation
      // but before binding, so if bind then fails the view stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitCancelDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // findViewById matches the root itself if it carries the id, then searches its descendants,
      // returning the first match.
      id = R.id.button_close;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_primary;
      Button primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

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

      // Reaching here means all five lookups succeeded, but the cast to LinearLayout can still
      // fail with ClassCastException.
      return new VisitCancelDialogBinding((LinearLayout) rootView, closeButton, primaryButton,
          secondaryButton, descriptionText, titleText);
    }
    // For example, with only the secondary button absent, the close and primary lookups pass and
    // the message ends in ":id/button_secondary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
