/*
 * Binds the reschedule screen layout to typed fields for its CoordinatorLayout root, a Button and
 * a Toolbar. Either inflate overload builds the layout and passes the root to bind. bind looks up
 * button_reschedule and then toolbar, and constructs the binding only if both exist; otherwise it
 * throws, naming the first absent ID. bind can also be called on an already inflated view.
 */
package com.evdara.visits.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.visits.R;

public final class VisitRescheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button rescheduleButton;

  @NonNull
  public final Toolbar toolbar;

  private VisitRescheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button rescheduleButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rescheduleButton = rescheduleButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no parent layout params and attaches nothing, so
    // placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit_reschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitRescheduleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.button_reschedule;
      Button rescheduleButton = rootView.findViewById(id);
      if (rescheduleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx appcompat Toolbar, so a platform android.widget.Toolbar
      // under this ID would fail the cast with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws.
      return new VisitRescheduleBinding((CoordinatorLayout) rootView, rescheduleButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
