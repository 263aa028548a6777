/*
 * Binds the layout_dialog_negative_feedback layout to typed fields. inflate creates the view tree,
 * attaches it to a parent if asked, and passes its root to bind. bind finds a button, an image and
 * two text views by id and builds an object that cannot change. Callers then reach the views
 * through the public fields and the ConstraintLayout root through getRoot.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class VisitHelper implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegativeFeedback;

  @NonNull
  public final ImageView imageVisitNegativeFeedback;

  @NonNull
  public final TextView textDescriptionNegativeFeedback;

  @NonNull
  public final TextView textTitleNegativeFeedback;

  private VisitHelper(@NonNull ConstraintLayout rootView, @NonNull Button buttonNegativeFeedback,
      @NonNull ImageView imageVisitNegativeFeedback,
      @NonNull TextView textDescriptionNegativeFeedback,
      @NonNull TextView textTitleNegativeFeedback) {
    this.rootView = rootView;
    this.buttonNegativeFeedback = buttonNegativeFeedback;
    this.imageVisitNegativeFeedback = imageVisitNegativeFeedback;
    this.textDescriptionNegativeFeedback = textDescriptionNegativeFeedback;
    this.textTitleNegativeFeedback = textTitleNegativeFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params and is left for the caller to place.
   */
  @NonNull
  public static VisitHelper inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitHelper inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching; parent is passed only so the root's layout params can be
    // derived from it.
    View root = inflater.inflate(R.layout.layout_dialog_negative_feedback, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException;
    // binding runs only after the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitHelper bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out with its id, which is reported below.
    int id;
    // Four lookups in field order; the first null breaks out with id still holding the missing
    // view's id.
    missingId: {
      id = R.id.button_negative_feedback;
      Button buttonNegativeFeedback = rootView.findViewById(id);
      if (buttonNegativeFeedback == null) {
        break missingId;
      }

      id = R.id.image_visit_negative_feedback;
      ImageView imageVisitNegativeFeedback = rootView.findViewById(id);
      if (imageVisitNegativeFeedback == null) {
        break missingId;
      }

      id = R.id.text_description_negative_feedback;
      TextView textDescriptionNegativeFeedback = rootView.findViewById(id);
      if (textDescriptionNegativeFeedback == null) {
        break missingId;
      }

      id = R.id.text_title_negative_feedback;
      TextView textTitleNegativeFeedback = rootView.findViewById(id);
      if (textTitleNegativeFeedback == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup has succeeded; any other root
      // type throws ClassCastException here.
      return new VisitHelper((ConstraintLayout) rootView, buttonNegativeFeedback,
          imageVisitNegativeFeedback, textDescriptionNegativeFeedback, textTitleNegativeFeedback);
    }
    // getResourceName gives the full package:type/entry name. For example, if
    // text_title_negative_feedback is absent after the other three views were found, the message
    // ends with id/text_title_negative_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
