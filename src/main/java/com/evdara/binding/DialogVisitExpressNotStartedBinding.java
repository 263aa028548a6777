/*
 * Holds the root LinearLayout, the primary button and the description text of the
 * dialog_visit_express_not_started layout. inflate builds that layout and hands its root to bind.
 * bind finds the button and then the text by id, throws with the first missing one's resource
 * name, and only after both are found builds the binding.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class DialogVisitExpressNotStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView descriptionText;

  private DialogVisitExpressNotStartedBinding(@NonNull LinearLayout rootView,
      @NonNull Button primaryButton, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitExpressNotStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitExpressNotStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately, so a
    // true flag adds the view exactly once. A null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.dialog_visit_express_not_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitExpressNotStartedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_primary;
      Button primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      // This lookup is reached only when the button exists, so if both views are missing the error
      // names button_primary, not text_description.
      id = R.id.text_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // Because the root is cast last, a root of the wrong type is reported only after both
      // children are found.
      return new DialogVisitExpressNotStartedBinding((LinearLayout) rootView, primaryButton,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
