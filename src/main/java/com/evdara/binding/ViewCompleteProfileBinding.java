/*
 * Binds a complete-profile view layout rooted in a CoordinatorLayout, giving typed access to its
 * call-to-action button and a toolbar. There is no inflate method; callers pass an already
 * inflated root to bind, which checks both views, throws on the first missing one and otherwise
 * returns an immutable binding.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonCompleteProfile;

  @NonNull
  public final Toolbar toolbarEmpty;

  private ViewCompleteProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonCompleteProfile, @NonNull Toolbar toolbarEmpty) {
    this.rootView = rootView;
    this.buttonCompleteProfile = buttonCompleteProfile;
    this.toolbarEmpty = toolbarEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it names the missing view if the lookup returns null.
    int id;
    // button_complete_profile is checked before toolbar_empty, so when both are absent the button
    // is the one reported.
    missingId: {
      id = R.id.button_complete_profile;
      Button buttonCompleteProfile = rootView.findViewById(id);
      if (buttonCompleteProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_empty;
      Toolbar toolbarEmpty = rootView.findViewById(id);
      if (toolbarEmpty == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after both lookups pass; any other root type throws
      // ClassCastException here.
      return new ViewCompleteProfileBinding((CoordinatorLayout) rootView, buttonCompleteProfile,
          toolbarEmpty);
    }
    // Reached only via a break; the exception message carries the full resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
