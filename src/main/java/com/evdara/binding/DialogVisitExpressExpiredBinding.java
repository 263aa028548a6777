/*
 * Binds the expired express-visit dialog layout, giving typed access to its primary and secondary
 * buttons and a description text. The inflate overloads create the tree and pass it to bind, which
 * checks the three views in order, throws on the first missing one and otherwise returns an
 * immutable binding whose root is a LinearLayout.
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

public final class DialogVisitExpressExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final TextView textDescription;

  private DialogVisitExpressExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPrimary, @NonNull Button buttonSecondary,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitExpressExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitExpressExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; parent only supplies layout params, and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_visit_express_expired, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitExpressExpiredBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so the exception can name the view that failed.
    int id;
    missingId: {
      id = R.id.button_primary;
      Button buttonPrimary = rootView.findViewById(id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = rootView.findViewById(id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed; any other root type
      // throws ClassCastException here.
      return new DialogVisitExpressExpiredBinding((LinearLayout) rootView, buttonPrimary,
          buttonSecondary, textDescription);
    }
    // Turns the ID into its full resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
