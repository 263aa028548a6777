/*
 * Binds the finish-decision visit screen into one object of non-null fields. Its CoordinatorLayout
 * root holds a bottom bar, close and primary action buttons, a progress bar, a scroll area, texts
 * and several custom views. Both inflate overloads end in bind, which looks up fourteen children
 * in a fixed order and stops at the first missing one with a NullPointerException that names it.
 * The root itself is stored twice, as rootView and as coordinatorLayout, without any lookup.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdara.common.utils.userview.UserView;
import com.evdara.presentation.room.RoomView;
import com.evdara.presentation.visit.TipsBookingView;
import com.evdara.views.stepper.HabitatStepperView;
import com.google.android.material.bottomappbar.BottomAppBar;

import es.inmovens.badi.R;

public final class FinishDecisionVisitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button primaryActionButton;

  /**
   * Typed as a plain View, so a view of any class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout visitDetailLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoomView roomView;

  /**
   * The same object as rootView; this field and getRoot return one reference.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView finishDescriptionText;

  @NonNull
  public final TextView finishTitleText;

  @NonNull
  public final TextView tipsTitleText;

  @NonNull
  public final UserView userView;

  @NonNull
  public final HabitatStepperView stepperView;

  @NonNull
  public final TipsBookingView tipsBookingView;

  private FinishDecisionVisitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull ImageButton closeButton,
      @NonNull Button primaryActionButton, @NonNull View divider,
      @NonNull LinearLayout visitDetailLayout, @NonNull ProgressBar progressBar,
      @NonNull RoomView roomView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView finishDescriptionText,
      @NonNull TextView finishTitleText, @NonNull TextView tipsTitleText,
      @NonNull UserView userView, @NonNull HabitatStepperView stepperView,
      @NonNull TipsBookingView tipsBookingView) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.closeButton = closeButton;
    this.primaryActionButton = primaryActionButton;
    this.divider = divider;
    this.visitDetailLayout = visitDetailLayout;
    this.progressBar = progressBar;
    this.roomView = roomView;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.finishDescriptionText = finishDescriptionText;
    this.finishTitleText = finishTitleText;
    this.tipsTitleText = tipsTitleText;
    this.userView = userView;
    this.stepperView = stepperView;
    this.tipsBookingView = tipsBookingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachment off. The root is returned
   * detached, addView is never reached, and the inflater has no parent from which to derive the
   * root's layout params.
   */
  @NonNull
  public static FinishDecisionVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishDecisionVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off even when requested, so the inflater returns the layout's own root rather
    // than parent. The root is added by hand just after.
    View root = inflater.inflate(R.layout.activity_finish_decision_visit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishDecisionVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_toolbar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_primary_action;
      Button primaryActionButton = rootView.findViewById(id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_visit_detail;
      LinearLayout visitDetailLayout = rootView.findViewById(id);
      if (visitDetailLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.room_view;
      RoomView roomView = rootView.findViewById(id);
      if (roomView == null) {
        break missingId;
      }

      // No lookup and no null check: the root view is reused as coordinatorLayout. id stays at
      // room_view until the next assignment, which is harmless because no break can occur in
      // between.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_description_finish_decision_visit;
      TextView finishDescriptionText = rootView.findViewById(id);
      if (finishDescriptionText == null) {
        break missingId;
      }

      id = R.id.text_title_finish_decision_visit;
      TextView finishTitleText = rootView.findViewById(id);
      if (finishTitleText == null) {
        break missingId;
      }

      id = R.id.text_title_tips_finish_decision;
      TextView tipsTitleText = rootView.findViewById(id);
      if (tipsTitleText == null) {
        break missingId;
      }

      id = R.id.user_view;
      UserView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.view_stepper;
      HabitatStepperView stepperView = rootView.findViewById(id);
      if (stepperView == null) {
        break missingId;
      }

      id = R.id.view_tips_booking;
      // A view found under this id but of another class makes the assignment to TipsBookingView
      // throw a ClassCastException, not the missing-view exception.
      TipsBookingView tipsBookingView = rootView.findViewById(id);
      if (tipsBookingView == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups succeeded. The root is cast again here for
      // rootView, with the same type requirement as the earlier cast.
      return new FinishDecisionVisitBinding((CoordinatorLayout) rootView, bottomAppBar, closeButton,
          primaryActionButton, divider, visitDetailLayout, progressBar, roomView, coordinatorLayout,
          scrollView, finishDescriptionText, finishTitleText, tipsTitleText, userView, stepperView,
          tipsBookingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
