/*
 * Inflates or wraps the damage-coverage dialog layout and exposes two buttons, a learn-more text
 * and a toolbar as typed fields. Both inflate overloads end in bind, which checks the four ids in
 * a fixed order. bind returns a populated instance or throws naming the first missing id.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class DialogDamageCoverageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonActivate;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView textLearnMore;

  @NonNull
  public final Toolbar toolbar;

  private DialogDamageCoverageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonActivate, @NonNull Button buttonCancel,
      @NonNull TextView textLearnMore, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonActivate = buttonActivate;
    this.buttonCancel = buttonCancel;
    this.textLearnMore = textLearnMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDamageCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDamageCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_damage_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDamageCoverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both buttons are absent only button_activate is named in the
      // exception.
      id = R.id.button_activate;
      Button buttonActivate = rootView.findViewById(id);
      if (buttonActivate == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.text_learn_more;
      TextView textLearnMore = rootView.findViewById(id);
      if (textLearnMore == null) {
        break missingId;
      }

      // This id is also looked up by the conversation binding, but each lookup only searches under
      // the rootView passed in, so the two do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all four views were found.
      return new DialogDamageCoverageBinding((CoordinatorLayout) rootView, buttonActivate,
          buttonCancel, textLearnMore, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
