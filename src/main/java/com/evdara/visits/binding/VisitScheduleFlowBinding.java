/*
 * Binds the schedule flow screen layout to typed fields for its CoordinatorLayout root, a positive
 * Button, a progress view and a Toolbar. The inflate overloads build the layout and pass its root
 * to bind. bind checks button_positive, layout_progress and toolbar in that order, and constructs
 * the binding only when all three are found. Otherwise it throws with the resource name of the
 * first absent ID.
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

public final class VisitScheduleFlowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonPositive;

  /**
   * Kept as a plain View, so the layout may use any view type under layout_progress without
   * breaking bind.
   */
  @NonNull
  public final View progressLayout;

  @NonNull
  public final Toolbar toolbar;

  private VisitScheduleFlowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button positiveButton, @NonNull View progressLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonPositive = positiveButton;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitScheduleFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitScheduleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visit_schedule_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitScheduleFlowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.button_positive;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root itself must be a CoordinatorLayout,
      // or the cast throws ClassCastException.
      return new VisitScheduleFlowBinding((CoordinatorLayout) rootView, positiveButton,
          progressLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
