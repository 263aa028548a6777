/*
 * Wraps the visit-feedback screen: a close button, three feedback buttons, a content layout, a
 * stepper, a room list, title and description texts, a user view, and nested bindings for a
 * progress sub-layout and a visit-date sub-layout. inflate builds the tree from
 * R.layout.activity_visit_feedback and passes it to bind, which checks twelve ids one after
 * another. bind stops at the first id that is absent and throws with its resource name. The nested
 * ProgressViewBinding and ViewVisitDateBinding run their own lookups inside this bind, so their
 * failures surface from here as well.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evdara.common.utils.userview.UserView;
import com.evdara.presentation.room.RoomView;
import com.evdara.views.TransparentButtonWithIconView;
import com.evdara.views.stepper.HabitatStepperView;

import es.inmovens.badi.R;

public final class ActivityVisitFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The three feedback buttons share the type TransparentButtonWithIconView and differ only by the
   * id each was found under.
   */
  @NonNull
  public final TransparentButtonWithIconView negativeFeedbackButton;

  @NonNull
  public final TransparentButtonWithIconView noFeedbackButton;

  @NonNull
  public final TransparentButtonWithIconView positiveFeedbackButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HabitatStepperView stepper;

  /**
   * Stores the ProgressViewBinding built from the view under R.id.progressBar; the raw view is not
   * kept.
   */
  @NonNull
  public final ProgressViewBinding progress;

  @NonNull
  public final RoomView feedbackRoomList;

  @NonNull
  public final TextView feedbackDescription;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final UserView feedbackUserView;

  /**
   * Named differently from its id viewContentDayVisit; the date text is reached as
   * dayVisit.visitDate.
   */
  @NonNull
  public final ViewVisitDateBinding dayVisit;

  private ActivityVisitFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeButton, @NonNull TransparentButtonWithIconView negativeFeedbackButton,
      @NonNull TransparentButtonWithIconView noFeedbackButton,
      @NonNull TransparentButtonWithIconView positiveFeedbackButton,
      @NonNull LinearLayout contentLayout, @NonNull HabitatStepperView stepper,
      @NonNull ProgressViewBinding progress, @NonNull RoomView feedbackRoomList,
      @NonNull TextView feedbackDescription, @NonNull TextView feedbackTitle,
      @NonNull UserView feedbackUserView, @NonNull ViewVisitDateBinding dayVisit) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.negativeFeedbackButton = negativeFeedbackButton;
    this.noFeedbackButton = noFeedbackButton;
    this.positiveFeedbackButton = positiveFeedbackButton;
    this.contentLayout = contentLayout;
    this.stepper = stepper;
    this.progress = progress;
    this.feedbackRoomList = feedbackRoomList;
    this.feedbackDescription = feedbackDescription;
    this.feedbackTitle = feedbackTitle;
    this.feedbackUserView = feedbackUserView;
    this.dayVisit = dayVisit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes layout params, and addView
    // does the attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_visit_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // Lookup order decides which id is reported. For example, if both btnClose and btnNoFeedback
    // are absent, the message names btnClose because it is checked first.
    missingId: {
      id = R.id.btnClose;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnNegativeFeedback;
      TransparentButtonWithIconView negativeFeedbackButton = rootView.findViewById(id);
      if (negativeFeedbackButton == null) {
        break missingId;
      }

      id = R.id.btnNoFeedback;
      TransparentButtonWithIconView noFeedbackButton = rootView.findViewById(id);
      if (noFeedbackButton == null) {
        break missingId;
      }

      id = R.id.btnPositiveFeedback;
      TransparentButtonWithIconView positiveFeedbackButton = rootView.findViewById(id);
      if (positiveFeedbackButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hsvStepper;
      HabitatStepperView stepper = rootView.findViewById(id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a progress sub-layout lacking its own ids throws from
      // ProgressViewBinding before the later lookups here.
      ProgressViewBinding binding_progress = ProgressViewBinding.bind(progress);

      id = R.id.rvFeedbackVisit;
      RoomView feedbackRoomList = rootView.findViewById(id);
      if (feedbackRoomList == null) {
        break missingId;
      }

      id = R.id.tvFeedbackDescription;
      TextView feedbackDescription = rootView.findViewById(id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.uvFeedbackVisit;
      UserView feedbackUserView = rootView.findViewById(id);
      if (feedbackUserView == null) {
        break missingId;
      }

      id = R.id.viewContentDayVisit;
      View viewContentDayVisit = rootView.findViewById(id);
      if (viewContentDayVisit == null) {
        break missingId;
      }
      // ViewVisitDateBinding.bind needs this view to be a LinearLayout containing tvVisitDate;
      // otherwise it throws ClassCastException or its own missing-view error.
      ViewVisitDateBinding binding_viewContentDayVisit = ViewVisitDateBinding.bind(viewContentDayVisit);

      // Arguments are positional. Three share TransparentButtonWithIconView and two share
      // TextView, so swapping any of them still compiles but binds the wrong views.
      return new ActivityVisitFeedbackBinding((CoordinatorLayout) rootView, closeButton,
          negativeFeedbackButton, noFeedbackButton, positiveFeedbackButton, contentLayout, stepper,
          binding_progress, feedbackRoomList, feedbackDescription, feedbackTitle, feedbackUserView,
          binding_viewContentDayVisit);
    }
    // Reached only through a break, with id holding the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
