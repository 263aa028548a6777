/*
 * Resolves a primary and a secondary MaterialButton inside an existing LinearLayout-rooted view.
 * bind is the only factory: it checks the primary button first and throws a NullPointerException
 * naming whichever button is missing first.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import es.inmovens.badi.R;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private DualButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_action_primary;
      MaterialButton primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.button_action_secondary;
      MaterialButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must itself be a LinearLayout, or this cast throws a
      // ClassCastException.
      return new DualButtonBinding((LinearLayout) rootView, primaryButton, secondaryButton);
    }
    // If both buttons are missing, id still holds button_action_primary, because the first break
    // skips the second assignment, so only the primary is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
