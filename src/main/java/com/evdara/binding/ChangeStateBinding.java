/*
 * Resolves the single state-change button inside an existing view tree and keeps it alongside the
 * LinearLayout root. There is no inflate entry, so callers must pass a view they already have.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ChangeStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeStateButton;

  private ChangeStateBinding(@NonNull LinearLayout rootView, @NonNull Button changeStateButton) {
    this.rootView = rootView;
    this.changeStateButton = changeStateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_change_state_room;
      Button changeStateButton = rootView.findViewById(id);
      if (changeStateButton == null) {
        break missingId;
      }

      // The cast needs the passed view itself to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, even when the button was found.
      return new ChangeStateBinding((LinearLayout) rootView, changeStateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
