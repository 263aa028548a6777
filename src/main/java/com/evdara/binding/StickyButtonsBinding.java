/*
 * Gives typed access to a primary and a secondary call-to-action button under a LinearLayout root.
 * bind takes an already inflated view, finds the two buttons by id in that order, and throws
 * naming the first one missing.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class StickyButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPrimaryCta;

  @NonNull
  public final Button buttonSecondaryCta;

  private StickyButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPrimaryCta, @NonNull Button buttonSecondaryCta) {
    this.rootView = rootView;
    this.buttonPrimaryCta = buttonPrimaryCta;
    this.buttonSecondaryCta = buttonSecondaryCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_primary_cta;
      Button buttonPrimaryCta = rootView.findViewById(id);
      if (buttonPrimaryCta == null) {
        break missingId;
      }

      // Reached only once the primary button is found, so when both are absent only
      // button_primary_cta is named.
      id = R.id.button_secondary_cta;
      Button buttonSecondaryCta = rootView.findViewById(id);
      if (buttonSecondaryCta == null) {
        break missingId;
      }

      // Both arguments are Buttons, so swapping them would compile; the order must stay primary
      // then secondary.
      return new StickyButtonsBinding((LinearLayout) rootView, buttonPrimaryCta,
          buttonSecondaryCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
