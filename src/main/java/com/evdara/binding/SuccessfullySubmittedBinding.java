/*
 * Gives typed access to a confirmation screen's header image, title, description and button under
 * a ConstraintLayout root. Only bind is offered, so the caller passes a view already inflated.
 * bind finds the four children by id in the order btnSuccessfullySubmitted, image_header,
 * text_description, text_title. It stops at the first missing one with an exception naming it, and
 * otherwise stores them in final fields.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class SuccessfullySubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSuccessfullySubmitted;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private SuccessfullySubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSuccessfullySubmitted, @NonNull ImageView imageHeader,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSuccessfullySubmitted = buttonSuccessfullySubmitted;
    this.imageHeader = imageHeader;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessfullySubmittedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSuccessfullySubmitted;
      Button buttonSuccessfullySubmitted = rootView.findViewById(id);
      if (buttonSuccessfullySubmitted == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = rootView.findViewById(id);
      if (imageHeader == null) {
        break missingId;
      }

      // text_description and text_title are both TextViews, so only their ids tell them apart; the
      // constructor takes description before title, matching this lookup order.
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

      // The cast runs after all four lookups, so a wrong root type surfaces only when every child
      // exists.
      return new SuccessfullySubmittedBinding((ConstraintLayout) rootView,
          buttonSuccessfullySubmitted, imageHeader, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
