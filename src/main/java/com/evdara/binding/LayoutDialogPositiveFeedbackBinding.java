/*
 * Binds the layout_dialog_positive_feedback layout, whose CoordinatorLayout root holds a close
 * button, a primary action button, a title and a description, three benefit texts and their
 * layout, a timeline RecyclerView, a HabitatStepperView and an included loading layout. inflate
 * builds the tree and passes the root to bind. bind finds eleven views in a fixed order and wraps
 * the loading layout in a ProgressViewBinding. A binding is created only after every lookup has
 * returned a view, so callers can use each field without null checks.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdara.views.stepper.HabitatStepperView;

import es.inmovens.badi.R;

public final class LayoutDialogPositiveFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button buttonPositiveFeedbackPrimaryAction;

  @NonNull
  public final LinearLayout layoutBenefits;

  @NonNull
  public final RecyclerView recyclerFeedbackTimeline;

  /**
   * The three benefit texts each have their own id and field, and bind requires all three. A
   * layout with fewer benefit texts makes bind throw.
   */
  @NonNull
  public final TextView textBenefit1;

  @NonNull
  public final TextView textBenefit2;

  @NonNull
  public final TextView textBenefit3;

  @NonNull
  public final TextView textPositiveFeedbackDescription;

  @NonNull
  public final TextView textPositiveFeedbackTitle;

  /**
   * Held as a nested binding, so the loading layout's views are reached through this object rather
   * than through a View.
   */
  @NonNull
  public final ProgressViewBinding viewLoadingState;

  /**
   * A custom HabitatStepperView. If the layout declares another type for view_stepper, the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final HabitatStepperView viewStepper;

  private LayoutDialogPositiveFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button buttonPositiveFeedbackPrimaryAction,
      @NonNull LinearLayout layoutBenefits, @NonNull RecyclerView recyclerFeedbackTimeline,
      @NonNull TextView textBenefit1, @NonNull TextView textBenefit2, @NonNull TextView textBenefit3,
      @NonNull TextView textPositiveFeedbackDescription, @NonNull TextView textPositiveFeedbackTitle,
      @NonNull ProgressViewBinding viewLoadingState, @NonNull HabitatStepperView viewStepper) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonPositiveFeedbackPrimaryAction = buttonPositiveFeedbackPrimaryAction;
    this.layoutBenefits = layoutBenefits;
    this.recyclerFeedbackTimeline = recyclerFeedbackTimeline;
    this.textBenefit1 = textBenefit1;
    this.textBenefit2 = textBenefit2;
    this.textBenefit3 = textBenefit3;
    this.textPositiveFeedbackDescription = textPositiveFeedbackDescription;
    this.textPositiveFeedbackTitle = textPositiveFeedbackTitle;
    this.viewLoadingState = viewLoadingState;
    this.viewStepper = viewStepper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPositiveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false lets a non-null parent provide layout params without attaching. Attaching
   * is done separately below, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutDialogPositiveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_positive_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPositiveFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups follow field order, eleven in all, beginning with btnClose. Example: if
    // text_benefit_2 is missing, the first five lookups pass, the sixth fails, and the message
    // names text_benefit_2.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button_positive_feedback_primary_action;
      Button buttonPositiveFeedbackPrimaryAction = rootView.findViewById(id);
      if (buttonPositiveFeedbackPrimaryAction == null) {
        break missingId;
      }

      id = R.id.layout_benefits;
      LinearLayout layoutBenefits = rootView.findViewById(id);
      if (layoutBenefits == null) {
        break missingId;
      }

      id = R.id.recycler_feedback_timeline;
      RecyclerView recyclerFeedbackTimeline = rootView.findViewById(id);
      if (recyclerFeedbackTimeline == null) {
        break missingId;
      }

      id = R.id.text_benefit_1;
      TextView textBenefit1 = rootView.findViewById(id);
      if (textBenefit1 == null) {
        break missingId;
      }

      id = R.id.text_benefit_2;
      TextView textBenefit2 = rootView.findViewById(id);
      if (textBenefit2 == null) {
        break missingId;
      }

      id = R.id.text_benefit_3;
      TextView textBenefit3 = rootView.findViewById(id);
      if (textBenefit3 == null) {
        break missingId;
      }

      id = R.id.text_positive_feedback_description;
      TextView textPositiveFeedbackDescription = rootView.findViewById(id);
      if (textPositiveFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.text_positive_feedback_title;
      TextView textPositiveFeedbackTitle = rootView.findViewById(id);
      if (textPositiveFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.view_loading_state;
      // The included loading layout is first found as a plain View, then passed to
      // ProgressViewBinding.bind. Its result is what the field stores.
      View viewLoadingState = rootView.findViewById(id);
      if (viewLoadingState == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewLoadingState = ProgressViewBinding.bind(viewLoadingState);

      id = R.id.view_stepper;
      // This is the last lookup, so a missing stepper is reported only if all ten earlier views
      // were found.
      HabitatStepperView viewStepper = rootView.findViewById(id);
      if (viewStepper == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other type throws ClassCastException after
      // the lookups.
      return new LayoutDialogPositiveFeedbackBinding((CoordinatorLayout) rootView, btnClose,
          buttonPositiveFeedbackPrimaryAction, layoutBenefits, recyclerFeedbackTimeline,
          textBenefit1, textBenefit2, textBenefit3, textPositiveFeedbackDescription,
          textPositiveFeedbackTitle, binding_viewLoadingState, viewStepper);
    }
    // The id that failed becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
